/*
 * Stand-in for Firebase Authentication's ActionCodeSettings (com.google.firebase:firebase-auth is
 * not served here): how the link in a sign-in email is built and where it leads.
 */
package com.google.firebase.auth

/** The settings of an emailed action link. */
class ActionCodeSettings private constructor(
    /** The continue URL the link leads to. */
    val url: String?,
    /** Whether the link is opened in the app rather than on the web; email-link sign-in needs it. */
    val handleCodeInApp: Boolean,
    val iOSBundle: String?,
    val androidPackageName: String?,
    val androidInstallApp: Boolean,
    val androidMinimumVersion: String?,
) {
    /** Builds ActionCodeSettings. */
    class Builder internal constructor() {
        private var url: String? = null
        private var handleCodeInApp = false
        private var iOSBundle: String? = null
        private var androidPackageName: String? = null
        private var androidInstallApp = false
        private var androidMinimumVersion: String? = null

        fun setUrl(url: String): Builder = apply { this.url = url }

        fun setHandleCodeInApp(status: Boolean): Builder = apply { handleCodeInApp = status }

        fun setIOSBundleId(iOSBundleId: String): Builder = apply { iOSBundle = iOSBundleId }

        fun setAndroidPackageName(
            androidPackageName: String,
            installIfNotAvailable: Boolean,
            minimumVersion: String?,
        ): Builder = apply {
            this.androidPackageName = androidPackageName
            androidInstallApp = installIfNotAvailable
            androidMinimumVersion = minimumVersion
        }

        /** The settings; a continue URL is required, as in the real library. */
        fun build(): ActionCodeSettings {
            requireNotNull(url) { "Cannot build ActionCodeSettings with null URL. Call #setUrl(String) before calling build()" }
            return ActionCodeSettings(url, handleCodeInApp, iOSBundle, androidPackageName, androidInstallApp, androidMinimumVersion)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
