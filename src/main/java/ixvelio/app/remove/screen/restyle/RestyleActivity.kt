package ixvelio.app.remove.screen.restyle

import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.editor.BaseActivity
import app.ui.compose.LazyValueProvider
import ixvelio.app.remove.R
import restyle.RestyleViewModel

/**
 * The restyle screen. The picker opens it with the chosen image as the "uri" extra; for now it
 * shows the tool's title, with its view model from Koin.
 */
class RestyleActivity : BaseActivity() {

    /** The restyle view model, from Koin through the merged lazy (LazyValueProvider kind 2). */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: RestyleViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyValueProvider(this, 2) as () -> RestyleViewModel,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_tool)
        ActivityCompat.requireViewById<TextView>(this, R.id.tool_title).setText(R.string.home_subtitle_restyle)
    }
}
