/*
 * Shows backgrounds generated for the subject image whose uri comes in as the intent data, lets
 * the user ask for more, and routes clicks to numbered BackgroundGenerationCallback kinds.
 * onCreate wires the views to the Epoxy controller, hands the uri to the Koin view model, and
 * collects its categories, pro state and loading flags. On first creation it then asks the view
 * model to reload the templates, and requests for more run in lifecycleScope.
 */
package ixvelio.app.remove.snapbg.screen.backgroundgeneration

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.editor.BaseActivity
import com.airbnb.epoxy.EpoxyRecyclerView
import hx.PreferenceHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import ixvelio.app.remove.snapbg.data.template.Template
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Generates backgrounds in several styles for the subject image (intent data) and opens the chosen one in the layer editor. */
class BackgroundGenerationActivity : BaseActivity() {
    override val viewModel: BackgroundGenerationViewModel by viewModel()

    /** The screen's views. */
    class Binding(val progressBar: ProgressBar, val tvProgress: TextView, val layoutProgress: View, val rcvTemplates: EpoxyRecyclerView)

    lateinit var binding: Binding
    /**
     * The controller is built with the activity, before onCreate, so its lambdas capture this and
     * call into the view model or lifecycleScope only when a click arrives.
     */
    val epoxyController = BackgroundGenerationController(
        onTemplateClick = { BackgroundGenerationCallback(this, 4).invoke(it) },
        onGenerateMore = { lifecycleScope.launch { viewModel.generateMore() } },
    )
    var progressJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_background_generation)
        // Views are looked up only after setContentView, because requireViewById throws when the
        // id is not in the current layout.
        binding = Binding(view(R.id.progress_bar), view(R.id.tv_progress), view(R.id.layout_progress), view(R.id.rv_template))
        binding.rcvTemplates.setController(epoxyController)
        view<View>(R.id.iv_back).setOnClickListener { BackgroundGenerationCallback(this, 0).invoke(it) }
        view<View>(R.id.resize).setOnClickListener { BackgroundGenerationCallback(this, 1).invoke(it) }
        // The uri has to be set before reloadTemplates runs below; a missing intent data passes
        // through as null.
        viewModel.sourceUri = intent.data
        PreferenceHelper.repeatOnStarted(this) { viewModel.categories.collect { BackgroundGenerationCallback(this@BackgroundGenerationActivity, 2).invoke(it) } }
        PreferenceHelper.repeatOnStarted(this) { viewModel.isPro.collect { BackgroundGenerationCallback(this@BackgroundGenerationActivity, 3).invoke(it) } }
        PreferenceHelper.repeatOnStarted(this) { viewModel.loading.collect { if (it) showLoading() else dismissLoadingDialog() } }
        // Loading starts only on first creation, because after a recreation the Koin view model
        // keeps its state, so no reload is requested.
        if (savedInstanceState == null) lifecycleScope.launch { viewModel.reloadTemplates() }
    }

    private fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(this, id)

    fun showPremium() {
        startActivity(Intent(this, PremiumPlanActivity::class.java))
    }

    companion object {
        /** Generation for the subject image [source]. */
        fun newIntent(context: Context, source: Uri?): Intent = Intent(context, BackgroundGenerationActivity::class.java).setData(source)
    }
}
