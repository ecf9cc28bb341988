/* Stands for the AdColony SDK's JSON array holder, the JsonArrayWrapper stand-in. */
package n7

typealias k2_2 = app.common.JsonArrayWrapper
