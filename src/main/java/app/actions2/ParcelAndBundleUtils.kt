/*
 * Collects static helpers for several concerns. Most of them write Parcel fields, where each field
 * starts with an id header followed by a length and a payload: writeHeader leaves a zero length
 * slot, the caller writes the payload, and finishHeader fills in the length from the position
 * writeHeader returned. These calls must stay in that order and must be paired. Other helpers
 * compare and hash Bundles by content, find or create a Compose host view, check arguments,
 * normalize scope strings and remember Compose state. An instance starts an SMS retriever call
 * over a binder, and its `type` picks which value a() returns.
 */
package app.actions2

import analytics.ValueProvider
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.f0_2
import androidx.compose.material3.g0_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.y0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.c_2
import apiclient.SmsClient
import app.ui.ClampUtils
import collections.CollectionSizes
import collections.ListUtils2
import colors.Colors
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.internal.measurement.w6_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.O_2
import core.NoWhenBranchException
import hostviews.ComposeHostView
import indexing.IndexedCollection
import interaction.ComposeKeyHolder
import interaction.LatestEffectBlock
import providers.ContextScopeProvider
import app.handlers.EventHandler
import androidx.compose.runtime.Composer
import runtime.Effects
import androidx.compose.runtime.MutableState
import session.SessionFunction
import smsretriever.SmsCallback
import smsretriever.SmsRetrieverClient
import smsretriever.SmsRetrieverConfig
import smsretriever.SmsRetrieverContract
import smsretriever.SmsRetrieverStub
import tasks.SmsTaskSource
import text.delimiters.StringUtils
import java.util.Arrays
import java.util.Locale

/**
 * `type` is set once and is read only by a(). The secondary constructor fixes it at 15.
 */
