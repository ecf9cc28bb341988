/* Stands for kotlinx.coroutines' Job.Key (a). */
package gq

object m1_2 {
    @JvmField val a: kotlinx.coroutines.Job.Key = kotlinx.coroutines.Job
}
