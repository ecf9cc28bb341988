/* Stands for an interface under a fragment-package name; no member of it is implemented or called. */
package androidx.fragment.app

interface f2_2
