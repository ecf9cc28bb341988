/* Compose's updateChangedFlags under the name its callers use (runtime.RecomposeFlags). */
package runtime

object RecomposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = Composables.updateChangedFlags(flags)
}
