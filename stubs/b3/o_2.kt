/* Stands for Compose's TextGeometricTransform (a = scaleX, b = skewX). */
package b3

class o_2(@JvmField val a: Float, @JvmField val b: Float)
