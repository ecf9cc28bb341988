package ixvelio.app.remove.screen.video.enhance.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.network.interceptors.AuthApiService
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.video.enhance.data.EnhanceVideoTaskStore
import java.io.File
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Uploads a task's trimmed video to the backend to be enhanced, then follows the backend's task
 * until the enhanced video is ready, writing the status and progress into the task store as it
 * goes. A task that was uploaded before (it has the backend's id) is only followed again.
 *
 * A failed call leaves the task [EnhanceVideoTask.STATUS_UPLOAD_FAILED]; a task the backend failed
 * or no longer knows is left [EnhanceVideoTask.STATUS_TASK_FAILED] without its backend id, so the
 * next run uploads it anew.
 */
class EnhanceVideoUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    private val api: AuthApiService by inject()

    override suspend fun doWork(): Result {
        val taskId = inputData.getString(KEY_TASK_ID) ?: return Result.failure()
        val store = EnhanceVideoTaskStore(applicationContext)
        var task = store.get(taskId) ?: return Result.failure()
        if (task.isCompleted) return Result.success()

        return try {
            if (task.serverTaskId == null) {
                store.update(taskId) { it.copy(status = EnhanceVideoTask.STATUS_UPLOADING, progress = 0) }
                val video = File(task.sourcePath).asRequestBody(VIDEO_TYPE.toMediaType())
                val response = api.uploadEnhanceVideo(task.quality, video)
                val created = response.body()
                if (!response.isSuccessful || created == null) {
                    return fail(store, taskId, EnhanceVideoTask.STATUS_UPLOAD_FAILED)
                }
                task = store.update(taskId) {
                    it.copy(
                        status = EnhanceVideoTask.STATUS_PROCESSING,
                        serverTaskId = created.id,
                        progress = created.progress,
                    )
                } ?: return Result.failure()
            } else {
                store.update(taskId) { it.copy(status = EnhanceVideoTask.STATUS_PROCESSING) }
            }
            follow(store, taskId, requireNotNull(task.serverTaskId))
        } catch (e: IOException) {
            fail(store, taskId, EnhanceVideoTask.STATUS_UPLOAD_FAILED)
        }
    }

    /** Asks the backend about its task every [POLL_INTERVAL_MS] until it is done. */
    private suspend fun follow(store: EnhanceVideoTaskStore, taskId: String, serverTaskId: String): Result {
        while (true) {
            val response = api.getEnhanceVideoTask(serverTaskId)
            val state = response.body()
            when {
                response.code() == 404 -> return fail(store, taskId, EnhanceVideoTask.STATUS_TASK_FAILED)
                !response.isSuccessful || state == null ->
                    return fail(store, taskId, EnhanceVideoTask.STATUS_UPLOAD_FAILED)
                state.status == SERVER_COMPLETED -> {
                    store.update(taskId) { it.copy(status = EnhanceVideoTask.STATUS_COMPLETED, progress = 100) }
                    return Result.success(workDataOf(KEY_PROGRESS to 100))
                }
                state.status == SERVER_FAILED -> return fail(store, taskId, EnhanceVideoTask.STATUS_TASK_FAILED)
                else -> {
                    store.update(taskId) { it.copy(progress = state.progress) }
                    setProgress(workDataOf(KEY_PROGRESS to state.progress))
                    delay(POLL_INTERVAL_MS)
                }
            }
        }
    }

    private fun fail(store: EnhanceVideoTaskStore, taskId: String, status: String): Result {
        store.update(taskId) { task ->
            if (status == EnhanceVideoTask.STATUS_TASK_FAILED) {
                task.copy(status = status, serverTaskId = null, progress = 0)
            } else {
                task.copy(status = status)
            }
        }
        return Result.failure()
    }

    companion object {
        const val KEY_TASK_ID = "KEY_TASK_ID"
        const val KEY_PROGRESS = "KEY_PROGRESS"
        const val TAG = "enhance_video"

        /** How often the backend is asked about its task. */
        const val POLL_INTERVAL_MS = 2000L

        private const val VIDEO_TYPE = "video/mp4"
        private const val SERVER_COMPLETED = "COMPLETED"
        private const val SERVER_FAILED = "FAILED"

        /** The unique work name of a task's upload. */
        fun workName(taskId: String) = "EnhanceVideoUpload_$taskId"

        /** Starts the upload of a task, unless its upload is already queued or running. */
        fun enqueue(context: Context, taskId: String) {
            val request = OneTimeWorkRequestBuilder<EnhanceVideoUploadWorker>()
                .setInputData(workDataOf(KEY_TASK_ID to taskId))
                .addTag(TAG)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(workName(taskId), ExistingWorkPolicy.KEEP, request)
        }
    }
}
