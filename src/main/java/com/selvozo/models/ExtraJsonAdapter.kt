/*
 * Converts Extra to and from JSON with Moshi. fromJson accepts keys in any order, rejects explicit
 * nulls for every field and clears one mask bit per key seen. If all four keys were present it
 * calls the normal constructor. Otherwise it calls the default-arguments constructor through
 * cached reflection, so missing fields take Extra's defaults. toJson writes all four keys.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExtraJsonAdapter(moshi: Moshi) : JsonAdapter<Extra>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "count", "monthlyCost",
            "installationFee")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<Extra>? = null

    override fun toString(): String {
        return buildString(27) { append("GeneratedJsonAdapter(Extra)") }
    }

    override fun fromJson(reader: JsonReader): Extra {
        // The low four bits stand for name, count, monthlyCost and installationFee, in that order
        // (0x1, 0x2, 0x4, 0x8); a bit that is still set means that field should use its default.
        var mask: Int = -1
        var name: String? = null
        // This 0 is never used as a value. If count is absent, its mask bit stays set and the
        // constructor substitutes its default of 1.
        var count: Int? = 0
        var monthlyCost: String? = null
        var installationFee: String? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        name = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("name", "name", this)
                        mask = mask and
                                (0x1.inv())
                    }
                    1 -> {
                        count = intAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("count", "count", this)
                        mask = mask and
                                (0x2.inv())
                    }
                    2 -> {
                        monthlyCost = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("monthlyCost", "monthlyCost", this)
                        mask = mask and
                                (0x4.inv())
                    }
                    3 -> {
                        installationFee = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("installationFee", "installationFee", this)
                        mask = mask and
                                (0x8.inv())
                    }
                }
            }
            endObject()
        }

        // 0xfffffff0 means all four low bits are cleared. Example: {"name":"x","count":2} gives
        // 0xFFFFFFFC, so the reflective path runs and monthlyCost and installationFee become empty
        // strings.
        return if (mask == 0xfffffff0.toInt()) {
            // Every branch that clears a bit also assigns a non-null value, so when all bits are
            // clear these casts always succeed.
            Extra(
                name = name as String,
                count = count as Int,
                monthlyCost = monthlyCost as String,
                installationFee = installationFee as String
            )

        } else {
            // The parameter types follow Extra's constructor, then the mask int and the marker;
            // they have to change whenever that constructor changes.
            val localConstructor: Constructor<Extra> = this.constructorRef ?:
                    Extra::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                        this@ExtraJsonAdapter.constructorRef = this
                    }
            // The nulls passed for absent strings are ignored because their mask bits are still
            // set.
            localConstructor.newInstance(name, count, monthlyCost, installationFee,
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Extra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        with(writer) {
            beginObject()
            this.name("name")
            stringAdapter.toJson(this, value_.name)
            this.name("count")
            intAdapter.toJson(this, value_.count)
            this.name("monthlyCost")
            stringAdapter.toJson(this, value_.monthlyCost)
            this.name("installationFee")
            stringAdapter.toJson(this, value_.installationFee)
            endObject()
        }
    }
}
