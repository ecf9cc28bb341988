package helpers

/** The base of the app's small value types (equal by their fields). */
abstract class BaseValue
