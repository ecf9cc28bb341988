/* Shrunk name of an app class (not in the first commit) that Koin injects into qt.w_2. */
package dt

class f_2
