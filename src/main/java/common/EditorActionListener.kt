package common

/** The photo editor's own actions: going back, and reverting every edit (true when handled). */
interface EditorActionListener {
    fun onBack()

    fun onRevert(): Boolean
}
