/* Supertype of UiHelpers (its abstract gesture and progress callbacks); nothing else is known of it. */
package androidx.core.widget

interface j
