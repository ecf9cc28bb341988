/* Shrunk name of Compose's DragAndDropEvent (b = the platform DragEvent). */
package f4

class i_2(@JvmField val b: android.view.DragEvent)
