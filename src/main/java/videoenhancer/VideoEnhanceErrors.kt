package videoenhancer

import ixvelio.app.remove.R
import ixvelio.app.remove.screen.base.DialogErrorState

/** The video could not be sent to the backend, or the backend could not be asked about it. */
class VideoEnhanceUploadError : DialogErrorState(
    R.string.video_enhancer_upload_error_title,
    R.string.video_enhancer_upload_error_body,
    R.drawable.ic_connectivity_error,
)

/** The backend could not enhance the video. */
class VideoEnhanceTaskError : DialogErrorState(
    R.string.video_enhancer_task_error_title,
    R.string.video_enhancer_task_error_body,
    R.drawable.ic_server_outage,
)
