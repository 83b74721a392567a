package app.form

import app.attrs.ComponentTokens
import app.contacts.getTrimmedText
import app.data.api.UserManagementApi
import app.datastore.DataUpdateApi
import app.datastore.MigrationStep
import result.Result
import app.wifi.settings.AppUtils.clearError
import app.wifi.settings.AppUtils.setErrorFromService
import collections.Capacities
import collections.map.BackedSet
import colors.ColorBlending
import compose.LocalValueSource
import graphics.Colors
import keytags.KeyTagsRepositoryImpl
import localization.StringProvider
import packing.IntPairConstants
import views.ViewHierarchy
import androidx.compose.material3.O_2
import androidx.compose.material3.P_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.g0_2
import androidx.lifecycle.q0_2
import com.google.android.gms.internal.measurement.C6_2
import com.google.android.gms.internal.measurement.D6_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.internal.measurement.w5_2
import com.google.android.gms.internal.measurement.x5_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.material.textfield.TextInputEditText
import com.selvozo.data.dto.AddPanelUserDto
import com.selvozo.data.dto.DeactivatePanelUserDto
import com.selvozo.data.dto.DeletePanelUserDto
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.EditText
import java.util.Collections
import java.util.LinkedHashSet
import java.util.regex.Pattern

open class FormUtils(@JvmField val kind: Int) : UserManagementApi, M_2 {
    override fun a(): Any? {
        // Every kind other than 16 and 17 takes the else branch.
        when (kind) {
            16 -> {
                val flagList = com.google.android.gms.measurement.internal.O_2.a
                return (C6_2.u.t.t as D6_2).b()
            }
            17 -> {
                val flagList = com.google.android.gms.measurement.internal.O_2.a
                return n5_2.u.get().b()
            }
            else -> {
                val flagList = com.google.android.gms.measurement.internal.O_2.a
                return (w5_2.u.t.t as x5_2).b()
            }
        }
    }

    override suspend fun addUser(dto: AddPanelUserDto): Result<Unit> {
        return Result.Success(Unit)
    }

    override suspend fun deactivateUser(dto: DeactivatePanelUserDto): Result<Unit> {
        return Result.Success(Unit)
    }

    override suspend fun deleteUser(dto: DeletePanelUserDto): Result<Unit> {
        return Result.Success(Unit)
    }

    @Synchronized
    fun lockAndReturn(i: Int) {
        return
    }