class ParcelAndBundleUtils(
    @JvmField val type: Int
) :
    ValueProvider,
    M_2,
    EventHandler {

    /**
     * Type 12 returns the b() result. Every other type, including 15, returns Y() narrowed to Int.
     */
    override fun a(): Any = when (type) {
        12 -> {
            val flags: List<*> = O_2.a
            w6_2.u.get().b()
        }
        else -> {
            val flags: List<*> = O_2.a
            n5_2.u.get().Y().toInt()
        }
    }

    @Throws(RemoteException::class)
    override fun startSmsRetriever(clientArg: Any, taskArg: Any) {
        val client: SmsClient = clientArg as SmsRetrieverClient
        val source = taskArg as SmsTaskSource
        val stub = client.getService() as SmsRetrieverStub
        val callback = SmsCallback(source)
        val parcel1 = Parcel.obtain()
        parcel1.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        parcel1.writeString(null)
        val contractId = SmsRetrieverContract.marker
        parcel1.writeStrongBinder(callback)
        val parcel2 = Parcel.obtain()
        try {
            val binder = stub.remote
            binder.transact(2, parcel1, parcel2, 0)
            parcel2.readException()
        } finally {
            parcel1.recycle()
            parcel2.recycle()
        }
    }

    companion object {
        const val NO_FLAGS = 0
        const val NO_MODE = 0
        const val NO_LIMIT = 0

        @JvmStatic
        fun writeParcelableList(parcel: Parcel, id: Int, list: List<Parcelable?>?) {
            if (list == null) return
            val start = writeHeader(parcel, id)
            val size = list.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                val item = list[i]
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val contentPos = parcel.dataPosition()
                    item.writeToParcel(parcel, 0)
                    val endPos = parcel.dataPosition()
                    parcel.setDataPosition(sizePos)
                    parcel.writeInt(endPos - contentPos)
                    parcel.setDataPosition(endPos)
                }
            }
            // Closes the outer field, so its length covers the count and every item.
            finishHeader(parcel, start)
        }

        // Writes the field header with a zero length placeholder and returns where the payload starts.
        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int): Int {
            // The id goes in the low 16 bits, and the upper 16 bits are all set, unlike
            // writeShortHeader, which puts a value there. For example, id 3 gives 0xFFFF0003. It
            // is followed by the zero length placeholder.
            parcel.writeInt(id or -65536)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        // Fills in the payload length just before the given start position.
        @JvmStatic
        fun finishHeader(parcel: Parcel, start: Int) {
            val endPos = parcel.dataPosition()
            // The length slot sits just before the payload. For example, start 108 and end 140
            // write 32 at position 104, and the position is then restored to 140.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(endPos - start)
            parcel.setDataPosition(endPos)
        }

        @JvmStatic
        fun writeShortHeader(parcel: Parcel, id: Int, value: Int) {
            // Packs the value into the upper 16 bits beside the id. For example, id 2 and value 5
            // give 0x00050002. Bits of the value above 16 are shifted out.
            parcel.writeInt(id or (value shl 16))
        }

        @JvmStatic
        fun createSessionProvider(owner: String, sessionFactory: SessionFunction): ScopedSession =
            ScopedSession(owner, FileHostFragment(sessionFactory))

        @JvmStatic
        fun getOrCreateComposeView(root: ViewGroup): ComposeHostView {
            for (index in 0 until root.childCount) {
                val child = root.getChildAt(index) as? ComposeHostView
                if (child != null) return child
            }
            val newView = ComposeHostView(root.context)
            root.addView(newView)
            return newView
        }

        @JvmStatic
        fun findRootViewGroup(composeView: View): ViewGroup {
            // Walks up the parent chain starting with the view itself, and stops at the first
            // ViewGroup. It throws as soon as a parent is null or is not a View.
            var candidate: View = composeView
            while (candidate !is ViewGroup) {
                candidate = candidate.parent as? View
                    ?: throw IllegalArgumentException(
                        "Couldn't find a valid parent for $candidate. Are you overriding " + "LocalView and providing a View that is not attached to the view hierarchy?"
                    )
            }
            return candidate
        }

        @JvmStatic
        fun withScale(modifier: Modifier, scale: Float): Modifier =
            if (scale == 1f) modifier else c_2.b(
                modifier, 0.0f, 0.0f, scale,
                0.0f, 0.0f, null, true, 126971
            )

        @JvmStatic
        fun checkKeyAndValueNotNull(key: Any?, value: Any?) {
            // The key is checked first, so when both are null the message reports a null key. The
            // builder is sized to the fixed text plus the other part's string.
            if (key == null) {
                val text = value.toString()
                throw NullPointerException(
                    java.lang.StringBuilder(
                        text.length + 24
                    )
                        .append("null key in entry: null=").append(text).toString()
                )
            } else if (value == null) {
                val text = key.toString()
                throw NullPointerException(
                    java.lang.StringBuilder(
                        text.length + 26
                    )
                        .append("null value in entry: ").append(text).append("=null").toString()
                )
            }

        }

        @JvmStatic
        fun checkNotNegative(value: Int, label: String) {
            // Zero passes; only values below zero throw, with the label naming the argument.
            if (value < 0) {
                throw IllegalArgumentException(
                    StringBuilder(label.length + 40)
                        .append(label).append(" cannot be negative but was: ").append(value)
                        .toString()
                )
            }
        }

        @JvmStatic
        fun checkState(condition: Boolean, template: String, vararg args: Any?) {
            // The message is formatted only when the check fails.
            if (!condition) throw IllegalStateException(String.format(template, *args))
        }

        // Remembers a boolean state and (re)starts the effect that keeps it in sync with the key.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun rememberLatestEffect(key: ComposeKeyHolder, composer: Composer, changedFlags: Int): MutableState<Boolean> {
            // Two remembered slots are read in a fixed order, the state first and the effect block
            // second. Slot reads are positional, so this order must be the same on every
            // composition.
            var stateSlot = composer.rememberedValue()
            val empty = Composer.Companion.Empty
            if (stateSlot === empty) {
                stateSlot = ContextScopeProvider.createMutableState(false)
                composer.updateRememberedValue(stateSlot)
            }
            val state = stateSlot as MutableState<Boolean>
            // With flags 0, (0 xor 6) is 6, so composer.changed(key) decides. With flags 4, (4 xor
            // 6) is 2, so the second test applies and the key counts as changed without asking the
            // composer.
            val keyChanged = (((changedFlags and 0xe) xor 6) > 4 && composer.changed(key)) || (changedFlags and 6) == 4
            var effectSlot = composer.rememberedValue()
            // The effect block is rebuilt only on first composition or when the key changes.
            // Otherwise the stored block is reused.
            if (keyChanged || effectSlot === empty) {
                effectSlot = LatestEffectBlock(key, state, null)
                composer.updateRememberedValue(effectSlot)
            }
            // The effect is keyed by `key`, so it is cancelled and restarted whenever the key
            // differs from the last composition.
            Effects.launchedEffect(composer, effectSlot as Function2<*, *, *>, key)
            return state
        }

        @JvmStatic
        fun bundlesEqual(first: Bundle?, second: Bundle?): Boolean {
            // The same reference, including two nulls, is equal right away.
            if (first === second) return true
            if (first!!.size() != second!!.size()) return false
            // Equal sizes plus an equal value under every key of the first bundle make the two
            // equal. Nested bundles recurse, arrays compare by content, and anything else uses
            // equals.
            for (key in first.keySet()) {
                val value = first.get(key)
                val otherValue = second.get(key)
                if (value !== otherValue) {
                    if (value == null || otherValue == null) return false
                    if (value is Bundle && otherValue is Bundle) {
                        if (!bundlesEqual(value, otherValue)) return false
                    } else if (value is Array<*> && otherValue is Array<*>) {
                        if (!ClampUtils.deepEquals(value, otherValue)) return false
                    } else if (value is ByteArray && otherValue is ByteArray) {
                        if (!Arrays.equals(value, otherValue)) return false
                    } else if (value is ShortArray && otherValue is ShortArray) {
                        if (!Arrays.equals(value, otherValue)) return false
                    } else if (value is IntArray && otherValue is IntArray) {
                        if (!Arrays.equals(value, otherValue)) return false
                    } else if (value is LongArray && otherValue is LongArray) {
                        if (!Arrays.equals(value, otherValue)) return false
                    } else if (value is FloatArray && otherValue is FloatArray) {
                        if (!Arrays.equals(value, otherValue)) return false
                    } else if (value is DoubleArray && otherValue is DoubleArray) {
                        if (!Arrays.equals(value, otherValue)) return false
                    } else if (value is CharArray && otherValue is CharArray) {
                        if (!Arrays.equals(value, otherValue)) return false
                    } else if (value is BooleanArray && otherValue is BooleanArray) {
                        if (!Arrays.equals(value, otherValue)) return false
                    } else if (value != otherValue) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun bundleHashCode(bundle: Bundle): Int {
            // Values are mixed in with the factor 31, as List.hashCode does, while keys are not
            // mixed in. Arrays and nested bundles hash by content, matching how bundlesEqual
            // compares them. For example, a single Int value 5 gives 31 * 1 + 5 = 36.
            var result = 1
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                var itemHash = 0
                itemHash = if (value is Bundle) {
                    bundleHashCode(value)
                } else if (value is Array<*>) {
                    Arrays.deepHashCode(value)
                } else if (value is ByteArray) {
                    Arrays.hashCode(value)
                } else if (value is ShortArray) {
                    Arrays.hashCode(value)
                } else if (value is IntArray) {
                    Arrays.hashCode(value)
                } else if (value is LongArray) {
                    Arrays.hashCode(value)
                } else if (value is FloatArray) {
                    Arrays.hashCode(value)
                } else if (value is DoubleArray) {
                    Arrays.hashCode(value)
                } else if (value is CharArray) {
                    Arrays.hashCode(value)
                } else if (value is BooleanArray) {
                    Arrays.hashCode(value)
                } else {
                    value?.hashCode() ?: 0
                }
                result = 31 * result + itemHash
            }
            return result
        }

        // Keeps the previous index unless the key moved; falls back to it when the key is not found.
        @JvmStatic
        fun findIndexOf(previous: Int, source: IndexedCollection, needle: Any?): Int {
            // The search runs only when the needle is non-null, the collection is non-empty, and
            // the previous index is out of range or holds a different key. For example, with
            // previous 2 and the key now at 0, it returns 0. When the key is missing, the previous
            // index is returned even if it is out of range.
            if (needle != null && source.count() != 0 && (previous >= source.count() || needle != source.keyAt(previous))) {
                val found = source.indexOf(needle)
                if (found != -1) return found
            }
            return previous
        }

        // Bit 4 of the mask selects the default disabled container color, bit 8 the default disabled content color.
        @JvmStatic
        fun defaultSurfaceColors(
            containerColor: Long,
            contentColor: Long,
            disabledContainerColor: Long,
            disabledContentColor: Long,
            composer: Composer,
            defaultsMask: Int
        ): y0_2 {
            val resolvedDisabledContainer = if ((defaultsMask and 4) != 0) Colors.UNSPECIFIED else disabledContainerColor
            val resolvedDisabledContent =
                if ((defaultsMask and 8) != 0) Colors.withAlpha(0.38f, contentColor) else disabledContentColor
            // The y0_2 built from transparent colours and the reference colour is stored in
            // palette.O on first use and reused on later calls. a() is then called with the four
            // resolved colours.
            val palette = composer.consume(g0_2.a_5) as f0_2
            val onReference = (composer.consume(m0_2.a_5) as Colors).value
            return (palette.O
                ?: y0_2(
                    Colors.TRANSPARENT, onReference, Colors.TRANSPARENT, Colors.withAlpha(
                        .38f,
                        onReference
                    )
                ).also { palette.O = it })
                .a(containerColor, contentColor, resolvedDisabledContainer, resolvedDisabledContent)
        }

        @JvmStatic
        fun normalizeScopes(scope: String): String {
            // Splits on spaces and lowercases each part. If any part is "openid", the original
            // string is returned unchanged, case included. Otherwise the lowercased parts plus
            // "openid" are joined with spaces and trimmed. For example, "Email Profile" becomes
            // "email profile openid".
            val parts = StringUtils.split(scope, arrayOf(" "))
            val normalized = ArrayList<String>(CollectionSizes.sizeOrDefault(parts, 10))
            for (item in parts) {
                val lower = item.lowercase(Locale.ROOT)
                normalized.add(lower)
            }
            return when {
                normalized.contains("openid") -> scope
                else -> StringUtils.trim(
                    ListUtils2.joinToString(
                        ListUtils2.plus(normalized, "openid"),
                        " ", null, null, null, 62
                    )
                ).toString()
            }
        }

        @JvmStatic
        fun kotlin.reflect.jvm.internal.impl.types.A_2.isErrorType(): Boolean =
            this.Y0() is kotlin.reflect.jvm.internal.impl.types.s_2

        @JvmStatic
        fun kotlin.reflect.jvm.internal.impl.types.A_2.lowerIfFlexible(): kotlin.reflect.jvm.internal.impl.types.H_2 {
            // An s_2 yields its u field here and its v field in upperIfFlexible. An H_2 is
            // returned as it is in both, and any other result throws.
            val simpleType = this.Y0()
            return when (simpleType) {
                is kotlin.reflect.jvm.internal.impl.types.s_2 -> simpleType.u
                is kotlin.reflect.jvm.internal.impl.types.H_2 -> simpleType
                else -> throw NoWhenBranchException(0)
            }
        }

        @JvmStatic
        fun kotlin.reflect.jvm.internal.impl.types.A_2.upperIfFlexible(): kotlin.reflect.jvm.internal.impl.types.H_2 {
            val simpleType = this.Y0()
            return when (simpleType) {
                is kotlin.reflect.jvm.internal.impl.types.s_2 -> simpleType.v
                is kotlin.reflect.jvm.internal.impl.types.H_2 -> simpleType
                else -> throw NoWhenBranchException(0)
            }
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel?, id: Int, value: Bundle?) {
            if (value == null) return
            val start = writeHeader(parcel!!, id)
            parcel.writeBundle(value)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeByteArray(parcel: Parcel?, id: Int, value: ByteArray?) {
            if (value == null) return
            val start = writeHeader(parcel!!, id)
            parcel.writeByteArray(value)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeBinder(parcel: Parcel?, id: Int, value: IBinder?) {
            if (value == null) return
            val start = writeHeader(parcel!!, id)
            parcel.writeStrongBinder(value)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel?, id: Int, value: Parcelable?, flags: Int) {
            if (value == null) return
            val start = writeHeader(parcel!!, id)
            value.writeToParcel(parcel, flags)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeString(parcel: Parcel?, id: Int, value: String?) {
            if (value == null) return
            val start = writeHeader(parcel!!, id)
            parcel.writeString(value)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeStringList(parcel: Parcel?, id: Int, values: List<String>?) {
            if (values == null) return
            val start = writeHeader(parcel!!, id)
            parcel.writeStringList(values)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel?, id: Int, values: Array<Parcelable?>?, flags: Int) {
            if (values == null) return
            val start = writeHeader(parcel!!, id)
            val size = values.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val value = values[index]
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val contentPos = parcel.dataPosition()
                    value.writeToParcel(parcel, flags)
                    val endPos = parcel.dataPosition()
                    parcel.setDataPosition(sizePos)
                    parcel.writeInt(endPos - contentPos)
                    parcel.setDataPosition(endPos)
                }
            }
            finishHeader(parcel, start)
        }
    }

    /**
     * The config argument is not stored; the instance gets type 15, which a() handles in its else
     * branch.
     */
    constructor(smsRetrieverConfig: SmsRetrieverConfig) : this(15)

    override fun checkCrashlyticsLogging(bundle: Bundle?) {
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

}
