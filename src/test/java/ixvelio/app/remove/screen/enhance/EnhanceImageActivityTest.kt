package ixvelio.app.remove.screen.enhance

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.network.interceptors.RequestStage
import backend.LocalBackend
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.Screens
import testing.waitUntil

/** The enhance screen has the photo enhanced by both models through the backend and lists the faces found on it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnhanceImageActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    // Bound but not answering until the test starts it.
    private val backend = LocalBackend()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun imageIsEnhancedAndItsFacesListed() {
        // A 100 x 80 photo of two faces (skin-coloured ovals) on a white wall.
        val photo = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(Color.WHITE)
            val skin = Paint().apply { color = Color.rgb(224, 172, 138) }
            drawOval(12f, 16f, 44f, 56f, skin)
            drawOval(62f, 24f, 84f, 52f, skin)
        }
        val file = File(app.cacheDir, "faces.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        val activity = Screens.open(EnhanceImageActivity::class.java, Intent(app, EnhanceImageActivity::class.java).putExtra("uri", Uri.fromFile(file)))
        val viewModel = activity.enhanceViewModel
        val stages = Collections.synchronizedList(ArrayList<RequestStage?>())
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        watcher.launch { viewModel.requestStage.collect { stages += it } }
        // The screen's calls wait for the backend, which answers from now on.
        backend.start()

        waitUntil { viewModel.loading.value == null && activity.facesController.faces.size == 4 }
        watcher.cancel()

        // Each model gave the photo twice as large; each result has the two faces.
        assertEquals(listOf(200, 200), viewModel.results.value.map { it.width })
        assertEquals(2, viewModel.faces.value.modelCount)
        assertEquals(4, activity.binding.facesList.adapter!!.itemCount)
        // The enhance requests told the screen when they were sent and when their answers came.
        assertTrue(stages.containsAll(listOf(RequestStage.PRIMARY, RequestStage.SECONDARY)))
        // Without premium, the faces past the first are offered with it.
        assertEquals(View.VISIBLE, activity.binding.moreFacesView.visibility)
    }
}
