package ixvelio.app.remove.screen.editor.customview

import com.google.android.material.tabs.TabLayout

// Material's TabLayout members under the shrunk names that TemplateMenuView calls them by; each
// hands on to the real member.

/** removeAllTabs. */
internal fun TabLayout.l() = removeAllTabs()

/** newTab. */
internal fun TabLayout.j(): TabLayout.Tab = newTab()

/** addTab. */
internal fun TabLayout.b(tab: TabLayout.Tab) = addTab(tab)

/** addOnTabSelectedListener. */
internal fun TabLayout.a(listener: TabLayout.OnTabSelectedListener) = addOnTabSelectedListener(listener)

/** setText. */
internal fun TabLayout.Tab.c(text: CharSequence?): TabLayout.Tab = setText(text)

/** The tab's view. */
internal val TabLayout.Tab.g: TabLayout.TabView
    get() = view
