/* The decompiled name of WorkManager's WorkSpec. */
package app.work

typealias ConsentInfo = androidx.work.impl.model.WorkSpec
