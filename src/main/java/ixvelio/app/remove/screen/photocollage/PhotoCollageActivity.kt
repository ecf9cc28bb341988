package ixvelio.app.remove.screen.photocollage

import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.editor.BaseActivity
import ixvelio.app.remove.R

/**
 * The photo collage screen; for now it shows the tool's title.
 */
class PhotoCollageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_tool)
        ActivityCompat.requireViewById<TextView>(this, R.id.tool_title).setText(R.string.editor_tool_photo_collage)
    }
}
