/*
 * Small static helpers gathered in one class (string building and the like), androidx.activity.b_2.
 * Each member says what it does.
 */
package androidx.activity

object b_2 {
    /** Compose: ends the open replace group, starts the next one at key and gives its remembered value. */
    @JvmStatic
    fun e(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** A StringBuilder holding prefix, number and suffix, for the caller to go on appending. */
    @JvmStatic
    fun q(prefix: String?, number: Long, suffix: String?): StringBuilder =
        StringBuilder().append(prefix).append(number).append(suffix)

    /** Appends number and the closing character to builder and gives the whole text. */
    @JvmStatic
    fun l(builder: StringBuilder, number: Int, closing: Char): String =
        builder.append(number).append(closing).toString()

    /**
     * The error for a deferred component event that is still waiting: this container has no one to
     * deliver it to.
     */
    @JvmStatic
    fun d(pending: Iterator<*>): RuntimeException =
        IllegalStateException("A deferred component event can't be delivered: " + pending.next())
}
