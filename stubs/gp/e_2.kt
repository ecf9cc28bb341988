/* Stands for kotlin-reflect's CharValue (a constant). */
package gp

class e_2(value: Char) : g_2(value)
