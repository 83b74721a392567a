/*
 * Converts AutomationRuleUpsertDto to and from a JSON object with the keys name, when and action,
 * and hands each value to an adapter obtained from the Moshi instance. Reading gathers the three
 * values in nullable locals and records in a bit mask whether name was present. If name was read,
 * the class constructor is called directly. Otherwise a defaults constructor is looked up
 * reflectively, cached and called with the mask. Writing emits all three keys in a fixed order.
 */
package com.selvozo.data.automation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as MoshiUtils

class AutomationRuleUpsertDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AutomationRuleUpsertDto>() {
  /**
   * The position of each key here is the index selectName returns, so this list must stay aligned
   * with branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "when", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val whenDtoAdapter: JsonAdapter<WhenDto> = moshi.adapter<WhenDto>(WhenDto::class.java,
      emptySet(), "timeWhen")

  private val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter<ActionDto>(ActionDto::class.java,
      emptySet(), "action")

  /**
   * Holds the defaults constructor after its first lookup; volatile makes a stored value visible
   * to other threads, and concurrent first reads may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<AutomationRuleUpsertDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AutomationRuleUpsertDto)"

  override fun fromJson(reader: JsonReader): AutomationRuleUpsertDto {
    reader.beginObject()
    var name: String? = null
    var timeWhen: WhenDto? = null
    var action: ActionDto? = null
    // Starts with every bit set, and only bit 0, which stands for name, is ever cleared; for
    // example, once name is read, -1 and 0xfffffffe gives 0xfffffffe, which is -2.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw MoshiUtils.unexpectedNull("name", "name", reader)
          }
          // Clear the bit of the defaulted "name" parameter
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          timeWhen = whenDtoAdapter.fromJson(reader)
          if (timeWhen == null) {
            throw MoshiUtils.unexpectedNull("timeWhen", "when", reader)
          }
        }
        2 -> {
          action = actionDtoAdapter.fromJson(reader)
          if (action == null) {
            throw MoshiUtils.unexpectedNull("action", "action", reader)
          }
        }
        else -> { 
        }
      }
    }
    reader.endObject()
    // This test is true only when name was read. Reading timeWhen or action changes no bit, so
    // both stay required on either path, and a missing one throws.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (timeWhen == null) {
        throw MoshiUtils.missingProperty("timeWhen", "when", reader)
      }
      if (action == null) {
        throw MoshiUtils.missingProperty("action", "action", reader)
      }
      return AutomationRuleUpsertDto(
          name = name as String,
          timeWhen = timeWhen,
          action = action
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AutomationRuleUpsertDto::class.java.getDeclaredConstructor(String::class.java,
          WhenDto::class.java, ActionDto::class.java, Int::class.javaPrimitiveType,
          MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (timeWhen == null) {
        throw MoshiUtils.missingProperty("timeWhen", "when", reader)
      }
      if (action == null) {
        throw MoshiUtils.missingProperty("action", "action", reader)
      }
      return localConstructor.newInstance(
          /* p0 = */ name,
          /* p1 = */ timeWhen,
          /* p2 = */ action,
          /* p3 = */ mask,
          /* p4 = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AutomationRuleUpsertDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("when")
    whenDtoAdapter.toJson(writer, value_.timeWhen)
    writer.name("action")
    actionDtoAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
