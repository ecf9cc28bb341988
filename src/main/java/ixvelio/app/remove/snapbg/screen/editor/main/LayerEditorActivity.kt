package ixvelio.app.remove.snapbg.screen.editor.main

import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.editor.BaseActivity
import ixvelio.app.remove.R

/**
 * The template (layer) editor. It gets the template as the extra "data" and the flags
 * "ARG_BACKGROUND_SELECTED" and "ARG_BACKGROUND_STOCK_OPEN"; for now it shows the tool's title.
 */
class LayerEditorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_tool)
        ActivityCompat.requireViewById<TextView>(this, R.id.tool_title).setText(R.string.tool_layer_editor)
    }
}
