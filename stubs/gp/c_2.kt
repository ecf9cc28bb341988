/* Stands for kotlin-reflect's Float/Double/Boolean constant values (in one class). */
package gp

class c_2 private constructor(value: Any) : g_2(value) {
    constructor(value: Float) : this(value as Any)
    constructor(value: Double) : this(value as Any)
    constructor(value: Boolean) : this(value as Any)
}
