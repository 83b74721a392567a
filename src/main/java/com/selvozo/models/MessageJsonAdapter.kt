/*
 * Converts Message values to and from JSON objects whose keys are Subject, Body, IsRead,
 * TemplateId, CreatedDate and UnreadMessages, handing each value to an adapter taken from the
 * given Moshi instance. fromJson matches each key against a fixed options table and records the
 * keys it saw in a bitmask. It then builds the Message through the primary constructor, or through
 * a default-arguments constructor found by reflection and cached in a volatile field. toJson
 * writes the six keys back in the same order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Message>() {
    /**
     * Order matters: selectName returns the index in this list, and the branches 0 to 5 in
     * fromJson assume exactly this order, so adding or moving a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Subject", "Body", "IsRead", "TemplateId",
        "CreatedDate", "UnreadMessages")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "subject")

    private val nullableBodyAdapter: JsonAdapter<Body?> = moshi.adapter(Body::class.java, emptySet(), "body")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isRead")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "templateId")

    /**
     * Filled by the first fromJson call that needs defaults and reused after that; two threads
     * racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Message>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(Message)")
    }

    override fun fromJson(reader: JsonReader): Message {
        var Subject: String? = null
        var Body: com.selvozo.models.Body? = null
        // Placeholder only: when the key is absent its bit stays set, and the constructor call
        // below uses the declared default instead of this value.
        var IsRead: Boolean? = false
        var TemplateId: Int? = 0
        var CreatedDate: String? = null
        var UnreadMessages: Int? = 0
        // Each cleared bit marks a parameter that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and goes to the last branch; a repeated key runs its
            // branch again, so the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    Subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    Body = nullableBodyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null here stops parsing with Moshi's unexpected-null exception, since
                    // isRead cannot hold null.
                    IsRead = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRead", "IsRead", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    TemplateId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("templateId", "TemplateId", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    CreatedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    UnreadMessages = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unreadMessages", "UnreadMessages", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared: a body with all six keys gives -1 & ~1 & ~2 &
        // ~4 & ~8 & ~0x10 & ~0x20 = -64, while one lacking TemplateId leaves bit 8 set and gives
        // -56.
        if (mask0 == -64) {
            // All parameters were read, so the primary constructor can be used directly.
            return Message(
                subject = Subject,
                body = Body,
                isRead = IsRead as Boolean,
                templateId = TemplateId as Int,
                createdDate = CreatedDate,
                unreadMessages = UnreadMessages as Int,
            )
        }
        // Missing parameters take their defaults through the synthetic constructor.
        val localConstructor: Constructor<Message> = this.constructorRef
            ?: Message::class.java.getDeclaredConstructor(String::class.java, com.selvozo.models.Body::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask tells the constructor which parameters to default through its set bits, and the
        // final null fills the marker parameter.
        return localConstructor.newInstance(Subject, Body, IsRead, TemplateId, CreatedDate, UnreadMessages, mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each value goes out through the same adapter that reads it back in fromJson.
        writer.beginObject()
        writer.name("Subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("Body")
        nullableBodyAdapter.toJson(writer, value_.body)
        writer.name("IsRead")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.name("TemplateId")
        intAdapter.toJson(writer, value_.templateId)
        writer.name("CreatedDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("UnreadMessages")
        intAdapter.toJson(writer, value_.unreadMessages)
        writer.endObject()
    }
}
