/*
 * The text-like regions of a picture, for the stand-ins of ML Kit's text recognizer (TextRecognizer)
 * and of the backend's text detection (backend.EditorAnswers); no recognition model runs here.
 * The rule: a pixel is a stroke where its brightness differs by more than CONTRAST from the mean of
 * its neighbourhood (a square of a 25th of the picture's longer side), darker (dark text on a light
 * ground) or lighter (light text on a dark ground). Connected strokes of one kind are marks; marks of
 * a character's size and shape (strokes, not solid blobs) that stand close with their tops or
 * bottoms in line make a line, and a line of
 * three or more marks is text.
 */
package com.google.mlkit.vision.text

object TextRegions {
    /** A text line: its box (right and bottom exclusive) and how many marks it holds. */
    class Line(val left: Int, val top: Int, val right: Int, val bottom: Int, val marks: Int)

    private const val CONTRAST = 40

    fun find(argb: IntArray, width: Int, height: Int): List<Line> {
        val lum = IntArray(width * height) { i ->
            val p = argb[i]
            if (p ushr 24 < 128) 255 else (((p shr 16) and 255) * 299 + ((p shr 8) and 255) * 587 + (p and 255) * 114) / 1000
        }
        val w1 = width + 1
        val sum = LongArray(w1 * (height + 1))
        for (y in 0 until height) {
            var row = 0L
            for (x in 0 until width) {
                row += lum[y * width + x]
                sum[(y + 1) * w1 + x + 1] = sum[y * w1 + x + 1] + row
            }
        }
        val r = maxOf(4, maxOf(width, height) / 25)
        val kind = ByteArray(width * height)
        for (y in 0 until height) for (x in 0 until width) {
            val x0 = maxOf(0, x - r); val x1 = minOf(width, x + r + 1)
            val y0 = maxOf(0, y - r); val y1 = minOf(height, y + r + 1)
            val mean = (sum[y1 * w1 + x1] - sum[y0 * w1 + x1] - sum[y1 * w1 + x0] + sum[y0 * w1 + x0]) / ((x1 - x0) * (y1 - y0))
            val d = lum[y * width + x] - mean
            kind[y * width + x] = if (d < -CONTRAST) 1 else if (d > CONTRAST) 2 else 0
        }
        val marks = marks(kind, width, height)
        return lines(marks, height)
    }

    /** The character-like marks: left, top, right, bottom, kind. */
    private fun marks(kind: ByteArray, width: Int, height: Int): List<IntArray> {
        val marks = ArrayList<IntArray>()
        val stack = IntArray(width * height)
        val minHeight = maxOf(6, height / 100)
        for (start in kind.indices) {
            val k = kind[start]
            if (k == 0.toByte()) continue
            var size = 0; var count = 0
            var left = width; var top = height; var right = 0; var bottom = 0
            stack[size++] = start
            kind[start] = 0
            while (size > 0) {
                val i = stack[--size]
                val x = i % width; val y = i / width
                count++
                left = minOf(left, x); right = maxOf(right, x + 1); top = minOf(top, y); bottom = maxOf(bottom, y + 1)
                for (dy in -1..1) for (dx in -1..1) {
                    val nx = x + dx; val ny = y + dy
                    if (nx < 0 || ny < 0 || nx >= width || ny >= height) continue
                    val j = ny * width + nx
                    if (kind[j] == k) { kind[j] = 0; stack[size++] = j }
                }
            }
            val w = right - left; val h = bottom - top
            val fill = count.toFloat() / (w * h)
            if (h in minHeight..height / 4 && w <= 3 * h && (fill in 0.1f..0.75f || (w * 3 <= h && fill > 0.5f))) {
                marks.add(intArrayOf(left, top, right, bottom, k.toInt()))
            }
        }
        return marks
    }

    /** Marks of one kind joined into lines of 3 or more marks. */
    private fun lines(marks: List<IntArray>, height: Int): List<Line> {
        val sorted = marks.sortedBy { it[0] }
        val parent = IntArray(sorted.size) { it }
        fun root(i: Int): Int { var j = i; while (parent[j] != j) j = parent[j]; return j }
        for (i in sorted.indices) {
            val a = sorted[i]; val ha = a[3] - a[1]
            for (j in i + 1 until sorted.size) {
                val b = sorted[j]; val hb = b[3] - b[1]
                if (b[0] - a[2] > height / 2) break
                if (b[0] - a[2] > 2 * maxOf(ha, hb)) continue
                val aligned = minOf(kotlin.math.abs(a[1] - b[1]), kotlin.math.abs(a[3] - b[3])) * 5 <= maxOf(ha, hb)
                if (a[4] == b[4] && aligned && maxOf(ha, hb) <= 2 * minOf(ha, hb)) parent[root(j)] = root(i)
            }
        }
        return sorted.indices.groupBy { root(it) }.values.filter { it.size >= 3 }.map { group ->
            val box = group.map { sorted[it] }
            Line(box.minOf { it[0] }, box.minOf { it[1] }, box.maxOf { it[2] }, box.maxOf { it[3] }, group.size)
        }
    }
}
