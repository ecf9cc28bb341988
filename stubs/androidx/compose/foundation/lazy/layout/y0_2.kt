/* Stands for Compose foundation's LazyLayoutSemanticState (internal there). */
package androidx.compose.foundation.lazy.layout

interface y0_2
