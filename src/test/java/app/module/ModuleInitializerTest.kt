/*
 * Resolves every bean definition in the Koin container that the Application starts, and checks
 * that each one yields an instance of its registered primary type. A single parameter set is
 * offered to every definition, so view models that need runtime arguments can be built. It holds a
 * SavedStateHandle with a uri and a picker config, plus an ImagePickerViewModel. Worker
 * definitions are skipped in that loop and are built afterwards through WorkManager's test
 * builder, which uses Koin's worker factory.
 */
package app.module

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import asset.AssetType
import ixvelio.app.remove.screen.picker.ImagePickerViewModel
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.AppReset
import androidx.test.core.app.ApplicationProvider

/** The Koin modules that the Application starts. */
@RunWith(RobolectricTestRunner::class)
class ModuleInitializerTest {
    @get:Rule
    val reset = AppReset()


    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionBuildsTheTypeItIsRegisteredUnder() {
        val koin = GlobalContext.get()
        // What a screen hands to the view models that take runtime parameters.
        val screenParameters = parametersOf(
            SavedStateHandle(
                mapOf(
                    "uri" to Uri.parse("content://media/external/images/1"),
                    "config" to AssetPickerConfig("enhance_video", AssetType.VIDEO, SelectionType.Single, true, false),
                )
            ),
            koin.get<ImagePickerViewModel>(),
        )
        // Several registry entries can point at one definition, for example when a definition is
        // also bound to extra types. distinct keeps one entry per definition.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // A lower bound on the count, so an empty or barely loaded registry cannot pass the loop
        // with nothing checked.
        assertTrue(definitions.size > 100)
        for (definition in definitions) {
            val type = definition.primaryType
            // Workers need the WorkerParameters that only WorkManager supplies, so they are
            // checked separately below.
            if (ListenableWorker::class.java.isAssignableFrom(type.java)) continue
            // Resolving by primary type and qualifier together selects this exact definition. The
            // same parameters are offered whether or not the definition reads them.
            val instance: Any = koin.get(type, definition.qualifier) { screenParameters }
            // The failure message names the qualifier, the registered type and the class that was
            // actually built.
            assertTrue("${definition.qualifier} $type built ${instance.javaClass}", type.isInstance(instance))
        }
        // Workers take their parameters from WorkManager, through Koin's worker factory.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        for (type in listOf(EnhanceVideoUploadWorker::class.java, EnhanceVideoClearWorker::class.java)) {
            // The builder asks KoinWorkerFactory for the worker, so this checks that Koin's worker
            // definitions accept WorkManager's parameters.
            val worker = TestListenableWorkerBuilder.from(context, type).setWorkerFactory(KoinWorkerFactory()).build()
            assertTrue(type.isInstance(worker))
        }
    }
}
