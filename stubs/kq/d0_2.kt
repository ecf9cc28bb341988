/* Stands for kotlinx.coroutines' SafeCollector (only tested with `is`). */
package kq

interface d0_2
