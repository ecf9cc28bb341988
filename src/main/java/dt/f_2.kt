/* An app class that Koin injects into qt.w_2. */
package dt

class f_2
