/* Stands for kotlin-reflect's StringValue (a constant). */
package gp

class v_2(value: String) : g_2(value)
