/*
 * Reads and writes RoomCameras JSON through Moshi, with one delegate adapter per field type.
 * fromJson collects each known name into a local and skips unknown ones. Only Components is
 * tracked in the bit mask, since it is the one property with a default. Key and Index have none,
 * so a JSON null throws unexpectedNull and an absent value throws missingProperty, while Name
 * accepts null. toJson writes all four fields in a fixed order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LongLine", "RemoveExplicitTypeArguments")
class RoomCamerasJsonAdapter(moshi: Moshi) : JsonAdapter<RoomCameras?>() {
  /**
   * selectName returns positions in this list: 0 Name, 1 Key, 2 Index, 3 Components, or -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Name", "Key", "Index",
      "Components")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val placeKeyAdapter: JsonAdapter<PlaceKey> = moshi.adapter<PlaceKey>(PlaceKey::class.java,
      emptySet(), "key")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "index")

  private val listOfLanreDexCameraAdapter: JsonAdapter<List<LanreDexCamera>> =
      moshi.adapter<List<LanreDexCamera>>(
      Types.newParameterizedType(List::class.java, LanreDexCamera::class.java),
      emptySet(), "components")

  @Volatile
  private var constructorRef: Constructor<RoomCameras>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RoomCameras").append(')')
    }

  @Suppress("UNCHECKED_CAST", "ReplaceRangeToWithUntil")
  override  fun fromJson(reader: JsonReader) : RoomCameras? {
    var name: String? = null
    var key: PlaceKey? = null
    var index: Int? = null
    var components: List<LanreDexCamera>? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No null check, so an explicit null and an absent Name both leave name null.
          name = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          key = placeKeyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("key", "Key", reader)
        }
        2 -> {
          // The int adapter rejects a JSON null, so a present but null Index fails here rather
          // than as a missing property.
          index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "Index", reader)
        }
        3 -> {
          components = listOfLanreDexCameraAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("components", "Components", reader)
          // Bit 3 still set means Components was absent; clearing it turns -1 into 0xfffffff7,
          // recording that a non-null list was read.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when Components was present; the missing-property checks for key and index still
    // run in both branches.
    return if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      RoomCameras(
          name = name,
          key = key ?: throw Util.missingProperty("key", "Key", reader),
          index = index ?: throw Util.missingProperty("index", "Index", reader),
          components = components as List<LanreDexCamera>
      )
    } else {
      // With Components missing, the cached synthetic constructor gets components as null plus the
      // mask with bit 3 set, and substitutes the empty default list.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RoomCameras> = this.constructorRef ?:
          RoomCameras::class.java.getDeclaredConstructor(String::class.java,
          PlaceKey::class.java, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          name,
          key ?: throw Util.missingProperty("key", "Key", reader),
          index ?: throw Util.missingProperty("index", "Index", reader),
          components,
          mask0,
          null
      )
    }
  }

  /**
   * Name is passed to the string adapter even when it is null.
   */
  override fun toJson(writer: JsonWriter, value_: RoomCameras?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("Key")
    placeKeyAdapter.toJson(writer, value_.key)
    writer.name("Index")
    intAdapter.toJson(writer, value_.index)
    writer.name("Components")
    listOfLanreDexCameraAdapter.toJson(writer, value_.components)
    writer.endObject()
  }
}
