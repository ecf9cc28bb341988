/* Shrunk name of Compose foundation's PageSize. */
package f0

interface l_2
