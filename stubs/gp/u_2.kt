/* Stands for kotlin-reflect's ShortValue (a constant). */
package gp

class u_2(value: Short) : g_2(value)
