package app.bridge

abstract class CacheEntry(
  val name: String,
  val enabled: Boolean
) {
  var owner: CacheRegistry? = null
  var expiryMs: Long = -1L

  abstract fun getDuration(): Long

  /**
   * Final, so subclasses cannot override it; the string form is always the name.
   */
  final override fun toString(): String = name
}
