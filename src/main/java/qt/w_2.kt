/* An app component that Koin injects a dt.f_2 into. */
package qt

interface w_2 : android.content.ComponentCallbacks
