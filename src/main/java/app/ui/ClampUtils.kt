/*
 * Holds independent static helpers: an offset function over a min/max range, and thin wrappers
 * over System.arraycopy and java.util.Arrays for copying, filling and comparing. It also has a
 * text-change hook, a JVM name builder from Kotlin reflection descriptors, and mixBits, which the
 * UI lambdas use to derive the flags they pass to composables. The last helper is a phone-number
 * check. The helpers share no state beyond the companion's fields.
 */
package app.ui

import android.view.Window
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import java.util.Arrays

/**
 * mode is never read: c does nothing with the window.
 */
class ClampUtils(val mode: Int) {

    fun c(window: Window) {}

    companion object {
        /**
         * When min ≥ max, it returns 0 with flag set, or else max - min, which is zero or
         * negative. With min 2 and max 10: flag false and value 5 give 3, and flag false and value
         * 1 give 1. Flag true and value 5 give 5, and flag true and value 9 give 7. With min 5,
         * max 8, flag true and value 4, it returns 3.
         */
        fun clampRange(value: Int, min: Int, max: Int, flag: Boolean): Int {
            if (min >= max) return if (flag) 0 else max - min
            if ((!flag && min <= value) || (flag && max - min > value)) return if (!flag) value - min else value
            return if ((flag && min > value) || (!flag && max - min <= value)) {
                if (flag) max - min else 0
            } else if (flag) value - min else value
        }

        /**
         * The list is backed by the array: its size is fixed, and set writes through to the array.
         */
        fun asFixedList(elements: Array<Any?>): List<Any?> = elements.asList()

        @OptIn(ExperimentalUnsignedTypes::class)
        fun deepEquals(a: Array<out Any?>?, b: Array<out Any?>?): Boolean {
            if (a === b) return true
            if (a == null || b == null || a.size != b.size) return false
            for (i in a.indices) {
                val aValue = a[i]
                val bValue = b[i]
                if (aValue === bValue) continue
                if (aValue == null || bValue == null) return false
                if (aValue is Array<*> && bValue is Array<*>) {
                    if (!deepEquals(aValue, bValue)) return false
                } else if (aValue is ByteArray && bValue is ByteArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue is ShortArray && bValue is ShortArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue is IntArray && bValue is IntArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue is LongArray && bValue is LongArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue is FloatArray && bValue is FloatArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue is DoubleArray && bValue is DoubleArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue is CharArray && bValue is CharArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue is BooleanArray && bValue is BooleanArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue is UByteArray && bValue is UByteArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue is UShortArray && bValue is UShortArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue is UIntArray && bValue is UIntArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue is ULongArray && bValue is ULongArray) {
                    if (!aValue.contentEquals(bValue)) return false
                } else if (aValue != bValue) return false
            }
            return true
        }

        /**
         * Each copy helper copies endIndex - startIndex elements, so an endIndex below startIndex
         * throws IndexOutOfBoundsException. Their parameter orders differ, so check each call
         * site. Overlapping ranges in one array copy as if through a temporary buffer.
         */
        fun copyBytes(destinationOffset: Int, startIndex: Int, endIndex: Int, source: ByteArray, destination: ByteArray) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        fun copyObjects(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<out Any?>, destination: Array<Any?>) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        fun copyInts(destinationOffset: Int, startIndex: Int, source: IntArray, destination: IntArray, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        fun copyChars(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        fun copyLongs(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        /**
         * Mask bit 4 makes the start 0, and bit 8 makes the end source.size. The copy always lands
         * at destination index 0, so mask 12 copies the whole source to the front.
         */
        fun copyObjectsWithDefaults(startIndex: Int, endIndex: Int, mask: Int, source: Array<Any?>, destination: Array<Any?>) =
            copyObjects(0, if ((mask and 4) != 0) 0 else startIndex, if ((mask and 8) != 0) source.size else endIndex, source, destination)

        /**
         * Mask bit 2 makes the offset 0, and bit 8 makes the end source.size. Reading always
         * starts at source index 0, so mask 10 copies the whole source to the front.
         */
        fun copyIntsWithDefaults(destinationOffset: Int, endIndex: Int, source: IntArray, destination: IntArray, mask: Int) =
            copyInts(if ((mask and 2) != 0) 0 else destinationOffset, 0, source, destination, if ((mask and 8) != 0) source.size else endIndex)

        /**
         * The check comes first because Arrays.copyOfRange accepts an end past the array and pads
         * with zeros. With the check, an endIndex beyond source.size throws instead, and an
         * endIndex equal to the size passes.
         */
        fun copyRangeBytes(source: ByteArray, startIndex: Int, endIndex: Int): ByteArray {
            checkToIndex(endIndex, source.size)
            return Arrays.copyOfRange(source, startIndex, endIndex)
        }

        fun copyRangeObjects(source: Array<Any?>, startIndex: Int, endIndex: Int): Array<Any?> {
            checkToIndex(endIndex, source.size)
            return Arrays.copyOfRange(source, startIndex, endIndex)
        }

        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Arrays.fill throws IllegalArgumentException when startIndex > endIndex, and it fills
         * nothing when they are equal.
         */
        fun fillRange(source: Array<Any?>, value: Any?, startIndex: Int, endIndex: Int) {
            Arrays.fill(source, startIndex, endIndex, value)
        }

        fun fillLongs(source: LongArray, value: Long) {
            Arrays.fill(source, 0, source.size, value)
        }

        fun fillAll(source: Array<Any?>, value: Any?) {
            fillRange(source, value, 0, source.size)
        }

        /**
         * Each call adds another watcher rather than replacing earlier ones. The listener receives
         * the edited text after every change.
         */
        fun addTextChangedListener(view: TextView, listener: (Any?) -> Unit) {
            view.doAfterTextChanged(listener)
        }

        fun plusInts(source: IntArray, elements: IntArray): IntArray {
            val result = Arrays.copyOf(source, source.size + elements.size)
            System.arraycopy(elements, 0, result, source.size, elements.size)
            return result
        }

        fun jvmInternalDescriptor(classDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor, jvmDescriptor: String): String {
            val classId = kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName(classDescriptor))
            // A non-null result from mapKotlinToJava takes precedence over the descriptor-based fallback.
            // Either way the result is the name, a dot, then jvmDescriptor unchanged.
            val internalName = if (classId != null) {
                kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName.byClassId(classId).internalName
            } else {
                kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl.INSTANCE)
            }
            return "$internalName.$jvmDescriptor"
        }

        // For every 3-bit group, bit 1 becomes (bit 1 or bit 2) and bit 2 becomes (bit 1 and bit 2)
        @JvmStatic
        fun mixBits(i: Int): Int {
            var mix = i
            val lowBits = mix and 0x12492492
            val highBits = mix and 0x24924924
            mix = mix and 0xC9249249.toInt()
            return mix or (highBits shr 1 or lowBits) or (lowBits shl 1 and highBits)
        }

        /**
         * True only when a mobile number is present and every present number gets null from
         * PhoneCountryUtils.validatePhoneNumber. An absent home or work number does not count against the result.
         */
        fun isOnlyMobileValid(model: PhoneNumbersUiModel): Boolean {
            val mobile = model.mobilePhone
            if (mobile == null || app.home.actions.PhoneCountryUtils.validatePhoneNumber(mobile.prefix, mobile.number) != null) return false
            val home = model.homePhone
            if (home != null && app.home.actions.PhoneCountryUtils.validatePhoneNumber(home.prefix, home.number) != null) return false
            val work = model.workPhone
            return work == null || app.home.actions.PhoneCountryUtils.validatePhoneNumber(work.prefix, work.number) == null
        }

        /**
         * Both mode constants are 0.
         */
        const val MODE_A = 0
        const val MODE_B = 0
        var demoDefaultPanelId = "1"

        /**
         * All three flags are 0, so or-ing them adds nothing and testing any of them with and
         * never matches.
         */
        const val FLAG_A = 0
        const val FLAG_B = 0
        const val FLAG_C = 0
    }
}
