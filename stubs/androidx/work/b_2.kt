/*
 * Stands for Firebase components' Component.Builder, which app.components.ComponentInfo.required
 * starts: the type the component provides (and more interfaces), its dependencies and factory.
 */
package androidx.work

import app.components.ComponentFactory
import app.components.ComponentInfo
import app.components.Dependency
import app.components.QualifiedKey

class b_2(type: Class<*>, vararg more: Class<*>) {
    val provided = LinkedHashSet<QualifiedKey>().apply {
        add(QualifiedKey.of(type))
        more.forEach { add(QualifiedKey.of(it)) }
    }
    val dependencies = LinkedHashSet<Dependency>()
    var factory: ComponentFactory? = null

    /** The component described so far; it needs a factory. */
    fun build(): ComponentInfo = ComponentInfo(
        null, HashSet(provided), HashSet(dependencies), 0, 0,
        checkNotNull(factory) { "Missing required property: factory." }, HashSet<Any>()
    )
}
