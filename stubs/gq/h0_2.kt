/* Stands for kotlin-reflect's KotlinReflectionInternalError (kotlin-reflect is not in the build). */
package gq

class h0_2(message: String) : Error(message)
