/* Stands for Compose's ScrollCaptureCandidate: the node, its depth, its window bounds and its coordinates. */
package n2

class m_2(@JvmField val node: o2.n_2, @JvmField val depth: Int, @JvmField val bounds: Any?, @JvmField val coordinates: Any?)
