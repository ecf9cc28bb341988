/* Shrunk name of an app component (its class is not in the first commit) that Koin injects a dt.f_2 into. */
package qt

interface w_2 : android.content.ComponentCallbacks
