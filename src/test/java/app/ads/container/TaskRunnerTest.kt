package app.ads.container

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.Constraints
import androidx.work.NetworkType
import app.coroutines.PendingCall
import app.foreground.ForegroundDispatcher
import app.processing.WorkerHandle
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppReset

/**
 * TaskRunner's library cases that run on real libraries: the Toast, the Retrofit resume with an
 * exception, and WorkManager's foreground dispatcher tracking a work spec by its generational id.
 */
@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun libraryCasesAnswerAsTheirCodeSays() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        // Kind 5 shows the message as a toast.
        TaskRunner(5, "Saved", app).run()
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        // Kind 14 resumes the suspended call with the exception.
        var outcome: Result<Any?>? = null
        lateinit var call: PendingCall
        val body: suspend () -> Any? = { suspendCoroutine { continuation -> call = PendingCall(continuation) } }
        body.startCoroutine(Continuation(EmptyCoroutineContext) { outcome = it })
        val failure = IOException("no route")
        TaskRunner(14, failure, call).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(failure, outcome!!.exceptionOrNull())

        // Kind 7 tracks a running worker's constrained work spec by its generational id.
        val spec = WorkSpec("work-1", "app.Worker").apply { constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED) }
        val processor = ForegroundDispatcher.Processor().apply { foregroundWorkers["work-1"] = WorkerHandle(spec) }
        val dispatcher = ForegroundDispatcher(ForegroundDispatcher.WorkManagerState(processor))
        TaskRunner(7, dispatcher, "work-1").run()
        assertSame(spec, dispatcher.workSpecsById[WorkGenerationalId("work-1", 0)])
        assertTrue(spec in dispatcher.trackedWorkSpecs)
        assertEquals(listOf(spec), dispatcher.constraintsTracker.tracked)
    }
}
