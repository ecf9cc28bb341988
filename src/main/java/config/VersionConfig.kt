package config

/**
 * The update prompt's settings of the remote configuration: a forced update blocks every screen, a
 * new one is offered on the home screen. A title or message given here replaces the default text,
 * and the update button opens [url].
 */
data class VersionConfig(
    val isForceUpdate: Boolean? = null,
    val isNewUpdate: Boolean? = null,
    val title: String? = null,
    val message: String? = null,
    val url: String? = null,
)
