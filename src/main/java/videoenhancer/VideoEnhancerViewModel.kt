package videoenhancer

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.base.ErrorState
import ixvelio.app.remove.screen.video.enhance.data.EnhanceVideoTaskStore
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The video enhancer's result screen: it follows one enhance task as the upload worker moves it on,
 * starts that worker, downloads the enhanced video once the backend is done, and tells of failed
 * uploads and tasks.
 */
class VideoEnhancerViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    private val api: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, api) {

    private val appContext = context.applicationContext
    private val store = EnhanceVideoTaskStore(context)

    private val task = MutableStateFlow(EnhanceVideoTask(taskId = "", sourcePath = "", quality = EnhanceVideoTask.QUALITY_FHD))

    /** The task as the worker last wrote it. */
    val uploadState: StateFlow<EnhanceVideoTask> = task.asStateFlow()

    private val resultVideo = MutableStateFlow<String?>(null)

    /** The path of the downloaded enhanced video, once it is loaded. */
    val resultVideoFlow: StateFlow<String?> = resultVideo.asStateFlow()

    private val errors = Channel<ErrorState>(Channel.BUFFERED)

    /** Errors for the screen to show: failed uploads and tasks, and those posted with [postError]. */
    val errorState: Flow<ErrorState> = errors.receiveAsFlow()

    private var observeJob: Job? = null

    /**
     * Follows [newTask] (stored first when the store does not know it). A change of the task into a
     * failed state posts [VideoEnhanceUploadError] or [VideoEnhanceTaskError].
     */
    fun setTask(newTask: EnhanceVideoTask) {
        if (store.get(newTask.taskId) == null) {
            store.save(newTask)
        }
        task.value = store.get(newTask.taskId) ?: newTask
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            var previous = task.value
            store.observe(newTask.taskId).collect { current ->
                task.value = current
                if (current.isFailed && current.status != previous.status) {
                    postError(
                        if (current.status == EnhanceVideoTask.STATUS_TASK_FAILED) {
                            VideoEnhanceTaskError()
                        } else {
                            VideoEnhanceUploadError()
                        }
                    )
                }
                previous = current
            }
        }
    }

    fun postError(error: ErrorState) {
        errors.trySend(error)
    }

    /** Starts the upload worker for the task (again, after a failure), unless it is queued or running. */
    fun prepareUpload() {
        val taskId = task.value.taskId
        store.update(taskId) { current ->
            if (current.isFailed) current.copy(status = EnhanceVideoTask.STATUS_PENDING) else current
        }
        EnhanceVideoUploadWorker.enqueue(appContext, taskId)
    }

    /** Shows the enhanced video once it is downloaded; does nothing before. */
    fun loadResult() {
        val current = store.get(task.value.taskId) ?: task.value
        if (current.isResultVideoDownloaded) {
            resultVideo.value = current.resultPath
        }
    }

    /**
     * Waits until the backend has enhanced [forTask], then downloads the enhanced video into the
     * task's folder and records it in the task. Returns the downloaded file, or null when the
     * download fails.
     */
    suspend fun downloadResultVideo(activity: Activity, forTask: EnhanceVideoTask): File? {
        val completed = uploadState.first { it.taskId == forTask.taskId && it.isCompleted }
        if (completed.isResultVideoDownloaded) return File(requireNotNull(completed.resultPath))
        val serverTaskId = completed.serverTaskId ?: return null
        val target = File(store.taskDir(completed.taskId), RESULT_VIDEO_NAME)
        return withContext(Dispatchers.IO) {
            try {
                val response = api.downloadEnhancedVideo(serverTaskId)
                val body = response.body()
                if (!response.isSuccessful || body == null) return@withContext null
                val partial = File(target.path + ".part")
                body.byteStream().use { input -> partial.outputStream().use { input.copyTo(it) } }
                if (!partial.renameTo(target)) return@withContext null
                store.update(completed.taskId) { it.copy(resultPath = target.path) }
                target
            } catch (e: IOException) {
                null
            }
        }
    }

    companion object {
        /** The enhanced video's name in its task's folder. */
        const val RESULT_VIDEO_NAME = "result.mp4"
    }
}
