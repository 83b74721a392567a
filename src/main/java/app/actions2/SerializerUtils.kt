/*
 * Holds static helpers for Compose and kotlinx.serialization, plus an instance whose a() returns a
 * value chosen by kind. The Compose helpers keep a lazy item registered as a pinnable container
 * and paint a MultiParagraph one paragraph at a time. The serialization helpers map a KClass to a
 * collection, pair, triple or array serializer, look up serializers for types and their type
 * arguments, and turn a seen-field bit mask into a MissingFieldException. The rest pack a float's
 * bits, escape bytes as text and claim state stored on a continuation. The companion holds no
 * fields, so the helpers share no state.
 */
package app.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.style.TextDecoration
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.O_2
import com.google.crypto.tink.shaded.protobuf.ByteString
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.SerializersModule
import lazylayout.PinnableItem
import lazylayout.PinnedItemList
import lookup.findGeneratedArraySerializer
import supplier.ValueSupplier

/**
 * kind is fixed when the object is built and is read only by a(). There, 5 is the one value that
 * selects a different source.
 */
class SerializerUtils(val kind: Int) : M_2, ValueSupplier {

    /**
     * Both branches first read O_2.a and discard it, then return the result of a call on the
     * object that u.get() yields. Kind 5 uses e6_2.u and e(); any other kind uses n5_2.u and a0().
     */
    override fun a(): Any? {
        return when (kind) {
            5 -> {
                O_2.a
                e6_2.u.get().e()
            }

            else -> {
                O_2.a
                n5_2.u.get().a0()
            }
        }
    }

