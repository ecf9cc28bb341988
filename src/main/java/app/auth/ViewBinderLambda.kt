/*
 * Dispatches one argument to a small callback chosen by the mode fixed at construction. The modes
 * return slide transitions, item keys, grid spans, a validity flag for a numeric string, or a view
 * binding. Mode 25 throws when a required child lookup returns null. Modes 5, 8, 11 and any mode
 * outside 0 to 28 return Unit.
 */
package app.auth

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewBindingHolder
import app.carousel.CarouselItems
import app.collage.CollageItemView
import app.databinding.SuggestionBannerBinding
import app.editor.EditorItem
import app.tool.ToolItem
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory

/**
 * Small single-argument callbacks (transitions, keys, spans, view binders); [mode] selects one.
 */
class ViewBinderLambda(private val mode: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (mode) {
            // Modes 0 to 3 give the enter and exit slides toward Start, then the enter and exit
            // slides toward End; modes 18 to 21 repeat the same four transitions.
            0 -> return (o as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            1 -> return (o as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            2 -> return (o as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
            3 -> return (o as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
            // Key extractors: mode 4 reads an EnhanceVideoTask's taskId, 7 a PassportTemplate id
            // and 15 an EditorItem id. Modes 6 and 13 return the argument itself after a cast.
            4 -> return (o as EnhanceVideoTask).taskId
            5 -> return Unit
            6 -> return o as String
            7 -> return (o as PassportTemplate).id
            8 -> return Unit
            // Safe cast: any other type yields null instead of throwing.
            9 -> return o as? CollageItemView
            10 -> return SnapBGHomeTemplateCategory.fromId(o as String)
            11 -> return Unit
            // Modes 12, 14, 16 and 17 give every item a span of three grid cells.
            12 -> return GridItemSpan(3)
            13 -> return o as Int
            14 -> return GridItemSpan(3)
            15 -> return (o as EditorItem).id
            16 -> return GridItemSpan(3)
            17 -> return GridItemSpan(3)
            18 -> return (o as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            19 -> return (o as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            20 -> return (o as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
            21 -> return (o as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
            // Adds 500 carousel items, all drawn by CarouselItems.item.
            22 -> {
                (o as LazyListScope).items(500, itemContent = CarouselItems.item)
                return Unit
            }
            23 -> {
                val s = o as String
                val length = s.length
                var valid = false
                // Accepts a digits-only value in the range 100..4032
                if (length != 0 && TextUtils.isDigitsOnly(s)) {
                    // An all-digit string beyond Int range, such as ten nines, makes parseInt
                    // throw NumberFormatException rather than return false.
                    val number = Integer.parseInt(s)
                    // The upper bound is exclusive: "100" and "4032" pass, while "4033" and "99"
                    // fail. An empty or signed string never reaches the parse.
                    if (100 <= number && number < 4033) {
                        valid = true
                    }
                }
                return valid
            }
            24 -> {
                // Modes 24 and 28 do the same work: bind the view, log the suggestion-launch event
                // with an empty Bundle, and return the binding.
                val binding = SuggestionBannerBinding.bind(o as View)
                val bundle = Bundle()
                Firebase.analytics.logEvent("REMOVE_OBJECT_SUGGESTION_FOUND_LAUNCH", bundle)
                return binding
            }
            25 -> {
                val view = o as View
                // id always names the child being checked, so when a lookup returns null the
                // exception names that child. For example, if close and icon are found but
                // subtitle is missing, the message reports R.id.subtitle.
                var id = R.id.close
                if ((com.bumptech.glide.d_2.l(R.id.close, view) as ImageView?) != null) {
                    id = R.id.icon
                    if ((com.bumptech.glide.d_2.l(R.id.icon, view) as ImageView?) != null) {
                        id = R.id.subtitle
                        if ((com.bumptech.glide.d_2.l(R.id.subtitle, view) as TextView?) != null) {
                            id = R.id.title
                            if ((com.bumptech.glide.d_2.l(R.id.title, view) as TextView?) != null) {
                                // The root must itself be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                view as ConstraintLayout
                                return ViewBindingHolder(view)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // Modes 26 and 27 key ToolItem entries by type and by id.
            26 -> return (o as ToolItem).type
            27 -> return (o as ToolItem).id
            28 -> {
                val binding = SuggestionBannerBinding.bind(o as View)
                val bundle = Bundle()
                Firebase.analytics.logEvent("REMOVE_OBJECT_SUGGESTION_FOUND_LAUNCH", bundle)
                return binding
            }
            else -> return Unit
        }
    }
}
