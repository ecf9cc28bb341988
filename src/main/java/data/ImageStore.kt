package data

import android.app.Application
import app.network.interceptors.AuthApiService
import ixvelio.app.remove.repository.room.IxveLioDatabase
import provider.StorageProvider

/** Koin builds this with these dependencies. */
class ImageStore(
    private val application: Application,
    private val analyticsTracker: AuthApiService,
    private val storageProvider: StorageProvider,
    private val database: IxveLioDatabase,
) {
    /** The video-enhance tasks kept on this device. */
    fun loadVideoTasks(): List<ixvelio.app.remove.network.model.EnhanceVideoTask> =
        ixvelio.app.remove.screen.video.enhance.data.EnhanceVideoTaskStore(application).all()
}
