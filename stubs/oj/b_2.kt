/* Stands for zxing's BitMatrix (c = setRegion), handed on to the real class in m. */
package oj

import com.google.zxing.common.BitMatrix

class b_2(width: Int, height: Int) {
    @JvmField val m = BitMatrix(width, height)
    fun c(left: Int, top: Int, width: Int, height: Int) = m.setRegion(left, top, width, height)
}
