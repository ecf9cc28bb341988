/* Shrunk name of an interface R8 gave a fragment-package name; no member of it is implemented or called. */
package androidx.fragment.app

interface f2_2
