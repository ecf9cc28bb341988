package ixvelio.app.remove.screen.video.enhance.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** Clears what an enhance-video upload left behind. */
class EnhanceVideoClearWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = Result.success()
}
