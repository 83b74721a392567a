/*
 * Converts LockLanguages to and from a JSON object with the keys "Languages" and "Selected", and
 * passes each value to an adapter taken from the given Moshi instance. fromJson accepts the keys
 * in any order, skips unknown keys and records in a bitmask which keys it read. It then builds the
 * result with the plain constructor if both keys appeared, or else with the default-arguments
 * constructor found by reflection. toJson always writes both keys, even when a value is null.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LockLanguagesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LockLanguages>() {
  /**
   * The order of these names sets the selectName results 0 and 1 that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Languages", "Selected")

  private val nullableListOfLockLanguageAdapter: JsonAdapter<List<LockLanguage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LockLanguage::class.java),
      emptySet(), "languages")

  private val nullableLockLanguageAdapter: JsonAdapter<LockLanguage?> =
      moshi.adapter(LockLanguage::class.java, emptySet(), "selected")

  /**
   * Filled by the first reflective lookup and then reused. Volatile makes the stored value visible
   * to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LockLanguages>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("LockLanguages")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): LockLanguages {
    var languages: List<LockLanguage>? = null
    var selected: LockLanguage? = null
    // Starts with all bits set. Bit 0 is cleared once Languages is read and bit 1 once Selected is
    // read, including when the JSON value is an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          languages = nullableListOfLockLanguageAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }

        1 -> {
          selected = nullableLockLanguageAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present, -1 and ~1 and ~2 gives 0xfffffffc, so every value came from the
    // JSON. A missing key leaves its bit set and takes the other branch.
    return if (mask0 == 0xfffffffc.toInt()) {
      LockLanguages(
        languages = languages,
        selected = selected
      )
    } else {
      // The Kotlin default-arguments constructor takes the mask, where each set bit means that
      // parameter uses its default. The trailing null fills the marker slot.
      val localConstructor = this.constructorRef ?:
          LockLanguages::class.java.getDeclaredConstructor(
          List::class.java,
          LockLanguage::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          languages,
          selected,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LockLanguages?) {
    // Throws on null instead of writing JSON null, so a nullable value needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Languages")
    nullableListOfLockLanguageAdapter.toJson(writer, value_.languages)
    writer.name("Selected")
    nullableLockLanguageAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
