/* Stands for kotlin-reflect's NoLookupLocation. */
package lo

enum class b_2 { FROM_DESERIALIZATION }
