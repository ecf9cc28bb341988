package ixvelio.app.remove.screen.aiart

import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.editor.BaseActivity
import ixvelio.app.remove.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The AI art (anime) screen. The picker opens it with the chosen image as the "uri" extra; for now it
 * shows the tool's title.
 */
class AiArtActivity : BaseActivity() {
    override val viewModel: AiArtViewModel by viewModel()

    /** The screen's view model (the name the try-on callback uses). */
    fun aiArtViewModel(): AiArtViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_tool)
        ActivityCompat.requireViewById<TextView>(this, R.id.tool_title).setText(R.string.home_subtitle_anime)
    }
}
