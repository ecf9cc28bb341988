package ixvelio.app.remove.screen.crop

import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.appcompat.app.AppCompatActivity
import ixvelio.app.remove.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The crop screen. The picker opens it with the chosen image as the "uri" extra; for now it shows
 * the tool's title.
 */
class CropActivity : AppCompatActivity() {
    val viewModel: CropViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_tool)
        ActivityCompat.requireViewById<TextView>(this, R.id.tool_title).setText(R.string.tool_crop)
    }
}
