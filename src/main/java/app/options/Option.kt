package app.options

/** A choice of an option list and the value it stands for. */
data class Option(val value: Any?)

/** An item of an option menu and the value it stands for. */
data class OptionItem(val value: Any?)
