package app.compare

import ixvelio.app.remove.network.model.DetectObjectModel

/** Orders detected objects by whether their id is in [ids]: kind 1 puts those first, any other kind last. */
class IdSetComparator(private val ids: Set<Int>, private val kind: Int) : Comparator<DetectObjectModel> {
    override fun compare(a: DetectObjectModel, b: DetectObjectModel): Int {
        val order = compareValues(a.id in ids, b.id in ids)
        return if (kind == 1) -order else order
    }
}
