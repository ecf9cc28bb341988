/*
 * Shows a folder name in a small dialog at the top of the window. A main-thread handler posts a
 * dismissal after each start and removes it on stop, and a tap on the text dismisses the dialog at
 * once.
 */
package app.picker

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A short notice with the name of the folder the asset picker shows; it closes itself after a
 * moment or on a tap.
 */
class FolderNameTip : DialogFragment() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single runnable instance lets onStop remove exactly what onStart posted.
     */
    private val close = Runnable { dismissAllowingStateLoss() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text = TextView(requireContext()).apply {
            text = requireArguments().getString(ARG_NAME)
            setPadding(48, 24, 48, 24)
            setOnClickListener { dismissAllowingStateLoss() }
        }
        return AppCompatDialog(requireContext()).apply {
            setContentView(text)
            window?.setGravity(Gravity.TOP)
        }
    }

    override fun onStart() {
        super.onStart()
        // The close is posted on every start, so a dialog that returns after a stop gets a fresh
        // 1500 ms.
        handler.postDelayed(close, SHOWN_MS)
    }

    override fun onStop() {
        // Removing the pending close keeps it from firing while the fragment is stopped.
        handler.removeCallbacks(close)
        super.onStop()
    }

    companion object {
        const val TAG = "FolderNameTip"
        private const val ARG_NAME = "folder_name"
        private const val SHOWN_MS = 1500L

        /** Shows [folderName] unless the screen's state is already saved. */
        fun show(fragmentManager: FragmentManager, folderName: String) {
            // Committing a show after state is saved would throw, so the tip is skipped instead.
            if (fragmentManager.isStateSaved) return
            FolderNameTip().apply { arguments = bundleOf(ARG_NAME to folderName) }
                .show(fragmentManager, TAG)
        }
    }
}
