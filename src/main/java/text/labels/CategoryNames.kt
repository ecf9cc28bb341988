package text.labels

/**
 * A string pool the code reads but the repository lacks. Its strings are hidden, so each field
 * holds its own name.
 */
object CategoryNames {
    /** The label of the "stickers" graphic category that ProvisionSupplier bundles. */
    @JvmField var label = "label"
}
