package ixvelio.app.remove.screen.picker

import androidx.fragment.app.DialogFragment

/** A dialog of the picker screens; closing it runs EventLambda's default case. */
open class PickerDialogFragment : DialogFragment()
