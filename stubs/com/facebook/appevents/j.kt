/*
 * The class com.facebook.appevents.j: statics of several libraries gathered under a Facebook
 * name. Each member hands on to the real API; add members with small insertions.
 */
package com.facebook.appevents

import androidx.compose.ui.text.TextRange
import androidx.navigation.compose.composable

object j {
    /** CoroutineContext.plus. */
    @JvmStatic
    fun B(a: kotlin.coroutines.CoroutineContext, b: kotlin.coroutines.CoroutineContext) = a + b

    /** Compose's TextRange(start, end). */
    @JvmStatic
    fun b(start: Int, end: Int): TextRange = TextRange(start, end)

    /**
     * The Facebook SDK's codeless ViewMatcher.findViewByPath: the views under view that the path leads
     * to, from path[index] on (view must match path[index]; each later step matches a child), each with
     * its map key (the parent's key and the child index).
     */
    @JvmStatic
    fun l(view: android.view.View, path: List<zb.PathComponent>, index: Int, childIndex: Int, mapKey: String): List<yb.MatchedView> {
        val key = "$mapKey.$childIndex"
        if (index >= path.size) return listOf(yb.MatchedView(view, key))
        if (!path[index].matches(view)) return emptyList()
        if (index == path.size - 1) return listOf(yb.MatchedView(view, key))
        val group = view as? android.view.ViewGroup ?: return emptyList()
        return (0 until group.childCount).flatMap { l(group.getChildAt(it), path, index + 1, it, key) }
    }

    /**
     * Firebase components' CycleDetector.detect: throws a DependencyException when the components'
     * dependencies (other than set dependencies) lead back to a component that depends on them.
     */
    @JvmStatic
    fun k(components: List<*>) {
        val infos = components.filterIsInstance<app.components.ComponentInfo>()
        val providers = HashMap<app.components.QualifiedKey, MutableList<app.components.ComponentInfo>>()
        for (info in infos) {
            for (key in info.providedInterfaces) {
                providers.getOrPut(key as app.components.QualifiedKey) { ArrayList() }.add(info)
            }
        }
        val done = HashSet<app.components.ComponentInfo>()
        val path = LinkedHashSet<app.components.ComponentInfo>()
        fun visit(info: app.components.ComponentInfo) {
            if (info in done) return
            if (!path.add(info)) throw app.components.DependencyException("Dependency cycle detected: $path")
            for (dependency in info.dependencies) {
                dependency as app.components.Dependency
                if (dependency.kind == 2) continue
                providers[dependency.key]?.forEach { visit(it) }
            }
            path.remove(info)
            done.add(info)
        }
        infos.forEach { visit(it) }
    }

    /** NavGraphBuilder.composable(route) with the compiled ComposableLambda content (arguments and mask are the call's defaults). */
    @JvmStatic
    fun h(builder: androidx.navigation.NavGraphBuilder, route: String, arguments: Any?, content: androidx.compose.runtime.internal.ComposableLambda, mask: Int) {
        builder.composable(route) { entry -> content.invoke(this, entry, androidx.compose.runtime.currentComposer, 0) }
    }
}
