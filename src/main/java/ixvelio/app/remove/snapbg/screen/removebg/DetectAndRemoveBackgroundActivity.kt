package ixvelio.app.remove.snapbg.screen.removebg

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.editor.BaseActivity
import app.network.interceptors.AuthApiService
import ixvelio.app.remove.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import ixvelio.app.remove.screen.base.NetworkErrorType
import java.io.File

/**
 * The background removal of the templates route. The picker starts it for a result with the
 * chosen photo as the intent data and "FROM_EDITOR"; the backend cuts the subject out, and it
 * returns the cut-out (a PNG whose clear part is the removed background, so also its mask) as the
 * RemovedImageData extra "data".
 */
class DetectAndRemoveBackgroundActivity : BaseActivity() {
    private val api: AuthApiService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_tool)
        ActivityCompat.requireViewById<TextView>(this, R.id.tool_title).setText(R.string.tool_templates)
        if (savedInstanceState == null) removeBackground()
    }

    private fun removeBackground() {
        val photo = intent.data ?: return finish()
        showLoading()
        lifecycleScope.launch {
            val cutout = runCatching {
                val bytes = withContext(Dispatchers.IO) { contentResolver.openInputStream(photo)!!.use { it.readBytes() } }
                val response = api.removeBackground(bytes.toRequestBody("image/*".toMediaType()))
                val png = response.body()?.bytes()?.takeIf { response.isSuccessful } ?: error("HTTP ${response.code()}")
                withContext(Dispatchers.IO) {
                    File(cacheDir, "cutout/${System.currentTimeMillis()}.png").apply { parentFile?.mkdirs(); writeBytes(png) }
                }
            }
            dismissLoadingDialog()
            cutout.onSuccess { file ->
                val uri = Uri.fromFile(file)
                setResult(Activity.RESULT_OK, Intent().putExtra("data", RemovedImageData(photo, uri, objecturi = uri)))
                finish()
            }.onFailure { showLoadingError(NetworkErrorType.UNKNOWN, it.message) { removeBackground() } }
        }
    }
}
