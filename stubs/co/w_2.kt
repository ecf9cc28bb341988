/* Stands for kotlin-reflect's ModuleDescriptor (K = getCapability, i0 = getPackage). */
package co

interface w_2 {
    fun K(capability: Any?): Any?
    fun i0(fqName: bp.c_2): Any?
}
