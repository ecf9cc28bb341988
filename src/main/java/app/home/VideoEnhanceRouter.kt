/*
 * Routes to the video enhancer by loading saved video tasks on the IO dispatcher. It resumes the
 * first task that is processing and passes the call check, or opens the enhancer fresh when none
 * qualifies.
 */
package app.home

import app.launcher.VideoEnhancerLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.home.HomeComposeActivity

suspend fun HomeComposeActivity.routeToVideoEnhancer() {
    val tasks = imageStore
    val activeTask: EnhanceVideoTask? = withContext(Dispatchers.IO) {
        tasks.loadVideoTasks()
    }.firstOrNull { it.isProcessing && it.isValidCallCheckResult }
    when {
        activeTask != null -> {
            startActivity(
                VideoEnhancerLauncher.newIntent(this, activeTask)
            )
        }
        else -> {
            openVideoEnhancer()
        }
    }
}
