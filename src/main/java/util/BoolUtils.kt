package util

/** Boolean helpers. */
object BoolUtils {
    fun orFalse(value: Boolean?): Boolean = value == true
}

/** Whether [value] is true (null counts as false). */
fun isTrue(value: Boolean?): Boolean = value == true
