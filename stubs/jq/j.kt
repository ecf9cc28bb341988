/* Stands for kotlinx.coroutines' FlowCollector. */
package jq

typealias j = kotlinx.coroutines.flow.FlowCollector<Any?>
