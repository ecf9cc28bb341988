/*
 * Hosts the templates screen by inflating R.layout.activity_templates on creation and doing
 * nothing else.
 */
package ixvelio.app.remove.screen.templates

import android.os.Bundle
import app.editor.BaseActivity
import ixvelio.app.remove.R

class TemplatesActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_templates)
    }
}
