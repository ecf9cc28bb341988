/* Stand-in for WorkManager's WorkerWrapper (its fields are internal to work-runtime). */
package app.processing

import androidx.work.impl.model.WorkSpec

/** A worker that WorkManager runs, with its work spec. */
class WorkerHandle(@JvmField val workSpec: WorkSpec)
