/*
 * Converts EventsInfoDto to and from a JSON object with four keys, each handled by one shared
 * EventActionResponseDto adapter. fromJson records in a bit mask which keys arrived. When all four
 * arrived, it calls the constructor directly. Otherwise it calls a defaults-aware constructor
 * found by reflection, so absent keys take their declared defaults, and it caches that
 * constructor. toJson always writes all four keys in a fixed order.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class EventsInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventsInfoDto>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so this
     * order must match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("arm", "partialArm", "disarm", "alarm")
    /**
     * One adapter serves all four properties because they share a type.
     */
    private val eventActionResponseDtoAdapter: JsonAdapter<EventActionResponseDto> =
        moshi.adapter(EventActionResponseDto::class.java, emptySet(), "arm")

    @Volatile
    private var constructorRef: Constructor<EventsInfoDto>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("EventsInfoDto").append(')')
    }

    override fun fromJson(reader: JsonReader): EventsInfoDto {
        var arm: EventActionResponseDto? = null
        var partialArm: EventActionResponseDto? = null
        var disarm: EventActionResponseDto? = null
        var alarm: EventActionResponseDto? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default;
                    // only an absent key gets the default.
                    arm = eventActionResponseDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("arm", "arm", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    partialArm = eventActionResponseDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("partialArm", "partialArm", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    disarm = eventActionResponseDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disarm", "disarm", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    alarm = eventActionResponseDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("alarm", "alarm", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Keys not listed in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, so every key was present and no default is
        // needed. For example, JSON with only arm gives -2, which takes the reflective path.
        if (mask0 == -16) {
            return EventsInfoDto(
                arm = arm as EventActionResponseDto,
                partialArm = partialArm as EventActionResponseDto,
                disarm = disarm as EventActionResponseDto,
                alarm = alarm as EventActionResponseDto,
            )
        }
        // This synthetic constructor takes the four values, the int mask and a marker. Each set
        // bit makes it ignore the matching null argument and use that property's default.
        val localConstructor: Constructor<EventsInfoDto> = this.constructorRef
            ?: EventsInfoDto::class.java.getDeclaredConstructor(
                EventActionResponseDto::class.java,
                EventActionResponseDto::class.java,
                EventActionResponseDto::class.java,
                EventActionResponseDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(arm, partialArm, disarm, alarm, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: EventsInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arm")
        eventActionResponseDtoAdapter.toJson(writer, value_.arm)
        writer.name("partialArm")
        eventActionResponseDtoAdapter.toJson(writer, value_.partialArm)
        writer.name("disarm")
        eventActionResponseDtoAdapter.toJson(writer, value_.disarm)
        writer.name("alarm")
        eventActionResponseDtoAdapter.toJson(writer, value_.alarm)
        writer.endObject()
    }
}
