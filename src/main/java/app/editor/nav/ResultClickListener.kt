/*
 * Makes a result-screen click listener: action 0 finishes the activity, 1 opens the image picker
 * for object removal and then finishes, and any other value asks imagePickerCallback to pick an
 * image.
 */
package app.editor.nav

import android.content.Context
import android.content.Intent
import android.view.View
import app.auth.EventLambda
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.removeobj.onboarding.SuperEraseResultFragment

fun SuperEraseResultFragment.ResultClickListener(action: Int) = View.OnClickListener {
    when (action) {
        0 -> requireActivity().finish()
        1 -> {
            val context: Context = requireContext()
            val intent = Intent(context, ImagePickerActivity::class.java)
            intent.putExtra("FEATURE", "remove_object")
            intent.putExtra("SHOULD_SEND_RESULT", false)
            startActivity(intent)
            requireActivity().finish()
        }

        else -> {
            // A null callback makes the click do nothing.
            imagePickerCallback?.pickImage(EventLambda(this, 23), true)
        }
    }
}
