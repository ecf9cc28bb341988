/* Stands for kotlinx.coroutines' NopCollector (only tested with `is`). */
package kq

interface y_2
