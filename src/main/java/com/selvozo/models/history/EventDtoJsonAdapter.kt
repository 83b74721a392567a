/*
 * Converts EventDto to and from JSON objects, using a non-null string adapter for five fields and
 * a nullable one for UserTranslationKey. fromJson records in a bitmask which keys appeared. It
 * then calls the primary constructor when all keys were present, or otherwise a constructor found
 * by reflection that fills the absent fields with their declared defaults.
 */
package com.selvozo.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal  class EventDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventDto>() {
    /**
     * Order matters here: selectName returns an index into this list, from 0 for EventType to 5
     * for UserTranslationKey, and the when branches below depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EventType", "User", "Channel",
        "LockName", "Time", "UserTranslationKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "eventType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userTranslationKey")

    /**
     * Caches the reflective constructor once a call has looked it up; it is volatile so that other
     * threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<EventDto>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("EventDto").append(')')
    }

    override fun fromJson(reader: JsonReader): EventDto {
        var eventType: String? = null

        var user: String? = null

        var channel: String? = null

        var lockName: String? = null

        var time: String? = null

        var userTranslationKey: String? = null

        // Bit n stays set until the key at options index n is read; starting at -1 sets every bit.
        // For example, reading only EventType and Time clears bits 0 and 4, which leaves
        // 0xffffffee.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null in a required field throws rather than falling back to
                    // the default, and a repeated key overwrites the earlier value.
                    eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "EventType", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "User", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "Channel", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lockName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockName", "LockName", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "Time", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // A JSON null here is kept as null, unlike the other fields.
                    userTranslationKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means the low six bits are all cleared, so every key was present and no
        // default is needed.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EventDto(
                eventType = eventType as String,
                user = user as String,
                channel = channel as String,
                lockName = lockName as String,
                time = time as String,
                userTranslationKey = userTranslationKey
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            EventDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in mask0 makes this constructor use the default for that argument. In
            // the 0xffffffee example, user, channel, lockName and userTranslationKey become empty
            // strings.
            return localConstructor.newInstance(
                eventType,
                user,
                channel,
                lockName,
                time,
                userTranslationKey,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same fixed order, whichever of them were present when the value
        // was read.
        writer.beginObject()
        writer.name("EventType")
        stringAdapter.toJson(writer, value_.eventType)

        writer.name("User")
        stringAdapter.toJson(writer, value_.user)

        writer.name("Channel")
        stringAdapter.toJson(writer, value_.channel)

        writer.name("LockName")
        stringAdapter.toJson(writer, value_.lockName)

        writer.name("Time")
        stringAdapter.toJson(writer, value_.time)

        writer.name("UserTranslationKey")
        nullableStringAdapter.toJson(writer, value_.userTranslationKey)

        writer.endObject()
    }
}
