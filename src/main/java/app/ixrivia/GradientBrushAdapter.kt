/*
 * Holds one untyped target and casts it on every call. The transcoding method needs Resources and
 * the animation methods need an N0_2, so an instance built for one role throws ClassCastException
 * when used in the other.
 */
package app.ixrivia

import a4.x_2
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.load.engine.t_2
import z.M0_2
import z.N0_2
import z.r_2

// Acts both as a transcoder wrapping resources with the held Resources and as an
// animation spec that forwards every call to the held N0_2.
@Suppress("UNCHECKED_CAST")
class GradientBrushAdapter<V : r_2>(val target: Any?) : f4.c_2<Bitmap, BitmapDrawable>, M0_2<V> {

    /**
     * This constructor fills the N0_2 role: it passes both floats to u3.b_2 when a vector is
     * given, and to Y7.e_2 otherwise.
     */
    constructor(primary: Float, secondary: Float, vector: V?) : this(
        N0_2<V>(if (vector != null) u3.b_2(primary, secondary, vector) else Y7.e_2(primary, secondary)),
    )

    override fun a(): Boolean {
        return false
    }

    override fun b(first: V, second: V, third: V): Long {
        return (target as N0_2<V>).b(first, second, third)
    }

    /**
     * A null resource returns null without touching the target.
     */
    override fun d(resource: t_2<Bitmap>?, options: S3.e_2): t_2<BitmapDrawable>? {
        if (resource == null) {
            return null
        }
        return x_2(target as Resources, resource)
    }

    override fun e(time: Long, first: V, second: V, third: V): V {
        return (target as N0_2<V>).e(time, first, second, third)
    }

    override fun f(first: V, second: V, third: V): V {
        return (target as N0_2<V>).f(first, second, third)
    }

    override fun h(time: Long, first: V, second: V, third: V): V {
        return (target as N0_2<V>).h(time, first, second, third)
    }
}
