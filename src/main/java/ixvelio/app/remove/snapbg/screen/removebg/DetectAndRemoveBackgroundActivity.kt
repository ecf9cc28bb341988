package ixvelio.app.remove.snapbg.screen.removebg

import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.editor.BaseActivity
import ixvelio.app.remove.R

/**
 * The background removal of the templates route. The picker starts it for a result with the
 * chosen photo as the intent data and "FROM_EDITOR"; it returns the cut-out as the RemovedImageData
 * extra "data". For now it shows the tool's title.
 */
class DetectAndRemoveBackgroundActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_tool)
        ActivityCompat.requireViewById<TextView>(this, R.id.tool_title).setText(R.string.tool_templates)
    }
}