    companion object {
        @JvmField
        var cachedHelper: KeyTagsRepositoryImpl? = null
        const val DEFAULT_FLAG_A = 0
        const val DEFAULT_FLAG_B = 0
        const val DEFAULT_FLAG_C = 0

        @JvmStatic
        fun setViewOwner(view: View, owner: q0_2?) {
            // This is the same tag key that view() reads. A null owner leaves this view without
            // one, so lookups continue to its parent.
            view.setTag(2131363132, owner)
        }

        @JvmStatic
        fun singletonSet(o: Any?): Set<Any?> {
            // The returned set is immutable, so adding to it throws UnsupportedOperationException.
            val set = Collections.singleton(o)
            return set
        }

        @JvmStatic
        fun lookupOneToThree(i: Int): Int {
            var h1 = 1
            val h2 = intArrayOf(1, 2, 3)

            for (i2 in 0 until 3) {
                val h3 = h2[i2]
                val i3 = (h3 - 1)
                if (h3 == 0) {
                    throw NullPointerException()
                }
                if (i3 == i) {
                    h1 = h3
                    break
                }
            }

            return h1
        }

        /** Packs [i] into the high 32 bits, leaving the low 32 bits zero. */
        @JvmStatic
        fun packIntPair(i: Int): Long {
            // For i = 1 the result is 4294967296. For i = -1 it is 0xFFFFFFFF00000000, because the
            // sign extension is shifted out and the low half stays zero.
            val baseValue = IntPairConstants.baseValue
            val long: Long =
                (i.toLong() shl 32) or (0L and 0xFFFFFFFFL)
            return long
        }

        /**
         * Applies the migrations through [api], then runs every collected cleanup.
         * Cleanup failures do not stop the remaining cleanups; the first one is rethrown
         * at the end with the later ones attached as suppressed.
         */
        @JvmStatic
        suspend fun <T> invokeAllSuspending(migrations: List<MigrationStep<T>>, api: DataUpdateApi<T>) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // Each migration sees the output of the previous one, so the list order matters.
            // Cleanups are only collected here and run after updateData returns, so no cleanup
            // runs if updateData throws.
            api.updateData { startingData ->
                var data = startingData
                for (migration in migrations) {
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            var failure: Throwable? = null
            // Throwable is caught so every cleanup runs, even after an Error in an earlier one.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        /** Returns the index of [l1], or -(insertion point + 1) when it is absent. */
        @JvmStatic
        fun binarySearchLong(ls: LongArray, l1: Long): Int {
            var i = 0
            var i1 = (ls.size - 1)
            while (i <= i1) {
                // Shifting with ushr gives the right midpoint even when i + i1 overflows Int,
                // because the sum is read as unsigned.
                val i2 = (i + i1) ushr 1
                val l2 = ls[i2]
                if (l1 > l2) {
                    i = i2 + 1
                } else if (l1 < l2) {
                    i1 = i2 - 1
                } else {
                    return i2
                }
            }
            // For ls = [10, 20, 30] and l1 = 25 the loop ends with i = 2 and this returns -3, so
            // the insertion point is -result - 1. An empty array returns -1. ls must be sorted
            // ascending, and with duplicates any matching index may come back.
            val i3 = (i + 1)
            return -i3
        }

        @JvmStatic
        fun nonEmptyOrDefault(g: BackedSet): BackedSet {
            val result: BackedSet
            val backing = g.backing
            backing.build()
            // The count is read only after build() on the backing. An empty set is replaced by the
            // shared BackedSet.EMPTY instance, not returned as itself.
            if (backing.count > 0) {
                result = g
            } else {
                result = BackedSet.EMPTY
            }
            return result
        }

        // 16L marks an unspecified color; those fall back to the cached scheme colors.
        @JvmStatic
        fun resolveColors(l1: Long, l2: Long, locals: LocalValueSource): O_2 {
            val g1 = Colors.DEFAULT_COLOR
            val b1 = Colors.withAlpha(0.38f, l2)
            // The fallback colors come from the per-f0_2 cache.
            val colors = getCachedColors(locals.current(g0_2.a_5) as f0_2)
            val l3 = if (l1 != 16L) l1 else colors.a
            val l4 = if (l2 == 16L) colors.b else l2
            val l5 = if (g1 == 16L) colors.c else g1
            val l6 = if (b1 == 16L) colors.d else b1
            val obj = O_2(l3, l4, l5, l6)
            return obj
        }

        // Bit 0 of i selects the default first value instead of f.
        @JvmStatic
        fun createDefaultPadding(i: Int, f: Float): P_2 {
            val first = if ((i and 1) != 0) ComponentTokens.defaultElevation else f
            val p = P_2(
                first,
                ComponentTokens.pressedElevation,
                ComponentTokens.focusedElevation,
                ComponentTokens.hoveredElevation,
                ComponentTokens.draggedElevation,
                ComponentTokens.disabledElevation
            )
            return p
        }

        @JvmStatic
        fun checkArgument(expression: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(expression.toString())
            }
        }

        @JvmStatic
        fun checkNonNegative(i: Int) {
            if (i < 0) { // Check if the integer is negative
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, str: String) {
            if (obj == null) {
                throw NullPointerException(str)
            }
        }

        /**
         * Checks that the trimmed text of an EditText is long enough and matches a regex pattern.
         *
         * @param input The EditText to validate.
         * @param minLength The minimum length required.
         * @param errorMsgRes The error message shown when the text is shorter than [minLength].
         * @param stringProvider The provider for resolving error messages.
         * @param pattern The regex pattern to match.
         * @return True if the input is valid, false otherwise.
         */
        @JvmStatic
        fun validateInput(
            input: EditText,
            minLength: Int,
            errorMsgRes: Int,
            stringProvider: StringProvider,
            pattern: String
        ): Boolean {
            val trimmedInput = getTrimmedText(input)
            // Pattern.matches must match the whole trimmed text, not just part of it.
            val err: Boolean = !(trimmedInput.length >= minLength && Pattern.matches(pattern, trimmedInput))

            if (err) {
                // When the length is enough, the failure came from the pattern, so the fixed
                // message is shown. A too-short text shows errorMsgRes even if it also fails the
                // pattern.
                setErrorFromService(
                    input, if ((trimmedInput.length >= minLength))
                        2132019163
                    else
                        errorMsgRes,
                    stringProvider
                )
            } else {
                clearError(input)
            }
            return !err
        }

        @JvmStatic
        fun validateRequiredLatin(
            input: EditText,
            i: Int,
            stringProvider: StringProvider
        ) = validateInput(
            input,
            1,
            i,
            stringProvider,
            "^[\u0000-\u00FF]*$"
        )

        /**
         * Checks that a field holds Latin-1 text of at most 250 characters.
         *
         * @param input The EditText to validate.
         * @param stringProvider The provider for resolving error messages.
         * @return True if the input is valid, false otherwise.
         */
        @JvmStatic
        fun validateLongText(
            input: EditText,
            stringProvider: StringProvider
        ): Boolean {
            // minLength 0 lets an empty field pass. The charset is checked before the 250 limit,
            // so a non-Latin-1 text shows only the charset error.
            if (validateInput(
                    input,
                    0,
                    2132018443,
                    stringProvider,
                    "^[\u0000-\u00FF]*$"
                )
            ) {
                // The limit applies to trimmed text, so surrounding whitespace does not count.
                if (getTrimmedText(input).length <= 250) {
                    clearError(input)
                    clearError(input)
                    return true
                }
                setErrorFromService(input, 2132018227, stringProvider)
            }
            return false
        }

        @JvmStatic
        fun validatePhoneNumber(
            input: EditText,
            stringProvider: StringProvider
        ): Boolean {
            // An empty field and a malformed number show the same error.
            if (!getTrimmedText(input).isNotEmpty()) {
                setErrorFromService(input, 2132018771, stringProvider)
                return false
            }
            // Separators are stripped first, so formatted input is not rejected for its
            // formatting.
            if (!PhoneNumberUtils.isGlobalPhoneNumber(
                    PhoneNumberUtils.stripSeparators(
                        getTrimmedText(
                            input
                        )
                    )
                )
            ) {
                setErrorFromService(
                    input,
                    2132018771,
                    stringProvider
                )
                return false
            }
            clearError(input)
            return true
        }

        @JvmStatic
        fun validatePassword(
            input: TextInputEditText,
            stringProvider: StringProvider
        ): Boolean {
            if (validateInput(
                    input,
                    1,
                    2132018443,
                    stringProvider,
                    "^[\u0000-\u00FF]*$"
                )
            ) {
                if (getTrimmedText(input).length <= 8) {
                    clearError(input)
                    clearError(input)
                    return true
                }
                setErrorFromService(
                    input,
                    2132018623,
                    stringProvider
                )
            }
            return false
        }

        /**
         * Checks that the text is not empty and splits on "@" into exactly two parts
         * (trailing empty parts are dropped).
         *
         * @param input The EditText to validate.
         * @param stringProvider The provider for resolving error messages.
         * @return True if the email is valid, false otherwise.
         */
        @JvmStatic
        fun validateEmail(
            input: EditText,
            stringProvider: StringProvider
        ): Boolean {
            if (getTrimmedText(input).isNotEmpty()) {
                // "a@b" and "@b" give two parts and pass. "a@" drops its trailing empty part to
                // one and "a@b@c" gives three, so both fail.
                val isValid = getTrimmedText(input).split("@".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray().size == 2
                if (isValid) {
                    clearError(input)
                    return true
                }
            }
            setErrorFromService(
                input,
                2132019259,
                stringProvider
            )
            return false
        }

        /**
         * Validates both inputs against the name pattern and requires them to differ, ignoring case.
         *
         * @param aInput The first TextInputEditText.
         * @param cInput The second TextInputEditText.
         * @param stringProvider The provider for resolving error messages.
         * @return True if both are valid and different, false otherwise.
         */
        @JvmStatic
        fun validateNames(
            aInput: TextInputEditText,
            cInput: TextInputEditText,
            stringProvider: StringProvider
        ):
                Boolean {
            val firstNamePattern = "[\\p{L} ,.'’]+"
            // Both fields are validated before either result is checked, so each field shows its
            // own error at the same time.
            val firstNameValid = validateInput(aInput, 2, 2132018962, stringProvider, firstNamePattern)
            val lastNameValid = validateInput(cInput, 2, 2132018962, stringProvider, firstNamePattern)
            if (!firstNameValid) return false
            if (!lastNameValid) return false
            val firstUserName = getTrimmedText(aInput)
            val lastUserName = getTrimmedText(cInput)
            val isValid =
                !firstUserName.equals(lastUserName, ignoreCase = true)
            if (!isValid) setErrorFromService(aInput, 2132018969, stringProvider) else clearError(
                aInput
            )
            return isValid
        }

        @JvmStatic
        fun distance(f: Float, f2: Float, f3: Float, f4: Float): Float {
            // hypot works in double and avoids overflow in the intermediate squares.
            val floatValue = Math.hypot((f3 - f).toDouble(), (f4 - f2).toDouble()).toFloat()
            return floatValue
        }

        /** Walks up from [view] and returns the first owner stored under the owner tag. */
        @JvmStatic
        fun view(view: View): q0_2? {
            var resolved: q0_2? = null
            var v: View? = view
            while (v != null) {
                // A tag of another type is treated as absent and the search moves up.
                val tag = v.getTag(2131363132) as? q0_2
                if (tag != null) {
                    resolved = tag
                    break
                } else {
                    val parent = ViewHierarchy.parentOf(v)
                    // The walk stops at the first parent that is not a View and then returns null.
                    v = if (parent is View) parent else null
                }
            }
            return resolved
        }

        @JvmStatic
        fun getCachedColors(
            f0: f0_2
        ): O_2 {
            // The result is stored in f0.M, so later calls for the same f0 return the same
            // instance without rebuilding it.
            val mCachedColors: O_2? = f0.M
            val result: O_2
            if (mCachedColors == null) {
                val token = ComponentTokens.containerColor
                val oVar = O_2(
                    g0_2.c(f0, token),
                    g0_2.a(f0, g0_2.c(f0, token)),
                    ColorBlending.blend(
                        Colors.withAlpha(
                            ComponentTokens.disabledContainerAlpha,
                            g0_2.c(f0, ComponentTokens.disabledContainerColor)
                        ),
                        g0_2.c(f0, token)
                    ),
                    Colors.withAlpha(
                        0.38f,
                        g0_2.a(f0, g0_2.c(f0, token))
                    )
                )
                f0.M = oVar
                result = oVar
            } else {
                result = mCachedColors
            }
            return result
        }

        @JvmStatic
        fun lerp(f: Float, f2: Float, f3: Float): Float {
            // f3 = 0 gives f and f3 = 1 gives f2. For f = 10, f2 = 20 and f3 = 0.25 the result is
            // 12.5. f3 is not clamped, so values outside 0..1 extrapolate.
            val float = f3 * f2 + (1.0f - f3) * f
            return float
        }

        @JvmStatic
        fun plusElement(set: Set<Any?>, o: Any?): LinkedHashSet<Any?> {
            // The capacity is sized for one more element. If o is already present, the size stays
            // the same and its original position is kept.
            val capacity = Capacities.mapCapacity(set.size + 1)

            val linkedHashSet = LinkedHashSet<Any?>(capacity)
            linkedHashSet.addAll(set)
            linkedHashSet.add(o)
            return linkedHashSet
        }

        @JvmStatic
        fun plusAll(set: Set<Any?>, elements: Iterable<Any?>): LinkedHashSet<Any?> {
            val collection = elements as? Collection<*>
            // When elements is not a Collection its size is unknown, so twice the set size is used
            // as the estimate.
            val capacity = collection?.size?.plus(set.size) ?: (set.size * 2)

            val mapCapacity = Capacities.mapCapacity(capacity)
            val linkedHashSet = LinkedHashSet<Any?>(mapCapacity)
            linkedHashSet.addAll(set)
            linkedHashSet.addAll(elements)
            return linkedHashSet
        }

        @JvmStatic
        fun minus(set: Set<Any?>, o: Any?): LinkedHashSet<Any?> {
            val capacity = Capacities.mapCapacity(set.size)

            val linkedHashSet = LinkedHashSet<Any?>(capacity)
            var removed = false
            for (element in set) {
                // Only the first equal element is skipped. A Set holds no duplicates, so this
                // removes o while keeping the order of the rest.
                if (!removed && element == o) {
                    removed = true
                } else {
                    linkedHashSet.add(element)
                }
            }

            return linkedHashSet
        }
    }
}
