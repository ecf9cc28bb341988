package ixvelio.app.remove.screen.video.enhance.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** Uploads a video to be enhanced. */
class EnhanceVideoUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = Result.failure()
}
