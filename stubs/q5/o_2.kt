/* Stands for media3's ExoPlayer. */
package q5

typealias o_2 = androidx.media3.exoplayer.ExoPlayer
