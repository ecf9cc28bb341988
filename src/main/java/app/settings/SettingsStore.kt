package app.settings

/** The settings a template screen shows: name and value of each. */
data class SettingsStore(val values: Map<String, String>)
