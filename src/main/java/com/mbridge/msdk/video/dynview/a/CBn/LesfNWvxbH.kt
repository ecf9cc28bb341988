package com.mbridge.msdk.video.dynview.a.CBn

/**
 * A string pool the code reads. Its strings are hidden, so each field holds its own name.
 */
object LesfNWvxbH {
    /** A palette colour ProvisionSupplier reads. */
    @JvmField var eWPYFriVWpSPa = "eWPYFriVWpSPa"
}
