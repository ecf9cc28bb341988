/* Stands for kotlin-reflect's JavaPackageScope/package view of a Java class's statics. */
package qo

open class b0_2
