/* Stands for kotlin-reflect's AbstractTypeConstructor.Supertypes (all the supertypes it computed). */
package sp

class f_2(@JvmField val allSupertypes: Collection<b0_2>)
