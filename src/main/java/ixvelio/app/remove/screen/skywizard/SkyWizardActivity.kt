package ixvelio.app.remove.screen.skywizard

import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.editor.BaseActivity
import ixvelio.app.remove.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sky wizard screen. The picker opens it with the chosen image as the "uri" extra; for now it
 * shows the tool's title.
 */
class SkyWizardActivity : BaseActivity() {
    override val viewModel: SkyWizardViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_tool)
        ActivityCompat.requireViewById<TextView>(this, R.id.tool_title).setText(R.string.home_subtitle_sky_wizard)
    }
}
