package app.task

/**
 * Work that the editor holds until it can run. The editor view model only keeps the slot for it,
 * so no task fields are read here yet.
 */
class PendingTask
