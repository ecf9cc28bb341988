/* Stands for Compose foundation's PageSize. */
package f0

interface l_2
