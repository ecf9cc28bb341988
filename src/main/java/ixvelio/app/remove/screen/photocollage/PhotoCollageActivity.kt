package ixvelio.app.remove.screen.photocollage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.AdSession
import app.auth.ServiceFactory
import app.common.CanvasEventHandler
import app.editor.BaseActivity
import collageactions.CollageUnlockAction
import com.airbnb.epoxy.EpoxyRecyclerView
import collage.CollageViewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.screen.photocollage.bottommenu.CollageOptionController
import ixvelio.app.remove.screen.photocollage.bottommenu.background.ImageBgEpoxyController
import ixvelio.app.remove.screen.photocollage.bottommenu.layout.PhotoCollageLayoutEpoxyController
import ixvelio.app.remove.screen.photocollage.bottommenu.layout.PhotoCollageRatioEpoxyController
import ixvelio.app.remove.screen.photocollage.canvas.PhotoCollageCanvasView
import kotlinx.coroutines.launch
import lambdas.SwitchLambda
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The photo collage. The asset picker opens it with the picked photos (the intent's clip data, or
 * its data for one): they show in a layout, ratio and background of the user's choice, a tap
 * selects a frame, and Save composes and saves the collage. A picture background is premium: a
 * free user unlocks it by watching a rewarded ad.
 */
class PhotoCollageActivity : BaseActivity() {
    override val viewModel: CollageViewModel by viewModel()

    /** The guide shown on the first tap on a frame. */
    var frameGuide: CanvasEventHandler.FrameGuide? = null
        private set

    lateinit var canvas: PhotoCollageCanvasView
        private set

    private val layouts by lazy { ServiceFactory(27).invoke() as PhotoCollageLayoutEpoxyController }
    private val ratios by lazy { ServiceFactory(26).invoke() as PhotoCollageRatioEpoxyController }
    private val backgrounds by lazy { ServiceFactory(25).invoke() as ImageBgEpoxyController }
    private var shownResult: SaveImageResult? = null
    private var loadingShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_collage)
        canvas = ActivityCompat.requireViewById(this, R.id.collage_canvas)
        canvas.listener = CanvasEventHandler(this)
        val guide = ActivityCompat.requireViewById<TextView>(this, R.id.collage_frame_guide)
        frameGuide = CanvasEventHandler.FrameGuide { guide.isVisible = it }
        guide.setOnClickListener {
            guide.isVisible = false
            ServiceFactory(5).invoke()
        }
        ActivityCompat.requireViewById<View>(this, R.id.collage_back_button).setOnClickListener { finish() }
        ActivityCompat.requireViewById<View>(this, R.id.collage_save_button).setOnClickListener { viewModel.save() }

        layouts.items = CollageLayout.entries
        layouts.callback = { layout, _ -> viewModel.selectLayout(layout) }
        ratios.items = CollageRatio.entries
        ratios.callback = { ratio, _ -> viewModel.selectRatio(ratio) }
        backgrounds.items = viewModel.backgrounds
        backgrounds.isLocked = viewModel::isLocked
        backgrounds.callback = { background, _ -> onBackgroundClick(background) }
        bind(R.id.collage_layouts, layouts)
        bind(R.id.collage_ratios, ratios)
        bind(R.id.collage_backgrounds, backgrounds)

        viewModel.loadPhotos(intent.clipData?.let { clip -> List(clip.itemCount) { clip.getItemAt(it).uri } } ?: listOfNotNull(intent.data))
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.state.collect(::show) } }
    }

    private fun bind(id: Int, controller: CollageOptionController<*>) =
        ActivityCompat.requireViewById<EpoxyRecyclerView>(this, id).setController(controller)

    /** A locked background is offered behind a rewarded ad (SwitchLambda case 3); an open one shows. */
    private fun onBackgroundClick(background: CollageBackground) {
        if (!viewModel.isLocked(background)) return viewModel.selectBackground(background)
        val unlock: CollageUnlockAction = { viewModel.unlock(background) }
        val onResult = SwitchLambda(3, unlock, this)
        get<AdSession>().showRewarded(this) { watched -> onResult(watched) }
    }

    /** Shows [state]: the collage, the chosen options, a save in progress and the saved picture. */
    private fun show(state: CollageState) {
        canvas.setState(state)
        layouts.selectedItem = state.layout
        ratios.selectedItem = state.ratio
        backgrounds.selectedItem = state.background
        if (state.saving != loadingShown) {
            loadingShown = state.saving
            if (loadingShown) showLoading() else dismissLoadingDialog()
        }
        val saved = state.saved
        if (saved != null && saved != shownResult) {
            shownResult = saved
            showSavedImageDialog(saved, { app, result -> share(app, result?.savedUri) })
        }
    }

    /** Shares the saved picture, through [app] when it is named, else through the share sheet. */
    private fun share(app: String, uri: Uri?) {
        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri ?: return)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (app.isNotEmpty()) send.setPackage(app)
        startActivity(if (app.isEmpty()) Intent.createChooser(send, null) else send)
    }
}
