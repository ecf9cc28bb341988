/* Stands for AndroidX Core's ContextCompat. */
package s3

typealias h_2 = androidx.core.content.ContextCompat
