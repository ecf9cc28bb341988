/* Stands for Compose's TextDragObserver: b = onStart (a packed Offset), onDrag, onStop, onCancel. */
package j0

interface u1_2 {
    fun b(startPoint: Long)
    fun onDrag(delta: Long)
    fun onStop()
    fun onCancel()
}
