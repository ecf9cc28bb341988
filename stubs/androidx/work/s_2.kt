/* Shrunk name of androidx.work.ListenableWorker, handed on to the real class. */
package androidx.work

typealias s_2 = ListenableWorker
