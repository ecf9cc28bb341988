package items

/** One layer of the snap-bg editor's canvas, found by [layerId] (its view's id). */
interface LayerItem {
    val layerId: Int
}
