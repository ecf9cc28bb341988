package ixvelio.app.remove.screen.picker

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import util.shouldInform

/**
 * Asks for and tracks the app's access to the device's photos and videos for [activity]. It
 * registers its permission request when built, so it must be built before the activity is
 * started.
 */
class ImagePickerCallback(
    private val activity: ComponentActivity,
) {
    /**
     * The current access, as [refresh] (or [pickImage]) read it last; none until then, as the
     * activity may not be attached yet. A Compose state, so the picker follows it.
     */
    val status: MutableState<PermissionStatus> = mutableStateOf(PermissionRequired)

    /** The caller waiting for the answer of the request in progress. */
    private var pending: ((Boolean) -> Any?)? = null

    private val requestLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onRequestResult() }

    /** Reads the access again; it can change in the system settings while the app is hidden. */
    fun refresh() {
        status.value = readStatus()
    }

    /**
     * Calls [callback] with true at once when the app may read photos (fully or the selected ones);
     * otherwise asks the user and calls it with the answer. With [inform], a request that ends
     * without access shows the permission sheet, which leads to the app's settings.
     */
    fun pickImage(callback: (Boolean) -> Any?, inform: Boolean) {
        refresh()
        if (status.value != PermissionRequired) {
            callback(true)
            return
        }
        pending = callback
        shouldInform(inform)
        requestLauncher.launch(permissions())
    }

    private fun onRequestResult() {
        refresh()
        val allowed = status.value != PermissionRequired
        if (!allowed && shouldInform()) {
            showPermissionSheet()
        }
        shouldInform(false)
        val callback = pending
        pending = null
        callback?.invoke(allowed)
    }

    /** Shows the sheet that offers to select more photos or to open the app's settings. */
    fun showPermissionSheet() {
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(SHEET_TAG) != null) return
        UpdatePermissionSheet().show(fragmentManager, SHEET_TAG)
    }

    private fun readStatus(): PermissionStatus = when {
        permissions().filter { it != SELECTED_ONLY }.all { granted(it) } -> PermissionGranted
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && granted(SELECTED_ONLY) -> PermissionLimited
        else -> PermissionRequired
    }

    private fun granted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val SHEET_TAG = "UpdatePermissionSheet"

        /** Granted alone, it gives access only to the items the user selected. */
        private const val SELECTED_ONLY = Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED

        /**
         * The permissions for reading photos and videos on this Android version. From Android 14
         * the user may grant only selected items, which the request offers too.
         */
        fun permissions(): Array<String> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                SELECTED_ONLY,
            )

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )

            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
