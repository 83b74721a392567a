/*
 * Packs colours into Long values and works on them, reads a job from an execution context, and
 * looks up measurement flags by kind. A packed colour is either sRGB, with 8-bit ARGB in the upper
 * 32 bits and the lower 32 bits zero, or another space: half-float red, green and blue, 10-bit
 * alpha and a 6-bit colour-space id. color and colorUnchecked both build that layout, and both use
 * floatToHalf for the non-sRGB channels. compositeOver and lerpColor do their maths on unpacked
 * floats, then repack through colorUnchecked. The job helpers each fetch JobHandle.Key from the
 * context, and they differ only in how they treat a context that has no job.
 */
package sector.util

import com.google.android.gms.internal.measurement.C5_2
import com.google.android.gms.internal.measurement.D5_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.measurement.internal.M_2
import graphics.ColorErrors
import graphics.Colors
import graphics.colorspace.ColorModels
import graphics.colorspace.ColorSpaceInfo
import graphics.colorspace.ColorSpaceRegistry
import graphics.colorspace.RgbSpace
import java.util.concurrent.CancellationException
import jobs.CompletionHandle
import jobs.CompletionNode
import jobs.DefaultJob
import jobs.JobBase
import jobs.JobHandle
import math.Interpolation
import scheduling.ExecContext

/**
 * Members of MiscUtils, as given, that the app calls none of: copies of kotlinx.coroutines job
 * internals, Compose colour-space conversions and measurement flag lookups. Kept apart from the
 * name and contact-group helpers and out of the build (build/excluded-sources.txt).
 */
private class MiscUtilsLibraryParts {

    // Reads the measurement flag value selected by kind.
    override fun a(): Any? {
        // Kinds 4 and 5 read their own sources; every other kind, unknown ones included, takes the
        // last branch, which narrows its value to Int.
        return when (kind) {
            4 -> (C5_2.u.t.t as D5_2).b()
            5 -> n5_2.u.get().w()
            else -> n5_2.u.get().j().toInt()
        }
    }

    /**
     * Each call returns a new, empty, mutable ArrayList, so no two callers share one.
     */
    override fun newInstance(): Any = ArrayList<Any?>()

