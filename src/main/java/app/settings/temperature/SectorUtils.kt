/*
 * Gathers helpers: a Compose saveable wrapper for MutableState, view visibility shortcuts, room
 * naming and comparison, byte escaping, index bound checks and rendering of names and folded type
 * strings. The top-level extensions do the work, while the SectorUtils companion mostly forwards
 * to them as static methods for Java callers and adds the bound checks and name rendering. The
 * name renderers build on each other: renderNamePath escapes each part through renderEscapedName,
 * and renderFoldedFlexibleType uses isNullableOf to decide whether a folded result gets a trailing
 * mark.
 */
package app.settings.temperature

import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import com.google.protobuf.ByteString
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import kotlinx.collections.immutable.PersistentList
import kotlin.reflect.jvm.internal.impl.name.Name
import app.lanredex.place.PlaceResources
import localization.StringProvider

@Composable
fun mutableStateSaveable(vararg inputs: Any?, saver: Saver<Any?, Any>, init: () -> MutableState<Any?>): MutableState<Any?> {
    // Saves the state's value with [saver] and restores it into a new state.
    val stateSaver = Saver<MutableState<Any?>, Any>(
        save = { state -> with(saver) { save(state.value) } },
        restore = { saved -> mutableStateOf(saver.restore(saved)) }
    )
    // Changing any of inputs makes rememberSaveable discard the saved value and call init again.
    return rememberSaveable(*inputs, saver = stateSaver, init = init)
}

