/* Stands for kotlin-reflect's JavaClassDescriptor (a class read from Java). */
package oo

open class c_2(jClass: Class<*>) : co.e_2(jClass)
