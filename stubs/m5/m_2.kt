/*
 * Class of a library in the m5 package (media3's util statics are m5.a_2);
 * which library class this is can't be told from its only caller, the photo editor, which builds it
 * from a Context with the selector 2 and keeps it as its pending request without reading it. It
 * holds the application context and the selector only.
 */
package m5

import android.content.Context

class m_2(context: Context, @JvmField val kind: Int) {
    @JvmField
    val context: Context = context.applicationContext
}
