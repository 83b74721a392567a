/*
 * Converts PhotoCamera to and from JSON using the keys Id and Label, both read and written with
 * the nullable string adapter, so JSON nulls are accepted. Unknown keys are skipped. When both
 * keys appear the constructor is called directly; otherwise a cached reflective defaults
 * constructor receives the presence mask.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhotoCameraJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhotoCamera>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<PhotoCamera>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PhotoCamera").append(')') }

  override fun fromJson(reader: JsonReader): PhotoCamera {
    var id: String? = null
    var label: String? = null
    // Bit 0 tracks Id and bit 1 tracks Label; a bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both keys gives 0xfffffffc; for example, if only Id is present the mask is
    // 0xfffffffe, so Label takes its default through the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PhotoCamera(
          id = id,
          label = label
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PhotoCamera> = this.constructorRef ?:
          PhotoCamera::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // A race between threads only repeats the lookup, and each lookup finds the same
        // constructor.
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          id,
          label,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhotoCamera?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("Label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
