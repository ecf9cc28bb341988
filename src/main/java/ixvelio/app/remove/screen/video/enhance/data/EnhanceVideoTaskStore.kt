package ixvelio.app.remove.screen.video.enhance.data

import android.content.Context
import com.google.gson.Gson
import ixvelio.app.remove.network.model.EnhanceVideoTask
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onSubscription

/**
 * The enhance-video tasks on this device. Each task has a folder under the app's files
 * (enhance_video/<taskId>) that holds the task itself (task.json), its trimmed video and, once
 * downloaded, its enhanced video. Changes are told to [observe]rs in this process, so the screens
 * follow what the workers write.
 */
class EnhanceVideoTaskStore(context: Context) {

    private val root = File(context.applicationContext.filesDir, "enhance_video")

    /** The folder of a task's files. */
    fun taskDir(taskId: String): File = File(root, taskId)

    fun get(taskId: String): EnhanceVideoTask? = synchronized(lock) {
        read(File(taskDir(taskId), TASK_FILE))
    }

    /** Every task on the device, oldest first. */
    fun all(): List<EnhanceVideoTask> = synchronized(lock) {
        root.listFiles().orEmpty()
            .mapNotNull { read(File(it, TASK_FILE)) }
            .sortedBy { it.createdAt }
    }

    fun save(task: EnhanceVideoTask) {
        synchronized(lock) {
            val dir = taskDir(task.taskId)
            dir.mkdirs()
            File(dir, TASK_FILE).writeText(gson.toJson(task))
        }
        changes.tryEmit(task)
    }

    /** Changes a stored task with [change]; returns the new task, or null when there is no such task. */
    fun update(taskId: String, change: (EnhanceVideoTask) -> EnhanceVideoTask): EnhanceVideoTask? {
        val updated = synchronized(lock) {
            val task = read(File(taskDir(taskId), TASK_FILE)) ?: return null
            change(task).also { File(taskDir(taskId), TASK_FILE).writeText(gson.toJson(it)) }
        }
        changes.tryEmit(updated)
        return updated
    }

    /** Removes a task with all its files. */
    fun delete(taskId: String) {
        synchronized(lock) {
            taskDir(taskId).deleteRecursively()
        }
    }

    /** The task as stored now, then each change to it. */
    fun observe(taskId: String): Flow<EnhanceVideoTask> =
        changes
            .onSubscription { get(taskId)?.let { emit(it) } }
            .filter { it.taskId == taskId }
            .distinctUntilChanged()

    private fun read(file: File): EnhanceVideoTask? =
        if (file.isFile) {
            runCatching { gson.fromJson(file.readText(), EnhanceVideoTask::class.java) }.getOrNull()
        } else {
            null
        }

    companion object {
        private const val TASK_FILE = "task.json"
        private val gson = Gson()
        private val lock = Any()

        /** Every saved or changed task, for the observers in this process. */
        private val changes = MutableSharedFlow<EnhanceVideoTask>(extraBufferCapacity = 64)
    }
}
