/* Stands for Koin's Android scope lookup; it hands on to getKoinScope(). */
package injection

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

object ActivityScopes {
    /** The Koin scope of the activity (its scope if it has one, else the root scope). */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun getScope(component: ComponentCallbacks): Scope = component.getKoinScope()
}
