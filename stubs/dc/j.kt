/* Stands for the Facebook SDK's FileDownloadTask: downloads the uri into the file, then hands the file on. */
package dc

import androidx.fragment.app.d2_2
import java.io.File
import java.net.URL

class j(private val uri: String, private val file: File, private val onSuccess: d2_2) {
    fun execute(): j {
        Thread {
            val done = runCatching { URL(uri).openStream().use { input -> file.outputStream().use { input.copyTo(it) } } }.isSuccess
            if (done) onSuccess.b(file)
        }.start()
        return this
    }
}
