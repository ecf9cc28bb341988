/* Stands for the stdlib's NoWhenBranchMatchedException (with flag and kind arguments). */
package errors

class WhenBranchException(@Suppress("UNUSED_PARAMETER") flag: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) :
    NoWhenBranchMatchedException()
