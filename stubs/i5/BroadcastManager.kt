/* The decompiled name of AndroidX's LocalBroadcastManager. */
package i5

typealias BroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager
