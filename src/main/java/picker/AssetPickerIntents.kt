package picker

import android.content.Context
import android.content.Intent
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity
import ixvelio.app.remove.snapbg.data.template.Template

/** Intents that open the asset picker. */
object AssetPickerIntents {

    /**
     * Opens the asset picker with [config] (extra "config"); [template] (extra "template") is the
     * template the picked photo goes into on the templates route, else null.
     */
    @JvmStatic
    fun newIntent(context: Context, config: AssetPickerConfig, template: Template?): Intent =
        Intent(context, AssetPickerActivity::class.java)
            .putExtra("config", config)
            .putExtra("template", template)
}
