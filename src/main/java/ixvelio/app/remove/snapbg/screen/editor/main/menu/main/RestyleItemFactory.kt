package ixvelio.app.remove.snapbg.screen.editor.main.menu.main

import android.view.View
import app.restyle.StyleTileModel
import com.airbnb.epoxy.OnModelClickListener
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.screen.restyle.RestyleActivity

/** A tap on a style tile (kind 7): the restyle screen makes the photo in the tapped effect's style. */
class RestyleItemFactory(private val kind: Int, private val effects: List<*>, private val activity: RestyleActivity) :
    OnModelClickListener<StyleTileModel, View> {
    override fun onClick(model: StyleTileModel, parentView: View, clickedView: View, position: Int) {
        activity.job.transform((effects[position] as Effect).styleId)
    }
}
