package testing

import javax.inject.Inject
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.ResourcesMode
import org.robolectric.annotation.SQLiteMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.SandboxManager
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.pluginapi.Sdk
import org.robolectric.plugins.SdkCollection

/**
 * Robolectric's sandboxes, with the app's own classes in kotlin.* packages (AppHelpers.kt's l_2
 * keeps its place in kotlin.jvm.internal) loaded inside the sandbox like the rest of the app:
 * Robolectric leaves every kotlin.* class to the parent class loader, which does not see the
 * sandbox's Android and app classes. A Robolectric plugin (META-INF/services), so every test and
 * the start command run with it.
 */
class AppSandboxManager @Inject constructor(builder: SandboxBuilder, sdks: SdkCollection) : SandboxManager(builder, sdks) {

    override fun getAndroidSandbox(
        config: InstrumentationConfiguration,
        sdk: Sdk,
        resourcesMode: ResourcesMode.Mode,
        looperMode: LooperMode.Mode,
        sqliteMode: SQLiteMode.Mode,
        graphicsMode: GraphicsMode.Mode,
    ): AndroidSandbox = super.getAndroidSandbox(AppClasses(InstrumentationConfiguration.Builder(config)), sdk, resourcesMode, looperMode, sqliteMode, graphicsMode)

    /** The configuration Robolectric made, also acquiring the kotlin.* classes built from this project's sources. */
    private class AppClasses(from: InstrumentationConfiguration.Builder) : InstrumentationConfiguration(
        from.classNameTranslations, from.interceptedMethods, from.instrumentedPackages, from.instrumentedClasses,
        from.classesToNotAcquire, from.packagesToNotAcquire, from.classesToNotInstrument, from.packagesToNotInstrument,
        from.classesToNotInstrumentRegex,
    ) {
        override fun shouldAcquire(name: String): Boolean =
            super.shouldAcquire(name) || name.startsWith("kotlin.") && builtHere(name)

        /** A class of the build's own output folder, not of a library jar. */
        private fun builtHere(name: String): Boolean =
            javaClass.classLoader.getResource(name.replace('.', '/') + ".class")?.protocol == "file"
    }
}
