/*
 * Converts Lock objects to and from JSON objects with capitalised keys such as "Label" and
 * "AutoLockEnabled". fromJson reads keys in any order into local variables and records in a
 * bitmask which keys appeared. It then builds the Lock with its plain constructor when all keys
 * were seen, or with a cached reflective constructor when some were missing. toJson writes all
 * seven keys in a fixed order, using the same names that fromJson matches.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Automatically generated JsonAdapter by Moshi Codegen
 */
class LockJsonAdapter(moshi: Moshi) : JsonAdapter<Lock>() {
  /**
   * selectName returns a matched key's index in this list, so this order fixes the case numbers 0
   * to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Label", "Id", "Serial",
      "Status", "SoundLevel", "AutoLockEnabled", "LastChanged")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val nullableSoundLevelAdapter: JsonAdapter<SoundLevel?> =
      moshi.adapter(SoundLevel::class.java, emptySet(), "soundLevel")

  /**
   * Non-null adapter: a JSON null for AutoLockEnabled is rejected in fromJson instead of being
   * stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "autoLockEnabled")

  /**
   * Filled by the first read that lacks a key and reused by later reads, so the reflective lookup
   * is normally done once.
   */
  @Volatile
  private var constructorRef: Constructor<Lock>? = null

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Lock)") }

  override fun fromJson(reader: JsonReader): Lock? {
    // Starts non-null so the cast in the all-keys branch cannot fail; when the key is absent, this
    // placeholder goes to the defaulting constructor with its bit still set.
    var autoLockEnabled: Boolean? = false
    reader.beginObject()
    // Every bit starts set, and each key read clears its own bit, Label bit 0 through LastChanged
    // bit 6.
    var mask0 = -1
    var label: String? = null
    var id: Int? = null
    var serial: String? = null
    var status: String? = null
    var soundLevel: SoundLevel? = null
    var lastChanged: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra input fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          serial = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          soundLevel = nullableSoundLevelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null here throws, naming both the property and the JSON key.
          autoLockEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("autoLockEnabled", "AutoLockEnabled", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          lastChanged = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has only bits 0 to 6 cleared, meaning all seven keys were read.
    return if (mask0 == 0xffffff80.toInt()) {
      Lock(
          label = label,
          id = id,
          serial = serial,
          status = status,
          soundLevel = soundLevel,
          autoLockEnabled = autoLockEnabled as Boolean,
          lastChanged = lastChanged
      )
    } else {
      // Example: input with only Label and Id gives mask 0xfffffffc. This constructor takes that
      // mask and a marker after the seven values, and the still-set bits 2 to 6 select parameters
      // that take their defaults.
      val localConstructorRef = this.constructorRef ?:
          Lock::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, SoundLevel::class.java, Boolean::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructorRef.newInstance(
          label,
          id,
          serial,
          status,
          soundLevel,
          autoLockEnabled,
          lastChanged,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Lock?) {
    if (value_ == null) {
      // To allow null values, callers must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("Id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("Serial")
    nullableStringAdapter.toJson(writer, value_.serial)
    writer.name("Status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("SoundLevel")
    nullableSoundLevelAdapter.toJson(writer, value_.soundLevel)
    writer.name("AutoLockEnabled")
    booleanAdapter.toJson(writer, value_.autoLockEnabled)
    writer.name("LastChanged")
    nullableStringAdapter.toJson(writer, value_.lastChanged)
    writer.endObject()
  }
}
