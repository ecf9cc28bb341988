/* Compose's updateChangedFlags under the name the decompiled Java uses (runtime.RecomposeFlags). */
package runtime

object RecomposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = Composables.updateChangedFlags(flags)
}