fun cannotBeSavedMessage(value: Any?): String {
    return value.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun LinearLayout.isGone(): Boolean = visibility == View.GONE

/**
 * Sums places over all floors; an empty list gives 0.
 */
fun PersistentList<FloorTemperaturesModel>.placesCount(): Int {
    var count = 0
    for (floor in this) {
        count += floor.places.size
    }
    return count
}

/**
 * Index 0 means no suffix; index 2 yields the translated name, a space and 2.
 */
fun RoomTemperaturesModel.displayName(translationService: StringProvider): String {
    val name = translationService.getStringById(PlaceResources.getPlaceNameRes(key))
    if (index != 0) {
        return name + " " + index
    }
    return name
}

/**
 * Gives the same result as displayName for the same room and provider.
 */
fun RoomTemperaturesModel.translatedName(translationService: StringProvider): String {
    val name = translationService.getStringById(PlaceResources.getPlaceNameRes(key))
    if (index != 0) {
        return name + " " + index
    }
    return name
}

/**
 * The && chain stops at the first mismatch, so names are only looked up when key, floorKey and
 * index all match.
 */
fun RoomTemperaturesModel.isSameRoom(other: RoomTemperaturesModel, translationService: StringProvider): Boolean {
    return key == other.key && floorKey == other.floorKey &&
            index == other.index && displayName(translationService) == other.displayName(translationService)
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.invisibleIf(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Escapes [input] like a C string literal; bytes outside printable ASCII become octal escapes. */
fun escapeBytes(input: ByteString): String {
    // Capacity is the input size, which fits input with no escapes; escapes grow the builder.
    val builder = StringBuilder(input.size())
    for (i in 0 until input.size()) {
        // Bytes are signed, so values above 127 arrive negative and fall through to the octal
        // branch.
        val b = input.byteAt(i).toInt()
        when (b) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> if (b >= 32 && b <= 126) {
                builder.append(b.toChar())
            } else {
                // Three octal digits come from the low eight bits: byte 0x80 is -128, giving
                // digits 2, 0, 0 and the text \200, while byte 0x01 gives \001.
                builder.append('\\')
                builder.append(((b ushr 6 and 3) + 48).toChar())
                builder.append(((b ushr 3 and 7) + 48).toChar())
                builder.append(((b and 7) + 48).toChar())
            }
        }
    }
    return builder.toString()
}

class SectorUtils {
    companion object {
        const val INITIAL_INDEX = 0

        const val MIN_COUNT = 0

        const val MIN_SIZE = 0

        const val DEFAULT_OFFSET = 0

        @JvmStatic fun setGone(view: View) = view.gone()
        @JvmStatic fun setVisible(view: View) = view.visible()
        @JvmStatic fun setInvisible(view: View) = view.invisible()
        @JvmStatic fun setGoneIf(view: View, shown: Boolean) = view.setGoneIf(shown)
        @JvmStatic fun isGone(view: View): Boolean = view.visibility == View.GONE
        @JvmStatic fun isVisible(view: View): Boolean = view.isVisible()
        @JvmStatic fun roomName(room: RoomTemperaturesModel, strings: StringProvider): String = room.displayName(strings)
        @JvmStatic fun isSameRoom(room: RoomTemperaturesModel, other: RoomTemperaturesModel, strings: StringProvider): Boolean =
            room.isSameRoom(other, strings)

        /**
         * A negative index is reported first; index 7 with size 5 reads "desc (7) must not be
         * greater than size (5)"; a non-negative index with a negative size throws
         * IllegalArgumentException instead.
         */
        fun badPositionIndexMessage(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return desc + " (" + index + ") must not be negative"
            } else if (size >= 0) {
                return desc + " (" + index + ") must not be greater than size (" + size + ")"
            } else {
                throw IllegalArgumentException("negative size: $size")
            }
        }


        /**
         * Valid range is 0 until size; index 3 with size 3 throws "index (3) must be less than
         * size (3)", and a negative size surfaces as IllegalArgumentException when the index is
         * not negative.
         */
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val desc: String
                if (index < 0) {
                    desc = "index ($index) must not be negative"
                } else if (size >= 0) {
                    desc = "index ($index) must be less than size ($size)"
                } else {
                    throw IllegalArgumentException("negative size: $size")
                }
                throw IndexOutOfBoundsException(desc)
            }
        }

        /**
         * Unlike checkElementIndex, an index equal to size passes.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndexMessage(index, size, "index"))
            }
        }

        /**
         * Accepts 0 <= start <= end <= size. The message blames start if it lies outside 0..size,
         * else end if it does, else the order: start 2, end 1, size 5 reports end less than start.
         */
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            "end index ($end) must not be less than start index ($start)"
                        } else {
                            badPositionIndexMessage(end, size, "end index")
                        }
                    } else {
                        badPositionIndexMessage(start, size, "start index")
                    }
                )
            }
        }

        /**
         * Other names stay bare only if every char is a letter, digit or underscore and the first
         * code point can start a Java identifier: "a_1" stays bare, while "1a", "a-b" and the
         * empty name get backticks.
         */
        fun renderEscapedName(name: Name): String {
            val s = name.asString()
            // Names found in KeywordStringsGenerated.KEYWORDS are always wrapped in backticks.
            if (!KeywordStringsGenerated.KEYWORDS.contains(s)) {
                for (i in s.indices) {
                    val c = s[i]
                    if (!Character.isLetterOrDigit(c) && c != '_') return "`" + name.asString() + "`"
                }
                if (s.isEmpty() || !Character.isJavaIdentifierStart(s.codePointAt(0))) return "`" + name.asString() + "`"
                return name.asString()
            }
            return "`" + name.asString() + "`"
        }

        /**
         * True for "String" against "String?", and for a parenthesised lower such as "(A) -> B"
         * against "((A) -> B)?"; the first test strips every "?" from upper, so "Map<K, V>" also
         * matches "Map<K?, V?>".
         */
        fun isNullableOf(lower: String, upper: String): Boolean {
            return lower == upper.replace("?", "") ||
                    upper.contains("?") && lower + "?" == upper ||
                    "(" + lower + ")?" == upper

        }

        /**
         * Both prefixes must match before anything is compared. With lower "MutableList<X>",
         * prefix "Mutable", upper "List<X>?", prefix "" and folded prefix "(Mutable)", the inner
         * parts are "List<X>" and "List<X>?", so the result is "(Mutable)List<X>!"; equal inner
         * parts drop the "!", and other pairs give null.
         */
        fun renderFoldedFlexibleType(
            lowerRendered: String, lowerPrefix: String,
            upperRendered: String, upperPrefix: String,
            foldedPrefix: String
        ): String? {
            if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val lowerInner = lowerRendered.substring(lowerPrefix.length)
                val upperInner = upperRendered.substring(upperPrefix.length)
                val result = foldedPrefix + lowerInner
                return when {
                    lowerInner == upperInner -> result
                    isNullableOf(lowerInner, upperInner) -> result + "!"
                    else -> null
                }
            }
            return null
        }


        /**
         * Joins the escaped parts with dots, so [a, my name] gives a.`my name`; nothing is
         * appended for an empty list.
         */
        fun renderNamePath(list: List<Name>): String {
            val builder = StringBuilder()
            for (part in list) {
                if (builder.isNotEmpty()) {
                    builder.append(".")
                }
                builder.append(this.renderEscapedName(part))
            }
            return builder.toString()
        }


    }
}
