/*
 * Shows a bottom sheet that lists resize templates from AppConfig and reports the one picked. The
 * caller sets the current aspect ratio, which is used to preselect the matching option. The pick
 * comes back through setFragmentResult under the key that the background generation callback
 * listens on, and the sheet then dismisses itself. Views are bound by hand in onCreateView, which
 * throws if the layout lacks a required view.
 */
package ixvelio.app.remove.snapbg.screen.backgroundgeneration

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import args.argument
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import config.AppConfig
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.skywizard.ProvisionSupplier
import ixvelio.app.remove.snapbg.data.template.AspectRatio
import ixvelio.app.remove.snapbg.data.template.Background
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.editor.resize.ResizeController
import viewbinding.ResizeSheetBinding
import click.onClick

class ResizeBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: ResizeSheetBinding

    /**
     * Read from the argument key data; AspectRatio(1000, 1000) applies when the caller never set
     * it, and the callback assigns it before show.
     */
    var originAspectRatio: AspectRatio by argument(AspectRatio(1000, 1000), "data")

    /**
     * Created on first access in onViewCreated and cast to ResizeController there.
     */
    private val resizeControllerLazy = lazy(ProvisionSupplier(2))

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflated without a parent; the root returned here is attached by the fragment.
        val view = inflater.inflate(R.layout.background_generation_resize_bottom_sheet, null, false)
        // Same check order as the item view binding: missingId names the first view not found, and
        // tv_title is only checked, not kept.
        var missingId = R.id.iv_cancel
        val ivCancel = d_2.l(R.id.iv_cancel, view) as ImageView?
        if (ivCancel != null) {
            missingId = R.id.rcv_options
            val rcvOptions = d_2.l(R.id.rcv_options, view) as EpoxyRecyclerView?
            if (rcvOptions != null) {
                missingId = R.id.tv_title
                if (d_2.l(R.id.tv_title, view) as TextView? != null) {
                    val root = view as ConstraintLayout
                    binding = ResizeSheetBinding(ivCancel, root, rcvOptions)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)

        (binding.ivCancel as ImageView).onClick {
            dismiss()
        }

        val aspect = originAspectRatio
        val original = Template(
            id = "Template_Original_Id",
            background = Background(
                color = "#ffffff"
            ),
            thumbnail = "common_original",
            aspectRatio = aspect,
        )

        with(binding.rcvOptions as EpoxyRecyclerView) {
            setItemSpacingDp(12)

            val models = AppConfig.resizeTemplates()
                .filterNot { apphelpers.l_2.W(it) }
                .toMutableList()

            val resizeController = resizeControllerLazy.value as ResizeController
            setController(resizeController)
            resizeController.apply {
                setItems(models)

                // Each tap sends the chosen template's aspect ratio under data, which
                // ResizeResultListener reads, and then closes the sheet.
                callback = { template ->
                    this@ResizeBottomSheetFragment.setFragmentResult(
                        "ResizeBackgroundGenerationBottomSheetFragment",
                        bundleOf("data" to template.aspectRatio)
                    )
                    this@ResizeBottomSheetFragment.dismiss()
                }

                // Matches by AspectRatio equality; when no option has the current ratio, null is
                // passed.
                val selected = models.find { it.aspectRatio == originAspectRatio }
                setSelectedTemplate(selected)
            }
        }
        // Logged each time the sheet's view is created.
        Firebase.analytics.logEvent("SNAP_BG_BACKGROUND_GENERATION_LAUNCH", Bundle())
    }


}
