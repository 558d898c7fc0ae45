package com.weltatia.easyalbum.picEdit.utils

import android.graphics.PointF

class Vector2D : PointF() {

    fun normalize() {
        // A zero-length vector divides 0 by 0 here, so both components become NaN.
        val f = Math.sqrt((x * x + y * y).toDouble()).toFloat()
        x /= f
        y /= f
    }

    companion object {

        // Normalizes both vectors in place, then returns the angle from vector1 to vector2 in degrees
        fun angleBetween(vector1: Vector2D, vector2: Vector2D): Float {
            vector1.normalize()
            vector2.normalize()
            // 57.29577951308232 is 180/π. The result lies in (-360, 360); (1,0) to (0,1) gives 90.
            return ((Math.atan2(vector2.y.toDouble(), vector2.x.toDouble())
                    - Math.atan2(vector1.y.toDouble(), vector1.x.toDouble())) * 57.29577951308232).toFloat()
        }
    }
}
