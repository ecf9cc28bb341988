/* Stands for androidx.browser's Custom Tabs service (ICustomTabsService) as a session reaches it: a = mayLaunchUrl. */
package b

import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsSession

class a_2(private val session: CustomTabsSession) {
    fun a(callback: Any?, url: Uri, extras: Bundle): Boolean = session.mayLaunchUrl(url, extras, null)
}
