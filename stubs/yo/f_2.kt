/* Stands for kotlin-metadata's NameResolver, handed on to the stand-in metadata.NameResolver. */
package yo

typealias f_2 = metadata.NameResolver
