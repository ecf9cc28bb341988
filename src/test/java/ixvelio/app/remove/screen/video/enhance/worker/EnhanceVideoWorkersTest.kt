/*
 * Runs the two enhance-video workers directly with TestListenableWorkerBuilder against the task
 * store and a running backend. storedTask writes a three-byte video and saves task-1 with a chosen
 * creation time. The upload test runs the worker off the test thread and waits for the store to
 * report processing. It then advances the backend clock so the worker can finish. The clear test
 * backdates a task past the keep period.
 */
package ixvelio.app.remove.screen.video.enhance.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import backend.LocalBackend
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.video.enhance.data.EnhanceVideoTaskStore
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppReset
import testing.RunningBackend

/** The upload worker takes a task through the backend's enhancing; the clear worker drops old tasks. */
@RunWith(RobolectricTestRunner::class)
class EnhanceVideoWorkersTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @get:Rule
    val backend = RunningBackend()
    private val store = EnhanceVideoTaskStore(app)

    private fun storedTask(createdAt: Long = System.currentTimeMillis()): EnhanceVideoTask {
        val video = File(store.taskDir("task-1").apply { mkdirs() }, "source.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // createdAt defaults to now; the clear test passes an older one.
        return EnhanceVideoTask("task-1", video.path, EnhanceVideoTask.QUALITY_2K, createdAt = createdAt).also(store::save)
    }

    @Test
    fun uploadWorkerFollowsTheBackendUntilTheVideoIsEnhanced() = runBlocking {
        storedTask()
        val worker = TestListenableWorkerBuilder<EnhanceVideoUploadWorker>(app)
            .setInputData(workDataOf(EnhanceVideoUploadWorker.KEY_TASK_ID to "task-1"))
            .build()

        // doWork runs on Dispatchers.IO, which leaves this coroutine free to watch the store while
        // the worker waits on the backend.
        val work = async(Dispatchers.IO) { worker.doWork() }
        // Fails after 10 s if the store never reports processing; the clock is advanced only after
        // that, while the worker is following the backend task.
        withTimeout(10_000) { store.observe("task-1").first { it.status == EnhanceVideoTask.STATUS_PROCESSING } }
        // The backend's enhancing time passes.
        backend.server.advanceClock(Duration.ofMillis(LocalBackend.VIDEO_ENHANCE_MILLIS))

        assertTrue(work.await() is ListenableWorker.Result.Success)
        val task = store.get("task-1")!!
        assertTrue(task.isCompleted)
        assertEquals(100, task.progress)
        assertTrue(task.serverTaskId != null)
    }

    @Test
    fun clearWorkerDropsTasksOlderThanADay() = runBlocking {
        // One millisecond past KEEP_MILLIS, so the task falls just outside the keep period.
        storedTask(createdAt = System.currentTimeMillis() - EnhanceVideoClearWorker.KEEP_MILLIS - 1)

        val result = TestListenableWorkerBuilder<EnhanceVideoClearWorker>(app).build().doWork()

        // getInt falls back to 0 when the key is absent; the cast fails the test if the result is
        // not Success.
        assertEquals(1, (result as ListenableWorker.Result.Success).outputData.getInt(EnhanceVideoClearWorker.KEY_CLEARED, 0))
        assertEquals(null, store.get("task-1"))
        // Both the stored record and the task's folder with its video are gone.
        assertFalse(store.taskDir("task-1").exists())
    }
}
