/*
 * Turns a tap on a template in the inherited template list into an asset-picker launch. The picker
 * is set up for a single photo under the "templates" key and receives the tapped template.
 */
package ixvelio.app.remove.screen.templates

import picker.AssetPickerIntents
import asset.AssetType
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.home.list.TemplateListFragment

class TemplatesFragment : TemplateListFragment() {

    override fun onItemClick(template: Template, enable: Boolean, isAd: Boolean) {
        val activity = requireActivity()
        val intent = AssetPickerIntents.newIntent(
            activity,
            AssetPickerConfig(
                "templates",
                AssetType.PHOTO,
                SelectionType.Single,
                true,
                false,
            ),
            template
        )
        startActivity(intent)
    }
}
