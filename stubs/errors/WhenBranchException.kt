/* Shrunk name of the stdlib's NoWhenBranchMatchedException (R8 kept its flag and kind arguments). */
package errors

class WhenBranchException(@Suppress("UNUSED_PARAMETER") flag: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) :
    NoWhenBranchMatchedException()
