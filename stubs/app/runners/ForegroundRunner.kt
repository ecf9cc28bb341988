/*
 * Stand-in for WorkManager's WorkForegroundRunnable (its fields are internal to work-runtime, and its
 * ForegroundUpdater answers with Guava's ListenableFuture, which is not in the build).
 */
package app.runners

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec
import app.futures.SettableFuture
import java.util.UUID
import java.util.concurrent.Future

/** Moves an important worker to the foreground before it runs. */
class ForegroundRunner(
    @JvmField val context: Context,
    @JvmField val workSpec: WorkSpec,
    @JvmField val worker: ListenableWorker,
    @JvmField val foregroundUpdater: ForegroundUpdater,
) {
    /** Done when the worker is in the foreground, or failed. */
    @JvmField
    val future = SettableFuture<Any?>()

    /** Puts a worker in the foreground with its notification (WorkManager's ForegroundUpdater). */
    fun interface ForegroundUpdater {
        fun update(context: Context, id: UUID, foregroundInfo: ForegroundInfo): Future<*>
    }
}
