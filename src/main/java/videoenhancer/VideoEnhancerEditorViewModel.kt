package videoenhancer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.AppContextHolder
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import ixvelio.app.remove.screen.video.enhance.data.EnhanceVideoTaskStore
import ixvelio.app.remove.screen.video.enhance.data.VideoTrimmer
import ixvelio.app.remove.screen.video.enhance.view.QualitySelectorView
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The video enhancer's editor: it keeps a copy of the chosen video, cuts the part the user keeps
 * out of it, and makes the enhance task of that part, which the result screen uploads. Opening the
 * editor also starts the clearing of tasks left from earlier days.
 */
class VideoEnhancerEditorViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {

    private val store = EnhanceVideoTaskStore(context)

    /** The copy of the chosen video that is trimmed. */
    var sourceVideoPath: String? = null
        private set

    /** Set when the user leaves during a trim; a trim that ends then makes no task. */
    @Volatile
    var isCancelled: Boolean = false
        private set

    init {
        EnhanceVideoClearWorker.enqueue(context)
    }

    fun setCancelled(cancelled: Boolean) {
        isCancelled = cancelled
    }

    /** The rewarded ad was left before its end: what it would unlock is not made. */
    fun onAdNotWatched() = setCancelled(true)

    /**
     * Copies the video at [uri] into the app's cache, where it can be read as a file while it is
     * trimmed, and returns the copy's path; null when the video cannot be read.
     */
    suspend fun prepareSourceVideo(activity: Activity, uri: Uri): String? = withContext(Dispatchers.IO) {
        val target = File(activity.cacheDir, SOURCE_VIDEO_PATH)
        try {
            target.parentFile?.mkdirs()
            val input = activity.contentResolver.openInputStream(uri) ?: return@withContext null
            input.use { stream -> target.outputStream().use { stream.copyTo(it) } }
            target.path.also { sourceVideoPath = it }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * Cuts [trimRange] (milliseconds) out of the chosen video into a new task's folder, saves the
     * task with the quality the user chose, and opens the result screen, which uploads it. Returns
     * the trimmed video, or null when there is no video, it cannot be trimmed, or the user left.
     */
    suspend fun trimVideo(activity: Activity, trimRange: LongRange): File? {
        val source = sourceVideoPath ?: return null
        setProcessing(true)
        try {
            val taskId = UUID.randomUUID().toString()
            val trimmed = File(store.taskDir(taskId), TRIMMED_VIDEO_NAME)
            val isTrimmed = withContext(Dispatchers.IO) {
                runCatching { VideoTrimmer.trim(source, trimmed, trimRange.first, trimRange.last) }.isSuccess
            }
            if (!isTrimmed || isCancelled) {
                store.delete(taskId)
                return null
            }
            val task = EnhanceVideoTask(
                taskId = taskId,
                sourcePath = trimmed.path,
                quality = QualitySelectorView.selectedQuality(AppContextHolder.preferences()),
            )
            store.save(task)
            activity.startActivity(
                Intent(activity, VideoEnhancerActivity::class.java).putExtra(VideoEnhancerActivity.KEY_TASK, task)
            )
            return trimmed
        } finally {
            setProcessing(false)
        }
    }

    companion object {
        /** The copy of the chosen video, in the app's cache. */
        const val SOURCE_VIDEO_PATH = "enhance_video/source.mp4"

        /** The trimmed video's name in its task's folder. */
        const val TRIMMED_VIDEO_NAME = "source.mp4"
    }
}
