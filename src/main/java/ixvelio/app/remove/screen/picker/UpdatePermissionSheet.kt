/*
 * Bottom sheet with two choices: open an album picker view to add more photos, or open this app's
 * details page in system settings to change permissions. Either choice dismisses the sheet.
 */
package ixvelio.app.remove.screen.picker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ixvelio.app.remove.databinding.BottomSheetUpdatePermissionBinding

class UpdatePermissionSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read in onViewCreated, which runs after it, so requireNotNull holds
     * there.
     */
    private var binding: BottomSheetUpdatePermissionBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = BottomSheetUpdatePermissionBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts an ACTION_VIEW intent on the media provider module's album picker address, then
        // closes the sheet.
        requireNotNull(binding).selectMorePhoto.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("android-app://com.google.android.providers.media.module/album_picker")
            }
            startActivity(intent)
            dismiss()
        }
        requireNotNull(binding).updatePermission.setOnClickListener {
            // The package: uri built from this context's package name points the settings screen
            // at this app.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${requireContext().packageName}")
            })
            dismiss()
        }
    }
}
