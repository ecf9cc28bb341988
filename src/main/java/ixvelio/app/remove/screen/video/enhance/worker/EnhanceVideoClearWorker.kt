package ixvelio.app.remove.screen.video.enhance.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.network.interceptors.AuthApiService
import ixvelio.app.remove.screen.video.enhance.data.EnhanceVideoTaskStore
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Clears what enhance-video uploads left behind: every task older than [KEEP_MILLIS] that is not
 * being uploaded or enhanced loses its videos on the device, and the backend is told to drop its
 * copy. A backend that cannot be reached keeps its copy; the device's files go all the same.
 */
class EnhanceVideoClearWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    private val api: AuthApiService by inject()

    override suspend fun doWork(): Result {
        val store = EnhanceVideoTaskStore(applicationContext)
        val now = System.currentTimeMillis()
        val expired = store.all().filter { !it.isProcessing && now - it.createdAt >= KEEP_MILLIS }
        expired.forEach { task ->
            task.serverTaskId?.let { serverTaskId ->
                runCatching { api.deleteEnhanceVideoTask(serverTaskId) }
            }
            store.delete(task.taskId)
        }
        return Result.success(workDataOf(KEY_CLEARED to expired.size))
    }

    companion object {
        const val KEY_CLEARED = "KEY_CLEARED"

        /** How long a task's videos are kept. */
        val KEEP_MILLIS = TimeUnit.DAYS.toMillis(1)

        private const val WORK_NAME = "EnhanceVideoClear"

        /** Starts a clearing, unless one is already queued or running. */
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<EnhanceVideoClearWorker>()
                .addTag(EnhanceVideoUploadWorker.TAG)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
        }
    }
}
