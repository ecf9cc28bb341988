package ixvelio.app.remove.screen.picker

/**
 * The picker's "allow access" action: asks for photo access through [permission] and, once some
 * access is given, runs [onGranted] (which loads the assets).
 */
class PermissionRequestHandler(
    private val permission: ImagePickerCallback,
    private val onGranted: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        permission.pickImage({ allowed -> if (allowed) onGranted() }, true)
    }
}
