/*
 * Stands for OkHttp's Headers.Builder (here in an Epoxy package): the flat list of header
 * names and values, name, value, name, value.
 */
package com.airbnb.epoxy

/** A header list being built; kind and flag are the merged class's selector and its unused flag. */
class a_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    val a: ArrayList<String> = ArrayList(20)
}
