package config

import app.module.ConfigSupplier
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.tasks.await

/** The app's remote configuration: JSON values in Remote Config, read with defaults. */
object AppConfig {

    val gson = Gson()

    /** Fetches the remote values and activates them for the next reads. */
    suspend fun refresh() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().await()
    }

    /** The JSON value of [key] as a [clazz], or null when it is missing or does not parse. */
    fun <T> read(clazz: Class<T>, key: String): T? =
        try {
            FirebaseRemoteConfig.getInstance().getString(key).takeIf { it.isNotBlank() }?.let { gson.fromJson(it, clazz) }
        } catch (e: RuntimeException) {
            null
        }

    /** The general app settings. */
    fun getConfig(): AppSettings = ConfigSupplier(1)() as AppSettings

    /** Reads the general app settings (APP_CONFIG). */
    fun loadConfig(): AppSettings = read(AppSettings::class.java, "APP_CONFIG") ?: AppSettings()

    /** The general app settings, under the name the photo editor reads them by. */
    fun get(): AppSettings = getConfig()

    /** The general app settings, under the name the editor's usage limits read them by. */
    fun getAppConfig(): AppSettings = getConfig()

    /** The general app settings, under the name the editor's filter export reads them by. */
    fun current(): AppSettings = getConfig()

    /** The general app settings, under the name the layer outline reads them by. */
    fun settings(): AppSettings = getConfig()

    /** The JPEG quality (1–100) of images the editor uploads; 90 unless the settings give one. */
    fun getQuality(): Int = getConfig().quality?.takeIf { it in 1..100 } ?: 90

    /**
     * The services on offer: the enabled entries of the services config (SERVICES_CONFIG_V2) that
     * this device can run, in its order, or every service of the catalogue (ConfigSupplier kind 4).
     */
    @Suppress("UNCHECKED_CAST")
    fun getServices(): List<app.remove.model.SnapService> = ConfigSupplier(4)() as List<app.remove.model.SnapService>

    /** The limited-time deal; the default runs none. */
    fun limitedDealConfig(): ixvelio.app.remove.data.LimitedDealConfig =
        read(ixvelio.app.remove.data.LimitedDealConfig::class.java, "LIMITED_DEAL_CONFIG")
            ?: ixvelio.app.remove.data.LimitedDealConfig()

    /** The plan screen's toggle settings outside its normal mode; null when unset. */
    fun onboardingPlanConfig(): ixvelio.app.remove.data.OnboardingPlanConfig? =
        read(ixvelio.app.remove.data.OnboardingPlanConfig::class.java, "ONBOARDING_PLAN_CONFIG")

    /** The product ids of the premium plans on sale (a JSON array of strings); none when unset. */
    fun premiumPlanIds(): List<String> =
        (ConfigSupplier(2)() as List<*>).filterIsInstance<String>().filter(String::isNotBlank)

    /** The update prompt's settings (a forced or an optional update); null when unset. */
    val versionConfig: VersionConfig?
        get() = read(VersionConfig::class.java, "VERSION_CONFIG")

    /** Whether the watermark feature is switched on remotely. */
    fun isWatermarkFeatureOn(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("IS_WATERMARK_FEATURE_ON")

    /** The largest image side of features that set none of their own. */
    fun defaultMaxDimension(): Int =
        FirebaseRemoteConfig.getInstance().getString("DEFAULT_MAX_DIMENSION").toIntOrNull()?.takeIf { it > 0 } ?: 2000

    /** The largest image side of AI skin for free and premium users. */
    fun aiSkinConfig(): DimensionConfig = read(DimensionConfig::class.java, "AI_SKIN_CONFIG") ?: DimensionConfig()

    /** The largest image side of photo restoration for free and premium users. */
    fun restorationConfig(): DimensionConfig = read(DimensionConfig::class.java, "RESTORATION_CONFIG") ?: DimensionConfig()

    /** The largest image side of the sky wizard for free and premium users. */
    fun skyWizardConfig(): DimensionConfig = read(DimensionConfig::class.java, "SKY_WIZARD_CONFIG") ?: DimensionConfig()

    /** The largest image side of background removal for free and premium users. */
    fun removeBackgroundConfig(): DimensionConfig =
        read(DimensionConfig::class.java, "REMOVE_BACKGROUND_CONFIG") ?: DimensionConfig()

    /** The video enhancer's length limits for free and premium users, and how often its tip shows. */
    fun videoEnhancerConfig(): VideoEnhancerConfig =
        read(VideoEnhancerConfig::class.java, "VIDEO_ENHANCER_CONFIG") ?: VideoEnhancerConfig()

    /** The upload and supported image sizes of image enhancing. */
    fun enhanceConfig(): EnhanceConfig = read(EnhanceConfig::class.java, "ENHANCE_CONFIG") ?: EnhanceConfig()

    /** The snap-bg resize sizes (key SNAP_BG_RESIZE_TEMPLATES), else the common photo ratios. */
    fun resizeTemplates(): List<ixvelio.app.remove.snapbg.data.template.Template> =
        read(Array<ixvelio.app.remove.snapbg.data.template.Template>::class.java, "SNAP_BG_RESIZE_TEMPLATES")?.toList()
            ?: listOf(1 to 1, 4 to 5, 3 to 4, 9 to 16, 16 to 9).map { (w, h) ->
                ixvelio.app.remove.snapbg.data.template.Template(id = "resize_${w}_$h", thumbnail = "$w:$h",
                    aspectRatio = ixvelio.app.remove.snapbg.data.template.AspectRatio(w * 1000, h * 1000))
            }

    /** Parses the JSON of configuration values. */
    val jsonParser = JsonParser(gson)

    /** Features switched on or off remotely. */
    val featureFlags: FeatureFlags
        get() = read(FeatureFlags::class.java, "FEATURE_FLAGS") ?: FeatureFlags()

    /** Parses JSON with [gson]: into a class, or into a generic type (a TypeToken's type). */
    class JsonParser(private val gson: Gson) {
        fun <T> parse(clazz: Class<T>, json: String): T = gson.fromJson(json, clazz)

        fun <T> fromJson(json: String, type: java.lang.reflect.Type): T? = gson.fromJson<T>(json, type)
    }

    /** The passport preview's settings (KEY_PASSPORT_MAKER_PREVIEW_CONFIG), read when asked for. */
    val passportMakerPreviewConfig: kotlinx.coroutines.flow.StateFlow<ixvelio.app.remove.passportmaker.data.PassportMakerPreviewConfig>
        get() = kotlinx.coroutines.flow.MutableStateFlow(
            ConfigSupplier(7)() as ixvelio.app.remove.passportmaker.data.PassportMakerPreviewConfig
        )

    /** Whether the video tools are on. */
    data class FeatureFlags(val isVideoEnabled: Boolean = true)
}
