/* Stand-in for Crashlytics' Settings.FeatureFlagData (firebase-crashlytics is not in the build). */
package og

class FeatureFlags(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)
