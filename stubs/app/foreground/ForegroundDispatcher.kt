/*
 * Stand-in for WorkManager's SystemForegroundDispatcher and the Processor state it reads (their fields
 * are package-private in work-runtime): the workers that run, and the work specs whose constraints the
 * dispatcher tracks.
 */
package app.foreground

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import app.processing.WorkerHandle

/** The foreground dispatcher of WorkManager's system foreground service. */
class ForegroundDispatcher(@JvmField val workManager: WorkManagerState) {
    @JvmField
    val lock = Any()

    @JvmField
    val workSpecsById: MutableMap<WorkGenerationalId, WorkSpec> = LinkedHashMap()

    @JvmField
    val trackedWorkSpecs: MutableSet<WorkSpec> = HashSet()

    @JvmField
    val constraintsTracker = ConstraintsTracker()

    /** WorkManager with its processor. */
    class WorkManagerState(@JvmField val processor: Processor)

    /** WorkManager's Processor: the workers now running, by work spec id. */
    class Processor {
        @JvmField
        val lock = Any()

        @JvmField
        val foregroundWorkers: MutableMap<String, WorkerHandle> = HashMap()

        @JvmField
        val enqueuedWorkers: MutableMap<String, WorkerHandle> = HashMap()
    }

    /** The constraints tracker: the work specs whose constraints are watched. */
    class ConstraintsTracker {
        /** The work specs now watched. */
        var tracked: List<WorkSpec> = emptyList()
            private set

        /** Watches exactly these work specs from now on. */
        fun replace(workSpecs: Iterable<WorkSpec>) {
            tracked = workSpecs.toList()
        }
    }
}
