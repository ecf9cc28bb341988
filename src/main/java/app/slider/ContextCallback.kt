package app.slider

import android.content.Context
import java.io.File

/** The cache directory of [context] (kind 3). */
class ContextCallback(private val context: Context, private val kind: Int) : () -> File {
    override fun invoke(): File = context.cacheDir
}
