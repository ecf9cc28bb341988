/* Stands for kotlin-reflect's DeclarationDescriptor (its name). */
package co

interface j {
    val name: bp.f_2
}
