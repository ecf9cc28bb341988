package ps

import an.r_2
import tn.d_2

open class a_2(
  _values: List<Any?>
) {

  @JvmField
  val a: List<Any?> = _values

  open fun <T> a(clazz: d_2<T>): T? {
    // The first value accepted by clazz.a wins, so list order decides; null when none match.
    return a.firstNotNullOfOrNull { value -> if (clazz.a(value)) value as T else null }
  }

  final override fun toString(): String {
    return "DefinitionParameters" + r_2.K1(a)
  }
}
