/*
 * Converts Event to and from JSON objects with Moshi. fromJson walks the object's keys and matches
 * each against a fixed name table. It reads each value with a shared string adapter and records
 * which properties appeared in a bit mask. That mask decides between calling the primary
 * constructor directly and calling Kotlin's default-arguments constructor by reflection, whose
 * lookup is cached across calls. toJson writes all six properties back under the same names in a
 * fixed order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    /**
     * Caches the reflected default-arguments constructor after its first lookup; it is volatile so
     * a value set on one thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Event>? = null

    /**
     * The index of each name here is both the branch number in fromJson's when and the bit
     * position in the mask, so reordering the names breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "EventType",
            "User",
            "UserTranslationKey",
            "Channel",
            "LockName",
            "Time"
    )

    /**
     * Used for the five non-null string properties; a JSON null read through it returns null,
     * which fromJson turns into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "eventType"
    )
    /**
     * Same String type but nullable, so a JSON null for UserTranslationKey is kept as null instead
     * of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "userTranslationKey"
    )

    override fun toString(): String {
        return buildString(27) { append("GeneratedJsonAdapter").append("(Event)") }
    }

    public override fun fromJson(reader: JsonReader): Event {
        var eventType: String? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask = -1
        var user: String? = null
        var userTranslationKey: String? = null
        var channel: String? = null
        var lockName: String? = null
        var time: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated in the JSON, the later value overwrites the earlier one and
            // clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the option table are dropped together with their value,
                    // including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eventType",
                            "EventType",
                            reader
                    )
                    // Clears bit 0, so after EventType is read the mask goes from -1 to -2.
                    mask = mask and 1.inv()
                }
                1 -> {
                    user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "user",
                            "User",
                            reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A null here is accepted and bit 2 is still cleared, so an explicit JSON null
                    // overrides the empty-string default.
                    userTranslationKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "channel",
                            "Channel",
                            reader
                    )
                    mask = mask and 8.inv()
                }
                4 -> {
                    lockName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lockName",
                            "LockName",
                            reader
                    )
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "time",
                            "Time",
                            reader
                    )
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4, 8, 16 and 32 from -1 gives -64, so this holds only when every key
        // appeared; if Time is missing the mask stays -32 and the reflective path below runs.
        if (mask == -64) {
            // All six properties were present
            return Event(
                    eventType = eventType as String,
                    user = user as String,
                    userTranslationKey = userTranslationKey,
                    channel = channel as String,
                    lockName = lockName as String,
                    time = time as String
            )
        }
        // Missing properties take their defaults through the default-arguments constructor
        val localConstructor: Constructor<Event> = this.constructorRef
                ?: Event::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Bits still set in the mask tell the synthetic constructor which parameters to replace
        // with their declared defaults, so the nulls passed for unread properties are ignored; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
                eventType,
                user,
                userTranslationKey,
                channel,
                lockName,
                time,
                mask,
                null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Event?) {
        // A null Event is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as the option table, and UserTranslationKey goes
        // through the nullable adapter so a null value does not throw.
        writer.name("EventType")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("User")
        stringAdapter.toJson(writer, value_.user)
        writer.name("UserTranslationKey")
        nullableStringAdapter.toJson(writer, value_.userTranslationKey)
        writer.name("Channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("LockName")
        stringAdapter.toJson(writer, value_.lockName)
        writer.name("Time")
        stringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
