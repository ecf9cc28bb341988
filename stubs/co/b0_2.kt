/* Stands for kotlin-reflect's PackageFragmentProvider (a = getPackageFragments). */
package co

interface b0_2 {
    fun a(fqName: bp.c_2): Collection<Any?>
}
