package testing

import backend.LocalBackend
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/** The app's backend stand-in on this machine for one test: started with the test's instance, closed when the test ends. */
class RunningBackend : TestWatcher() {
    val server: LocalBackend = LocalBackend().start()

    override fun finished(description: Description) = server.close()
}
