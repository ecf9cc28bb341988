/* Stands for kotlin-reflect's PackageFragmentProviderOptimized (b = collectPackageFragments, c = isEmpty). */
package co

interface e0_2 : b0_2 {
    fun b(fqName: bp.c_2, result: MutableCollection<Any?>)
    fun c(fqName: bp.c_2): Boolean
}
