/* Stands for Compose foundation's SnapPosition. */
package a0

interface r_2
