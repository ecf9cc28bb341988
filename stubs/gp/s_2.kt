/* Stands for kotlin-reflect's LongValue (a constant). */
package gp

class s_2(value: Long) : g_2(value)
