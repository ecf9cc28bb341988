/* Stands for DataStore's SimpleActor (a library internal): its message queue is c. */
package v8

class i_2(@JvmField val c: Any)
