/* Stands for kotlinx.coroutines' Flow. */
package jq

typealias i_2 = kotlinx.coroutines.flow.Flow<Any?>
