/* Stand-in for the Facebook SDK's codeless EventBinding and its parts (the SDK is not linked here). */
package zb

import android.view.View

/** A codeless event and the parameters it reads from the screen. */
class EventBinding(private val parameters: List<ParameterComponent>) {
    fun parameters(): List<ParameterComponent> = parameters
}

/** One parameter: a literal value, or the text of the view found on the path. */
class ParameterComponent(
    private val name: String,
    private val value: String?,
    private val path: List<PathComponent>,
    private val pathType: String,
) {
    fun name(): String = name

    fun value(): String? = value

    fun path(): List<PathComponent> = path

    fun pathType(): String = pathType
}

/** One step of a view path: the class name of the view there. */
class PathComponent(@JvmField val className: String) {
    fun matches(view: View): Boolean = view.javaClass.simpleName == className || view.javaClass.name == className
}
