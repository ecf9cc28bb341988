package premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Whether the user's plan is active when the plan screen closes. */
data class PremiumState(val isActive: Boolean)

/** The step that ends the plan screen once it is closed: finishes [activity]. */
class PremiumPlanCoroutine(private val activity: Activity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.finish()
    }
}

/** A bottom sheet of the plan screens. */
open class SheetFragment : BottomSheetDialogFragment()

/** Opens the home screen from the plan screen. */
class PlanHomeNavigator(private val context: Context) {
    fun openHome() {
        context.startActivity(
            Intent().setClassName(context, "ixvelio.app.remove.screen.home.HomeComposeActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
