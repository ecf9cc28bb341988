/* Stands for kotlin-reflect's IntValue (a constant). */
package gp

class k_2(value: Int) : g_2(value)
