/*
 * Implements many single-argument callbacks selected by an integer kind. Each reads up to three
 * values captured at construction together with the argument passed at call time. Branches cast
 * the argument and the captured values to the types they expect, so a mismatched kind fails with
 * ClassCastException. Kinds 2 and 5 return a computed value, and every other kind returns Unit.
 */
package app.auth

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.lazy.itemLambda as composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.tracking.AnalyticsProvider
import app.editor.AlbumItemTask
import androidx.compose.ui.graphics.painter.Painter
import app.lists.IndexedContentType
import coil.compose.AsyncImagePainter.State.Error as ErrorResult
import coil.compose.AsyncImagePainter.State.Empty as IdleResult
import coil.compose.AsyncImagePainter.State as ImageResult
import coil.compose.AsyncImagePainter.State.Loading as LoadingResult
import coil.compose.AsyncImagePainter.State.Success as SuccessResult
import app.passport.CategoryItemContent
import app.passport.HomeListItems
import app.passport.HomeListViewModel
import app.picker.JobPickerItems
import app.remove.model.SnapAlbumItem
import coil.request.NullRequestDataException
import app.restyle.StyleTileModel
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.screen.picker.data.SelectionType
import ixvelio.app.remove.screen.restyle.RestyleActivity
import ixvelio.app.remove.snapbg.screen.editor.main.menu.main.RestyleItemFactory

// Each kind is a separate callback over the captured values.
@Suppress("UNCHECKED_CAST")
class ScreenCallbacks : (Any?) -> Any? {
    private val kind: Int
    private val firstCaptured: Any?
    private val secondCaptured: Any?
    private val thirdCaptured: Any?

    constructor(firstCaptured: Any?, secondCaptured: Any?, thirdCaptured: Any?, kind: Int) {
        this.kind = kind
        this.firstCaptured = firstCaptured
        this.secondCaptured = secondCaptured
        this.thirdCaptured = thirdCaptured
    }

    /**
     * Parameter order differs from field order: scope goes to secondCaptured, the one-argument
     * callback to thirdCaptured and the no-argument function to firstCaptured, which is how kind 7
     * reads them.
     */
    constructor(scope: CoroutineScope, thirdCaptured: (Any?) -> Any?, firstCaptured: () -> Any?) {
        this.kind = 7
        this.secondCaptured = scope
        this.thirdCaptured = thirdCaptured
        this.firstCaptured = firstCaptured
    }

