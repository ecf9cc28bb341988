package util

/**
 * Whether the user is told, with the picker's permission sheet, when the photo-access request in
 * progress ends without access. A picker screen clears it whenever it starts, and a request sets it.
 */
@Volatile
private var informUser = false

/** Sets whether the end of the pending photo-access request is told to the user. */
fun shouldInform(inform: Boolean) {
    informUser = inform
}

/** Whether the end of the pending photo-access request is told to the user. */
fun shouldInform(): Boolean = informUser
