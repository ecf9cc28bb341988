package ixvelio.app.remove.screen.video.picker

import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.editor.BaseActivity
import ixvelio.app.remove.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The legacy video picker. BaseActivity opens it with the "service" extra and the next screen's intent
 * as "NEXT_INTENT"; for now it shows its title.
 */
class VideoPickerActivity : BaseActivity() {
    override val viewModel: VideoPickerViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_tool)
        ActivityCompat.requireViewById<TextView>(this, R.id.tool_title).setText(R.string.video_picker_title)
    }
}
