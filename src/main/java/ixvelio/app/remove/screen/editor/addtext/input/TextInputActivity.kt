package ixvelio.app.remove.screen.editor.addtext.input

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle

/**
 * The photo editor's text input: the text to place ("text_value") in its style ("text_style"),
 * given back with the same extras when the user is done. An empty text removes the text sticker.
 */
class TextInputActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_input)
        val input = ActivityCompat.requireViewById<EditText>(this, R.id.text_input)
        val style = intent.getParcelableExtra<EditorTextStyle>("text_style") ?: EditorTextStyle()
        if (savedInstanceState == null) {
            input.setText(intent.getStringExtra("text_value").orEmpty())
        }
        ActivityCompat.requireViewById<Button>(this, R.id.text_done).setOnClickListener {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("text_value", input.text.toString()).putExtra("text_style", style),
            )
            finish()
        }
    }
}
