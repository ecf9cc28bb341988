/* Shrunk name of kotlin-reflect's Float/Double/Boolean constant values (R8 merged them into one class). */
package gp

class c_2 private constructor(value: Any) : g_2(value) {
    constructor(value: Float) : this(value as Any)
    constructor(value: Double) : this(value as Any)
    constructor(value: Boolean) : this(value as Any)
}
