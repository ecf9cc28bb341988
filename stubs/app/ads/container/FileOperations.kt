/*
 * Stand-in for the AdColony SDK's file-system message handler (AdColony is discontinued and not served):
 * it runs the file jobs that messages ask for one at a time, from its queue.
 */
package app.ads.container

import app.files.TaskQueue

/** The handler of AdColony's file-system messages. */
class FileOperations {
    @JvmField
    val queue = TaskQueue()
}