        // Clamps the components to the color space's range, then packs them: sRGB as 8-bit ARGB
        // in the upper 32 bits, other spaces as half floats, 10-bit alpha and the color space id.
        @JvmStatic
        fun color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpaceInfo): Long {
            // Worked example: red 1.2 clamps to 1.0, and 1.0 × 255 + 0.5 = 255.5, which truncates
            // to 255; red 0.5 gives 128, because the +0.5 rounds to nearest.
            if (colorSpace.isSrgb) {
                val a = if (alpha < 0.0f) 0.0f else alpha
                val r = if (red < 0.0f) 0.0f else red
                val g = if (green < 0.0f) 0.0f else green
                val b = if (blue < 0.0f) 0.0f else blue
                val argb = (((if (a > 1.0f) 1.0f else a) * 255.0f + 0.5f).toInt() shl 24) or
                    (((if (r > 1.0f) 1.0f else r) * 255.0f + 0.5f).toInt() shl 16) or
                    (((if (g > 1.0f) 1.0f else g) * 255.0f + 0.5f).toInt() shl 8) or
                    ((if (b > 1.0f) 1.0f else b) * 255.0f + 0.5f).toInt()
                // toLong sign-extends when alpha is 128 or more, but shl 32 pushes those extension
                // bits out, so only the ARGB word remains and the lower half stays zero.
                return argb.toLong() shl 32
            }
            // The upper 32 bits of model are compared with 3, so only three-component spaces get
            // past this check.
            if ((colorSpace.model shr 32).toInt() != 3) {
                ColorErrors.fail("Color only works with ColorSpaces with 3 components")
            }
            val id = colorSpace.id
            if (id == -1) {
                ColorErrors.fail("Unknown color space, please use a color space in ColorSpaces")
            }
            val minRed = colorSpace.getMinValue(0)
            val maxRed = colorSpace.getMaxValue(0)
            val clampedRed = if (red < minRed) minRed else red
            val redHalf = floatToHalf(if (clampedRed > maxRed) maxRed else clampedRed)
            val minGreen = colorSpace.getMinValue(1)
            val maxGreen = colorSpace.getMaxValue(1)
            val clampedGreen = if (green < minGreen) minGreen else green
            val greenHalf = floatToHalf(if (clampedGreen > maxGreen) maxGreen else clampedGreen)
            val minBlue = colorSpace.getMinValue(2)
            val maxBlue = colorSpace.getMaxValue(2)
            val clampedBlue = if (blue < minBlue) minBlue else blue
            val blueHalf = floatToHalf(if (clampedBlue > maxBlue) maxBlue else clampedBlue)
            val a = if (alpha < 0.0f) 0.0f else alpha
            // The layout is red in bits 48–63, green in 32–47, blue in 16–31, alpha in 6–15 and
            // the id in 0–5. For example, alpha 0.5 becomes 0.5 × 1023 + 0.5 = 512.
            return ((((if (a > 1.0f) 1.0f else a) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
                ((redHalf.toLong() and 0xffffL) shl 48) or
                ((greenHalf.toLong() and 0xffffL) shl 32) or
                ((blueHalf.toLong() and 0xffffL) shl 16) or
                (id.toLong() and 0x3fL)
        }

        @JvmStatic
        fun colorFromArgb(argb: Int): Long = argb.toLong() shl 32

        /**
         * Alpha is forced to 0xff, and each channel is masked to its low 8 bits, so 300 becomes
         * 44; colorFromRgb(255, 0, 0) yields 0xFFFF0000 shifted into the upper half.
         */
        @JvmStatic
        fun colorFromRgb(red: Int, green: Int, blue: Int): Long =
            colorFromArgb(((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8) or (blue and 0xff))

        /**
         * The job is created with a null parent, so it is not a child of any other job.
         */
        @JvmStatic
        fun newJob(): DefaultJob = DefaultJob(null)

        // Packs the components like color(), without clamping red, green and blue.
        @JvmStatic
        fun colorUnchecked(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpaceInfo): Long {
            if (colorSpace.isSrgb) {
                // Nothing is clamped here; callers such as compositeOver and lerpColor pass
                // channels they have already computed inside 0..1. The non-sRGB branch below still
                // clamps alpha.
                return (((alpha * 255.0f + 0.5f).toInt() shl 24) or
                    ((red * 255.0f + 0.5f).toInt() shl 16) or
                    ((green * 255.0f + 0.5f).toInt() shl 8) or
                    (255.0f * blue + 0.5f).toInt()).toLong() shl 32
            }
            val redHalf = floatToHalf(red)
            val greenHalf = floatToHalf(green)
            val blueHalf = floatToHalf(blue)
            return ((redHalf.toLong() and 0xffffL) shl 48) or
                ((greenHalf.toLong() and 0xffffL) shl 32) or
                ((blueHalf.toLong() and 0xffffL) shl 16) or
                (((Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
                (colorSpace.id.toLong() and 0x3fL)
        }

        @JvmStatic
        fun cancel(context: ExecContext, cause: CancellationException?) {
            // When the context holds no job, this does nothing.
            val job = context.get(JobHandle.Key)
            if (job != null) {
                job.cancel(cause)
            }
        }

        @JvmStatic
        fun compositeOver(foreground: Long, background: Long): Long {
            // The foreground is converted into the background's space, so the blend runs in one
            // space and the result stays in that space. Example: foreground red 1 at alpha 0.5
            // over opaque black gives alpha 1 and red (0 + 1 × 0.5) / 1 = 0.5.
            val converted = Colors.convert(foreground, Colors.colorSpace(background))
            val backgroundAlpha = Colors.alpha(background)
            val foregroundAlpha = Colors.alpha(converted)
            val remaining = 1.0f - foregroundAlpha
            val alpha = backgroundAlpha * remaining + foregroundAlpha
            // The zero-alpha guard avoids dividing by zero: two fully transparent inputs give
            // transparent black.
            val red = if (alpha == 0.0f) 0.0f else (Colors.red(background) * backgroundAlpha * remaining + Colors.red(converted) * foregroundAlpha) / alpha
            val green = if (alpha == 0.0f) 0.0f else (Colors.green(background) * backgroundAlpha * remaining + Colors.green(converted) * foregroundAlpha) / alpha
            val blue = if (alpha != 0.0f) (Colors.blue(background) * backgroundAlpha * remaining + Colors.blue(converted) * foregroundAlpha) / alpha else 0.0f
            return colorUnchecked(red, green, blue, alpha, Colors.colorSpace(background))
        }

        @JvmStatic
        fun ensureActive(context: ExecContext) {
            val job = context.get(JobHandle.Key)
            // This throws only when a job exists and is no longer active; a context without a job
            // passes.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun requireJob(context: ExecContext): JobHandle {
            // Unlike the other helpers, this one treats a missing job as an error.
            return context.get(JobHandle.Key)
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        @JvmStatic
        fun attachNode(job: JobHandle, invokeImmediately: Boolean, node: CompletionNode): CompletionHandle {
            // A JobBase takes the node directly; any other JobHandle gets the node's onCancelling
            // flag and its invoke as a plain handler.
            if (job is JobBase) {
                return job.addNode(invokeImmediately, node)
            }
            return job.attachHandler(node.onCancelling, invokeImmediately, node::invoke)
        }

        @JvmStatic
        fun isActive(context: ExecContext): Boolean {
            val job = context.get(JobHandle.Key)
            if (job != null) {
                return job.isActive
            }
            // A context without a job counts as active.
            return true
        }

        @JvmStatic
        fun lerpColor(start: Long, stop: Long, fraction: Float): Long {
            // Both endpoints are interpolated in blendSpace, and the result is converted into the
            // stop colour's space.
            val space = ColorSpaceRegistry.blendSpace
            val startColor = Colors.convert(start, space)
            val stopColor = Colors.convert(stop, space)
            val startAlpha = Colors.alpha(startColor)
            val startRed = Colors.red(startColor)
            val startGreen = Colors.green(startColor)
            val startBlue = Colors.blue(startColor)
            val stopAlpha = Colors.alpha(stopColor)
            val stopRed = Colors.red(stopColor)
            val stopGreen = Colors.green(stopColor)
            val stopBlue = Colors.blue(stopColor)
            var t = fraction
            // The fraction is clamped, so 1.5 returns the stop colour and −0.2 returns the start
            // colour.
            if (t < 0.0f) {
                t = 0.0f
            }
            if (t > 1.0f) {
                t = 1.0f
            }
            return Colors.convert(
                colorUnchecked(
                    Interpolation.lerp(startRed, stopRed, t),
                    Interpolation.lerp(startGreen, stopGreen, t),
                    Interpolation.lerp(startBlue, stopBlue, t),
                    Interpolation.lerp(startAlpha, stopAlpha, t),
                    space
                ),
                Colors.colorSpace(stop)
            )
        }

        // Relative luminance of the color after applying the color space's transfer function.
        @JvmStatic
        fun luminance(color: Long): Float {
            val space = Colors.colorSpace(color)
            if (!ColorModels.same(space.model, ColorModels.RGB)) {
                ColorErrors.fail(
                    "The specified color must be encoded in an RGB color space. The supplied color space is "
                        + ColorModels.describe(space.model)
                )
            }
            val rgbSpace = space as RgbSpace
            val red = Colors.red(color).toDouble()
            val transfer = rgbSpace.transfer
            val linearRed = transfer.apply(red)
            val linearGreen = transfer.apply(Colors.green(color).toDouble())
            // The weights 0.2126, 0.7152 and 0.0722 sum to 1 and apply to the linearised channels,
            // so white in a space whose transfer maps 1 to 1 gives 1.0. The result is then clamped
            // to 0..1.
            var result = (transfer.apply(Colors.blue(color).toDouble()) * 0.0722 + (linearGreen * 0.7152 + linearRed * 0.2126)).toFloat()
            if (result < 0.0f) {
                result = 0.0f
            }
            if (result > 1.0f) {
                return 1.0f
            }
            return result
        }

        @JvmStatic
        fun toArgb(color: Long): Int = (Colors.convert(color, ColorSpaceRegistry.srgb) ushr 32).toInt()

        // Converts a float to IEEE half-precision bits.
        private fun floatToHalf(value: Float): Short {
            val bits = value.toRawBits()
            val sign = bits ushr 31
            var exponent = (bits ushr 23) and 0xff
            val mantissa = bits and 0x7fffff
            val half: Int
            // Exponent 255 means infinity or NaN; a NaN keeps mantissa bit 512 set, so it stays
            // NaN as a half.
            if (exponent == 255) {
                val outMantissa = if (mantissa != 0) 512 else 0
                half = outMantissa or (sign shl 15) or (31 shl 10)
            } else {
                // Rebiasing subtracts the float bias of 127 minus the half bias of 15. Example:
                // 1.0f has exponent 127, which becomes 15, giving 0x3C00.
                exponent -= 112
                // Values too large for a half become signed infinity.
                if (exponent >= 31) {
                    half = (sign shl 15) or (31 shl 10)
                } else if (exponent <= 0) {
                    // For subnormals the implicit bit is restored and shifted down, then rounded
                    // by adding 8192 when bit 12 is set. Exponents below −10 underflow to signed
                    // zero.
                    val outMantissa = if (exponent >= -10) {
                        val shifted = (mantissa or 0x800000) shr (1 - exponent)
                        (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                    } else {
                        0
                    }
                    half = outMantissa or (sign shl 15)
                } else {
                    val outMantissa = mantissa shr 13
                    // Rounding adds 1 to the combined exponent and mantissa, so a carry out of the
                    // mantissa raises the exponent.
                    half = if ((bits and 0x1000) != 0) {
                        (((exponent shl 10) or outMantissa) + 1) or (sign shl 15)
                    } else {
                        outMantissa or (sign shl 15) or (exponent shl 10)
                    }
                }
            }
            return half.toShort()
        }

        @JvmStatic
        fun colorFromLong(value: Long): Long = value shl 32
}
