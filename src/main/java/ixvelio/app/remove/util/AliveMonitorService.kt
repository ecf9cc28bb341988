package ixvelio.app.remove.util

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** A started service that stays up while the app's task lives and stops when the task is removed. */
class AliveMonitorService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }
}
