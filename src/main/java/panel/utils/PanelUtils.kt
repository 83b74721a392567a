package panel.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.key
import androidx.compose.ui.unit.IntRect
import androidx.core.graphics.ColorUtils
import app.automation.ui3.ActionNameFormatter
import com.google.android.material.resources.MaterialAttributes
import com.selvozo.domain.automation.model.WeekdaysModel
import kotlinx.coroutines.flow.FlowCollector
import localization.StringProvider

/**
 * format ignores kind and always returns an empty string.
 */
class PanelUtils(
    @JvmField val kind: Int,
) : ActionNameFormatter {

    override fun format(
        translationService: StringProvider,
        selectedDays: WeekdaysModel,
    ): String = ""

    companion object {

        const val MODE_FIRST = 0

        const val MODE_SECOND = 0

        const val MODE_THIRD = 0

        /**
         * Runs [action] on [collector] with [cause]; a failure of [action] is rethrown after
         * [cause] has been passed to it through addSuppressed.
         */
        @JvmStatic
        suspend fun <T> invokeWithCause(
            collector: FlowCollector<T>,
            action: suspend FlowCollector<T>.(Throwable?) -> Unit,
            cause: Throwable?,
        ) {
            try {
                collector.action(cause)
            } catch (e: Throwable) {
                // The identity check skips addSuppressed when action rethrew cause itself, so a throwable
                // is never paired with itself.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                // The exception from action is always the one rethrown, never cause.
                throw e
            }
        }

        /**
         * Only the upper 32 bits of the Long from the event's Key.keyCode are compared with keyCode; the
         * lower 32 bits are ignored.
         */
        @JvmStatic
        fun matchesKeyCode(
            keyCode: Int,
            event: KeyEvent,
        ): Boolean = (androidx.compose.ui.input.key.KeyEvent(event).key.keyCode shr 32).toInt() == keyCode

        /**
         * alpha scales the existing alpha with integer division. For example, alpha 200 with alpha
         * 128 gives 200 * 128 / 255 = 100, and 255 keeps the existing alpha.
         */
        @JvmStatic
        fun withScaledAlpha(
            color: Int,
            alpha: Int,
        ): Int = ColorUtils.setAlphaComponent(color, android.graphics.Color.alpha(color) * alpha / 255)


        @JvmStatic
        fun resolveThemeColor(
            context: Context,
            attr: Int,
            defaultColor: Int,
        ): Int {
            // A null typedValue falls through to defaultColor.
            val typedValue = MaterialAttributes.resolve(context, attr)
            val themeColor = typedValue?.run {
                // A set resourceId means the attribute points at a resource, so the color is
                // loaded from it; otherwise data holds the color value itself.
                if (resourceId != Resources.ID_NULL) context.getColor(resourceId) else data
            }
            return themeColor ?: defaultColor
        }

        @JvmStatic
        fun getViewThemeColor(
            view: View,
            attr: Int,
        ): Int {
            val context = view.context
            val typedValue = MaterialAttributes.resolveTypedValueOrThrow(
                view.context,
                attr,
                view.javaClass.canonicalName,
            )
            // Same resource-or-literal rule as resolveThemeColor, but there is no default value
            // here.
            val resourceId = typedValue.resourceId
            return if (resourceId != Resources.ID_NULL) {
                context.getColor(resourceId)
            } else {
                typedValue.data
            }
        }

        /**
         * Calculates if the specified color is light, using the Y component of its XYZ value.
         * If [color] is 0 (fully transparent black) the method always returns `false`.
         *
         * @param color The color to calculate its "lightness".
         * @return `true` if the specified color is light, `false` otherwise.
         */
        @Suppress("MagicNumber")
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // Alpha plays no part: only the exact value 0 is skipped, so 0x00FFFFFF still counts
            // as light.
            if (color != Color.TRANSPARENT) {
                val tempArray = ThreadLocal<DoubleArray?>()
                // The ThreadLocal is new on each call, so the array is created every time.
                var outXyz = tempArray.get()
                if (outXyz == null) {
                    outXyz = DoubleArray(3)
                    tempArray.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                // The array was just created with three entries, so this check never fails.
                if (outXyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                val redScaled = red / 255.0
                // Standard sRGB linearisation: low values use the linear segment, and the rest use
                // the 2.4 power curve.
                val redLinear = if (redScaled < 0.04045) {
                    redScaled / 12.92
                } else {
                    Math.pow((redScaled + 0.055) / 1.055, 2.4)
                }
                val greenScaled = green / 255.0
                val greenLinear = if (greenScaled < 0.04045) {
                    greenScaled / 12.92
                } else {
                    Math.pow((greenScaled + 0.055) / 1.055, 2.4)
                }
                val blueScaled = blue / 255.0
                val blueLinear = if (blueScaled < 0.04045) {
                    blueScaled / 12.92
                } else {
                    Math.pow((blueScaled + 0.055) / 1.055, 2.4)
                }
                outXyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
                // Y is luminance scaled to 0..100. For example, white gives 100, and mid grey 128
                // gives about 21.6.
                val luminance = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
                outXyz[1] = luminance
                outXyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
                // A color is light only when its luminance is above 50, which makes mid grey dark.
                if (luminance / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        @Suppress("MagicNumber")
        @JvmStatic
        fun applyScaledAlpha(
            alpha: Float,
            backgroundColor: Int,
            overColor: Int,
        ): Int {
            // alpha multiplies overColor's own alpha. For example, 255 * 0.5 = 127.5, which rounds
            // to 128.
            val alphaFloat = Color.alpha(overColor) * alpha
            val overColorWithAlpha = ColorUtils.setAlphaComponent(overColor, Math.round(alphaFloat))
            // The adjusted overColor is passed first and backgroundColor second.
            return ColorUtils.compositeColors(overColorWithAlpha, backgroundColor)
        }




        /**
         * Math.round rounds halves upward: 2.5 becomes 3 and -2.5 becomes -2.
         */
        @JvmStatic
        fun toRoundedBounds(rect: Rect): IntRect =
            IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
    }
}
