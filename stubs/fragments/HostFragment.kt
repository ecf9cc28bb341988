/* The decompiled name of AndroidX's Fragment. */
package fragments

typealias HostFragment = androidx.fragment.app.Fragment
