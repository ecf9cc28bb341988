package strings.encoded

/** The app's hidden string pool (not decoded): each field holds its own name. */
object EncodedStrings {
    @JvmField
    var encodedKey = "encodedKey"
}