    companion object {

        /**
         * Puts the float's raw 32 bits into both halves of the Long. For example, 1.0f has raw
         * bits 0x3F800000 and packs to 0x3F8000003F800000. The low half is masked so that a
         * negative float's sign extension does not spill into the high half.
         */
        @JvmStatic
        fun packFloatBits(f: Float): Long {
            return (f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @Composable
        @JvmStatic
        fun renderLayout(
            key: Any?,
            index: Int,
            pinnedItemList: PinnedItemList,
            content: @Composable () -> Unit,
        ) {
            // remember keeps one PinnableItem for each key and pinnedItemList pair, and a change
            // in either creates a new item. index is refreshed on every recomposition.
            val pinnableItem = remember(key, pinnedItemList) { PinnableItem(key, pinnedItemList) }
            pinnableItem.index = index
            val parentContainer = LocalPinnableContainer.current
            // Reading parentContainerState without observation keeps this composition from
            // subscribing to the value it is about to write.
            Snapshot.withoutReadObservation {
                if (parentContainer !== pinnableItem.parentContainerState.value) {
                    pinnableItem.parentContainerState.value = parentContainer
                    // Move an active pin over to the new parent container
                    if (pinnableItem.pinsCount > 0) {
                        // The old handle is released before pinning on the new parent. A null
                        // parent leaves parentHandle null.
                        pinnableItem.parentHandle?.release()
                        pinnableItem.parentHandle = parentContainer?.pin()
                    }
                }
            }
            // When the item leaves composition, or a new item replaces it, onDisposed runs for the
            // old one.
            DisposableEffect(pinnableItem) {
                onDispose { pinnableItem.onDisposed() }
            }
            // Content below sees this item as its LocalPinnableContainer rather than the outer
            // container.
            CompositionLocalProvider(LocalPinnableContainer provides pinnableItem, content = content)
        }

        @JvmStatic
        fun drawTextLines(
            multiParagraph: MultiParagraph,
            canvas: Canvas,
            brush: Brush,
            alpha: Float,
            shadow: Shadow?,
            decoration: TextDecoration?,
            drawStyle: DrawStyle?,
        ) {
            // Paints paragraphs top to bottom, shifting the canvas down by each paragraph's height
            // after drawing it. For example, with heights 20 and 30 the second paragraph is drawn
            // at y 20 and the canvas ends shifted by 50. The shift is not undone here.
            val paragraphs = multiParagraph.paragraphInfoList
            for (index in 0 until paragraphs.size) {
                val info = paragraphs[index]
                info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
                canvas.translate(0f, info.paragraph.height)
            }
        }

        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            // Named escapes cover control and quote bytes, and printable ASCII from 0x20 to 0x7E
            // is appended as itself. Any other byte becomes a backslash and three octal digits.
            // The byte count is only an initial capacity hint.
            return buildString(bytes.size()) {
                for (i in 0 until bytes.size()) {
                    when (val e = bytes.byteAt(i)) {
                        '\u0007'.code.toByte() -> append("\\a")
                        '\b'.code.toByte() -> append("\\b")
                        '\t'.code.toByte() -> append("\\t")
                        '\n'.code.toByte() -> append("\\n")
                        '\u000B'.code.toByte() -> append("\\v")
                        '\u000C'.code.toByte() -> append("\\f")
                        '\r'.code.toByte() -> append("\\r")
                        '\"'.code.toByte() -> append("\\\"")
                        '\''.code.toByte() -> append("\\'")
                        '\\'.code.toByte() -> append("\\\\")
                        in 0x20..0x7E -> append(e.toInt().toChar())
                        else -> {
                            // Octal escape of the byte
                            append('\\')
                            // The three octal digits take 2, 3 and 3 bits from the top, which
                            // together cover all eight bits. For example, 0x80 gives \200 and 0x01
                            // gives \001.
                            append(((e.toInt() ushr 6 and 0x3) + '0'.code).toChar())
                            append(((e.toInt() ushr 3 and 0x7) + '0'.code).toChar())
                            append(((e.toInt() and 0x7) + '0'.code).toChar())
                        }
                    }
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> tryStartCoroutine(delegate: Continuation<T>): ni.j_2<T> {
            // A delegate that is not a g_2 gets a fresh j_2 built with 1. The claim loop below
            // runs only for a g_2.
            if (delegate !is si.g_2<*>) {
                return ni.j_2(1, delegate)
            }
            var claimed: ni.j_2<T>?
            // Claims the reusable continuation held by the dispatched continuation
            claim@ while (true) {
                // The field read through A decides the outcome. A null field is overwritten with
                // the marker h_2.b, and nothing is claimed. A j_2 is swapped for the marker by
                // compareAndSet, which is retried while the field still holds it. The marker or a
                // Throwable repeats the loop until the field changes. Any other value throws
                // IllegalStateException.
                val updater = si.g_2.A
                val state = updater.get(delegate)
                val claimedMarker = si.h_2.b
                if (state == null) {
                    updater.set(delegate, claimedMarker)
                    claimed = null
                    break
                }
                if (state is ni.j_2<*>) {
                    do {
                        if (updater.compareAndSet(delegate, state, claimedMarker)) {
                            claimed = state as ni.j_2<T>
                            break@claim
                        }
                    } while (updater.get(delegate) === state)
                    // Once the field no longer holds the same j_2, the whole check restarts on its
                    // new value.
                    continue
                }
                if (state !== claimedMarker && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimed != null) {
                var reusable: ni.j_2<T>? = null
                val stateUpdater = ni.j_2.z
                val current = stateUpdater.get(claimed)
                // If the claimed object's state, read through z, is an r_2 with a non-null d, k()
                // is called on it. In that case a new j_2 built with 2 is returned instead.
                if (current is ni.r_2 && current.d != null) {
                    claimed.k()
                } else {
                    // Resets the decision and index, then marks the continuation active again
                    ni.j_2.y.set(claimed, 536870911)
                    stateUpdater.set(claimed, ni.b_2.t)
                    reusable = claimed
                }
                if (reusable != null) {
                    return reusable
                }
            }
            // Reached when nothing was claimed or the claimed object was not reused.
            return ni.j_2(2, delegate)
        }

        @JvmStatic
        fun createSerializer(
            kClass: KClass<*>,
            serializers: ArrayList<KSerializer<Any?>>,
            kClassProvider: () -> KClass<*>?
        ): KSerializer<*>? {
            // Matches kClass against the standard collection, map, entry, pair and triple classes
            // and takes serializers by position: index 0 is the element or key, 1 the value, and 2
            // the third component. For example, for Map<String, Int> the list holds the String and
            // Int serializers. The list must hold as many entries as the match reads, or indexing
            // throws.
            fun SerializerOn(kClass: KClass<*>): KSerializer<Any?>? {
                if (kClass == Collection::class || kClass == List::class || kClass == MutableList::class ||
                    kClass == ArrayList::class
                ) {
                    return ArrayListSerializer(serializers[0]) as KSerializer<Any?>
                }
                // HashSet is tested before the general set group, so it gets its own serializer.
                // LinkedHashSet is grouped with Set and MutableSet.
                if (kClass == HashSet::class) return HashSetSerializer(serializers[0]) as KSerializer<Any?>
                if (kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class) {
                    return SetSerializer(serializers[0]) as KSerializer<Any?>
                }
                if (kClass == HashMap::class) return HashMapSerializer(
                    serializers[0],
                    serializers[1]
                ) as KSerializer<Any?>
                if (kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class) {
                    return MapSerializer(
                        serializers[0],
                        serializers[1]
                    ) as KSerializer<Any?>
                }
                if (kClass == Map.Entry::class) return MapEntrySerializer(
                    serializers[0],
                    serializers[1]
                ) as KSerializer<Any?>
                if (kClass == Pair::class) return PairSerializer(
                    serializers[0],
                    serializers[1]
                ) as KSerializer<Any?>
                if (kClass == Triple::class) return TripleSerializer(
                    serializers[0],
                    serializers[1],
                    serializers[2]
                ) as KSerializer<Any?>
                // For a JVM array class, the element KClass comes from kClassProvider, which is
                // called only here. Any other unmatched class yields null.
                return if (kClass.java.isArray) ArraySerializer(
                    kClassProvider() as KClass<Any>,
                    serializers[0]
                ) as KSerializer<Any?> else null
            }

            // Unmatched classes fall back to kClass.findGeneratedArraySerializer, with every
            // serializer spread as an argument.
            return SerializerOn(kClass) ?: kClass.findGeneratedArraySerializer(*serializers.toTypedArray())
        }

        /**
         * Calls yi.j_2.a with true. A null result becomes a SerializationException that names the
         * class, or uses a placeholder when simpleName is null, as it is for local classes.
         */
        @JvmStatic
        fun findSerializerOrThrow(module: SerializersModule, type: KType): KSerializer<Any> =
            yi.j_2.a(module, type, true)
                ?: throw SerializationException(
                    "Serializer for class '${type.toKClass().simpleName ?: "<local class name not available>"}' is not found.\n" +
                            "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n",
                )

        /**
         * The generated lookup wins, and BuiltinSerializers.map is consulted only when it returns
         * null.
         */
        @JvmStatic
        fun findSerializerOrNull(kClass: KClass<Any>): KSerializer<*>? =
            kClass.findGeneratedArraySerializer()
                ?: BuiltinSerializers.map[kClass]

        /**
         * Results keep the order of typeArguments. With the flag set, the first missing serializer
         * throws. Without it, the non-local return makes the whole function return null at the
         * first missing one.
         */
        @JvmStatic
        fun typeArgumentSerializers(
            module: SerializersModule,
            typeArguments: List<KType>,
            failOnMissingTypeArgSerializer: Boolean,
        ): List<KSerializer<Any>>? =
            if (failOnMissingTypeArgSerializer) {
                typeArguments.map { findSerializerOrThrow(module, it) }
            } else {
                typeArguments.map { yi.j_2.a(module, it, false) ?: return null }
            }

        @JvmStatic
        fun throwMissingFields(seen: Int, fields: Int, descriptor: GeneratedSerialDescriptor): Nothing {
            val names = ArrayList<String>()
            // Bits set in fields but clear in seen mark required elements that were missing. For
            // example, fields 0b111 and seen 0b101 give 0b010, which names element 1. An Int has
            // 32 bits, so only indexes 0 to 31 are checked.
            var m = seen.inv() and fields
            var i = 0
            while (i < 32) {
                if (m and 1 != 0) {
                    names.add(descriptor.elementNames[i])
                }
                m = m ushr 1
                i++
            }
            // Exactly one missing name gets the singular message. Any other count gets the plural
            // form listing every name.
            val msg = if (names.size == 1) {
                "Field '${names[0]}' is required for type with serial name '${descriptor.serialName}', but it was missing"
            } else {
                "Fields $names are required for type with serial name '${descriptor.serialName}', but they were missing"
            }
            // Always throws. The Nothing return type lets callers use the call as an expression.
            throw MissingFieldException(names, msg, null)
        }
    }
}
