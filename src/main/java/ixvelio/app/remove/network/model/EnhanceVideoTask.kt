package ixvelio.app.remove.network.model

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * One video sent to be enhanced: the trimmed video on the device, the quality asked for, and how
 * far the backend got with it. The upload worker moves it from [STATUS_PENDING] through
 * [STATUS_UPLOADING] and [STATUS_PROCESSING] to [STATUS_COMPLETED] (or a failed status); the
 * result screen then downloads the enhanced video to [resultPath].
 */
@Parcelize
data class EnhanceVideoTask(
    /** This device's id of the task; it names the task's folder. */
    val taskId: String,
    /** The trimmed video that is uploaded, and shown as the "before" side. */
    val sourcePath: String,
    /** The quality asked for: [QUALITY_FHD] or [QUALITY_2K]. */
    val quality: String,
    val status: String = STATUS_PENDING,
    /** How far the backend is with enhancing, 0 to 100. */
    val progress: Int = 0,
    /** The backend's id of the task, once the video is uploaded. */
    val serverTaskId: String? = null,
    /** The downloaded enhanced video, once it is downloaded. */
    val resultPath: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
) : Parcelable {

    /** The backend has finished enhancing the video. */
    val isCompleted: Boolean
        get() = status == STATUS_COMPLETED

    /** The video is being uploaded or enhanced. */
    val isProcessing: Boolean
        get() = status == STATUS_UPLOADING || status == STATUS_PROCESSING

    /** The backend accepted the task (it has the backend's id), so its progress can be followed. */
    val isValidCallCheckResult: Boolean
        get() = serverTaskId != null

    /** The upload or the enhancing failed. */
    val isFailed: Boolean
        get() = status == STATUS_UPLOAD_FAILED || status == STATUS_TASK_FAILED

    /** The enhanced video is on the device. */
    val isResultVideoDownloaded: Boolean
        get() = resultPath != null && File(resultPath).isFile

    companion object {
        const val STATUS_PENDING = "PENDING"
        const val STATUS_UPLOADING = "UPLOADING"
        const val STATUS_PROCESSING = "PROCESSING"
        const val STATUS_COMPLETED = "COMPLETED"
        const val STATUS_UPLOAD_FAILED = "UPLOAD_FAILED"
        const val STATUS_TASK_FAILED = "TASK_FAILED"

        const val QUALITY_FHD = "FHD"
        const val QUALITY_2K = "2K"
    }
}
