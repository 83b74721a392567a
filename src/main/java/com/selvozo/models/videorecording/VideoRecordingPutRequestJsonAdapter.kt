/*
 * Converts VideoRecordingPutRequest to and from a JSON object with "CameraId" (Long), "EventType"
 * (string) and "Pause" (Boolean), each of them nullable. Reading clears one bit per key found and
 * uses the primary constructor only when all three keys were seen. Otherwise it calls the Kotlin
 * defaults constructor through reflection and caches that constructor in constructorRef after the
 * first lookup. Writing always emits the three names in the same order.
 */
package com.selvozo.models.videorecording

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VideoRecordingPutRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoRecordingPutRequest>() {
  /**
   * This order sets the selectName indexes 0 to 2, and so decides which variable and mask bit each
   * branch updates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CameraId", "EventType", "Pause")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "cameraId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventType")

  /**
   * The boxed Boolean lets pause be null, so an absent or null value is not read as false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "pause")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VideoRecordingPutRequest").append(')') }

  public override fun fromJson(reader: JsonReader): VideoRecordingPutRequest {
    reader.beginObject()
    var cameraId: Long? = null
    var eventType: String? = null
    var pause: Boolean? = null
    // Bit 0 stands for CameraId, bit 1 for EventType and bit 2 for Pause; unknown keys leave the
    // mask unchanged.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cameraId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          eventType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pause = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"CameraId": 7, "Pause": true} clears bits 0 and 2 and gives 0xfffffffa. That
    // differs from 0xfffffff8, so the defaults constructor fills eventType with its default of
    // null.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters were present, invoke the primary constructor directly.
      VideoRecordingPutRequest(
          cameraId = cameraId,
          eventType = eventType,
          pause = pause
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VideoRecordingPutRequest> = this.constructorRef ?:
          VideoRecordingPutRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must match the looked-up signature: the three values, then the mask, then null
      // for the marker parameter.
      localConstructor.newInstance(
          cameraId,
          eventType,
          pause,
          mask0,
          null
      )
    }
  }

  /**
   * A null object throws instead of being written as JSON null, so a caller that needs JSON null
   * must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: VideoRecordingPutRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CameraId")
    nullableLongAdapter.toJson(writer, value_.cameraId)
    writer.name("EventType")
    nullableStringAdapter.toJson(writer, value_.eventType)
    writer.name("Pause")
    nullableBooleanAdapter.toJson(writer, value_.pause)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<VideoRecordingPutRequest>? = null
}
