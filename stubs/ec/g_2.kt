/* Stands for the Facebook SDK's ML Utils (b = the models' directory, created when missing). */
package ec

import java.io.File

object g_2 {
    @JvmStatic fun b(): File? = File(app.core.AppContextHolder.appContext.filesDir, "facebook_ml/").apply { mkdirs() }
}
