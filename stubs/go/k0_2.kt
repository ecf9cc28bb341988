/* Stands for kotlin-reflect's PropertyDescriptor. */
package go

interface k0_2 : co.j