    override fun invoke(p1: Any?): Any? = when (this.kind) {
        // Registers two routes on the graph builder, "main" and "email_login". Both contents share
        // the captured navController and view model, and only the main one gets the dismiss
        // callback.
        0 -> {
            val builder = p1 as NavGraphBuilder
            val navController = secondCaptured as NavHostController
            val viewModel = thirdCaptured as AuthViewModel
            val mainContent = ComposableScreenContent(firstCaptured as () -> Unit, navController, viewModel)
            com.facebook.appevents.j.h(builder, "main", null, composableLambdaInstance(2130032723, true, mainContent), 126)
            val loginContent = EmailLoginContent(0, navController, viewModel)
            com.facebook.appevents.j.h(builder, "email_login", null, composableLambdaInstance(1581187850, true, loginContent), 126)
            Unit
        }
        // Forwards loading, success and error states to their own optional callbacks. A null
        // callback skips that state, and the empty state calls nothing.
        1 -> {
            val result = p1 as ImageResult
            when (result) {
                is LoadingResult -> (firstCaptured as ((Any?) -> Any?)?)?.invoke(result)
                is SuccessResult -> (secondCaptured as ((Any?) -> Any?)?)?.invoke(result)
                is ErrorResult -> (thirdCaptured as ((Any?) -> Any?)?)?.invoke(result)
                is IdleResult -> Unit
            }
            Unit
        }
        // Loading and error results get the captured placeholder image. A request with no data
        // (NullRequestDataException) takes the second image and other errors the third. A null
        // image leaves the result unchanged, and success or idle results pass through as they are.
        2 -> {
            var res = p1 as ImageResult
            if (res is LoadingResult) {
                val image = firstCaptured as Painter?
                if (image != null) {
                    res = LoadingResult(image)
                }
            } else if (res is ErrorResult) {
                val failure = res.result
                if (failure.throwable is NullRequestDataException) {
                    val image = secondCaptured as Painter?
                    if (image != null) {
                        res = ErrorResult(image, failure)
                    }
                } else {
                    val image = thirdCaptured as Painter?
                    if (image != null) {
                        res = ErrorResult(image, failure)
                    }
                }
            }
            res
        }
        // Tapping a category equal to either captured string clears the selection to an empty
        // string, and any other tap selects it. With thirdCaptured "Visa", tapping "Visa" logs and
        // stores "", while tapping "Work" stores "Work".
        3 -> {
            val selectedType = p1 as String
            val newSelection = if (selectedType != secondCaptured as String? && selectedType != thirdCaptured as String?) selectedType else null
            val categoryName = newSelection ?: ""
            val bundle = com.bumptech.glide.c_2.h(Pair("category_name", categoryName))
            AnalyticsProvider.get().logEvent("PASSPORT_MAKER_TEMPLATE_SELECT_CLICK_CATEGORY", bundle)
            val viewModel = firstCaptured as HomeListViewModel
            viewModel.state.update { categoryName }
            Unit
        }
        // Lays out a default item, then a selection item, then one item per element of the
        // captured list, keyed through KeySelector(6). The selected value and the onSelect
        // callback are shared by the selection item and every category item.
        4 -> {
            val scope = p1 as LazyListScope
            scope.item(content = HomeListItems.DEFAULT)
            val selected = secondCaptured as String
            val onSelect = thirdCaptured as (Any?) -> Any?
            scope.item(content = composableLambdaInstance(-2006051519, true, SelectionContent(2, selected, onSelect)))
            val keySelector = KeySelector(6)
            val items = firstCaptured as List<*>
            scope.items(
                items.size,
                androidx.compose.foundation.lazy.layout.g1_2(8, keySelector, items),
                IndexedContentType(items, 1),
                composableLambdaInstance(-632812321, true, CategoryItemContent(items, selected, onSelect))
            )
            Unit
        }
        // Builds an observer from the two captured functions and adds it to the lifecycle of the
        // owner currently held in ownerState. The returned object is built from that observer and
        // state. A value that is not a LifecycleOwner throws.
        5 -> {
            val observer = androidx.lifecycle.t_2(2, firstCaptured as () -> Any?, secondCaptured as () -> Any?)
            val ownerState = thirdCaptured as MutableState<*>
            (ownerState.value as LifecycleOwner).lifecycle.addObserver(observer)
            androidx.compose.foundation.lazy.layout.f1_2(5, observer, ownerState)
        }
        // The item count is the max of the Multiple selection type, not the size of the captured
        // list.
        6 -> {
            val lazyListScope = p1 as LazyListScope
            val count = (firstCaptured as SelectionType.Multiple).max
            val content = JobPickerItems(secondCaptured as List<*>, thirdCaptured as (Any?) -> Any?)
            lazyListScope.items(count, itemContent = composableLambdaInstance(-702198821, true, content))
            Unit
        }
        // Launches one AlbumItemTask per tapped album item in the captured scope and returns at
        // once, without waiting for it.
        7 -> {
            val snapAlbumItem = p1 as SnapAlbumItem
            val scope = secondCaptured as CoroutineScope
            scope.launch(block = AlbumItemTask(thirdCaptured as (Any?) -> Any?, snapAlbumItem, firstCaptured as () -> Any?))
            Unit
        }
        else -> {
            // Adds one StyleTileModel per effect to the controller, identified by styleId. A null
            // thumbnail or name becomes an empty string, and a tile is selected when its styleId
            // equals the captured id.
            val pickerController = p1 as EpoxyController
            val effects = firstCaptured as List<*>
            for (eff in an.r_2.Z0(effects) as List<Effect>) {
                val item = StyleTileModel()
                item.thumbnailUrl = ""
                item.id(eff.styleId)
                var thumbUrl = eff.thumbnailUrl
                if (thumbUrl == null) thumbUrl = ""
                // Each property is set before the model is added, because Epoxy models must not
                // change once added.
                item.thumbnailUrl = thumbUrl
                val safeName = eff.name ?: ""
                item.name = safeName
                val isSelected = eff.styleId == secondCaptured as String?
                item.selected = isSelected
                // Each tile gets its own click factory, built over the whole effect list and the
                // activity.
                val clickFactory = RestyleItemFactory(7, effects, thirdCaptured as RestyleActivity)
                item.clickListener = com.airbnb.epoxy.e1_2(clickFactory)
                item.addTo(pickerController)
            }
            Unit
        }
    }
}
