/* Stands for kotlin-reflect's NullValue. */
package gp

class t_2(value: Nothing?) : g_2(value)
