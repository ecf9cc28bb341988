/*
 * Member names of Koin's Scope.get() and Retrofit's create(), as the definitions in this
 * package call them; Kotlin finds these extensions there without an import. Also Scope.d, the
 * scopes it is linked to, which Koin keeps private.
 */
package app.di.definitions

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Scope.get(clazz, qualifier, parameters). */
fun <T : Any> Scope.a(parameters: ParametersDefinition?, qualifier: Qualifier?, clazz: KClass<T>): T =
    get(clazz, qualifier, parameters)

/** Retrofit.create(). */
fun <T> Retrofit.b(service: Class<T>): T = create(service)

/** The scopes this scope is linked to (Koin's private linkedScopes), the set itself. */
@Suppress("UNCHECKED_CAST")
val Scope.d: MutableSet<Scope>
    get() = Scope::class.java.getDeclaredField("linkedScopes").apply { isAccessible = true }.get(this) as MutableSet<Scope>
