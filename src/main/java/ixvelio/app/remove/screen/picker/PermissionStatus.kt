package ixvelio.app.remove.screen.picker

/** How much of the device's photos and videos the app may read. */
sealed interface PermissionStatus

/** Full access to the device's photos and videos. */
data object PermissionGranted : PermissionStatus

/** Access only to the photos and videos the user selected (Android 14 and later). */
data object PermissionLimited : PermissionStatus

/** No access yet: the picker has to ask for it. */
data object PermissionRequired : PermissionStatus
