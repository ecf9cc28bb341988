package text.labels

/** A string pool whose strings are hidden, so each field holds its own name. */
object CategoryNames {
    /** The label of the "stickers" graphic category that ProvisionSupplier bundles. */
    @JvmField var label = "label"
}
