/*
 * Converts PropertyContactDto to and from a JSON object with seven capitalized keys. fromJson
 * reads known keys into locals and clears one bit of a mask per key read. If all seven were read,
 * it calls the constructor directly. Otherwise it calls, through reflection, the Kotlin
 * constructor that fills in defaults for the keys not read, guided by the mask. That constructor
 * is looked up once and cached in constructorRef for later calls. toJson writes all seven keys in
 * the order of options.
 */
package com.selvozo.data.planned.dto

import com.selvozo.models.AccessGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PropertyContactDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PropertyContactDto>() {

    /**
     * Position i here is both the branch number in fromJson and bit i of the mask, so reordering
     * names shifts which defaults apply.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AppUserId",
        "FirstName",
        "LastName",
        "PhoneNumber",
        "AccessGroup",
        "IsPropertyContact",
        "IsInvite")

    /**
     * This non-null String adapter is used only for AppUserId, whose explicit null is rejected
     * after reading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "appUserId")

    /**
     * This adapter serves FirstName, LastName and PhoneNumber, which all accept an explicit null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    private val accessGroupAdapter: JsonAdapter<AccessGroup> = moshi.adapter(AccessGroup::class.java,
        emptySet(), "accessGroup")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPropertyContact")

    /**
     * The constructor is cached here after the first lookup. Two threads racing may both look it
     * up, and either stored result works the same.
     */
    @Volatile
    private var constructorRef: Constructor<PropertyContactDto>? = null

    /**
     * 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("PropertyContactDto").append(')') }

    override fun fromJson(reader: JsonReader): PropertyContactDto {
        var appUserId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var accessGroup: AccessGroup? = null
        // The two booleans start as false instead of null because they fill primitive boolean
        // parameters of the reflective constructor, where a null could not be passed.
        var isPropertyContact: Boolean? = false
        var isInvite: Boolean? = false
        // A set bit marks a parameter that was not read and keeps its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appUserId = stringAdapter.fromJson(reader)
                    if (appUserId == null) {
                        throw unexpectedNull("appUserId", "AppUserId", reader)
                    }
                    // If only AppUserId and IsInvite are present, clearing bits 0 and 6 leaves the
                    // mask at 0xffffffbe.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null is kept and still clears the bit, so the constructor
                    // receives null rather than the default value.
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    accessGroup = accessGroupAdapter.fromJson(reader)
                    if (accessGroup == null) {
                        throw unexpectedNull("accessGroup", "AccessGroup", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    isPropertyContact = booleanAdapter.fromJson(reader)
                    if (isPropertyContact == null) {
                        throw unexpectedNull("isPropertyContact", "IsPropertyContact", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    isInvite = booleanAdapter.fromJson(reader)
                    if (isInvite == null) {
                        throw unexpectedNull("isInvite", "IsInvite", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value has bits 0 to 6 cleared, so all seven keys were read, and the null checks
        // above ensure the casts and !! succeed. The upper 25 bits stay set and are never
        // consulted.
        if (mask == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PropertyContactDto(
                appUserId = appUserId as String,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                accessGroup = accessGroup as AccessGroup,
                isPropertyContact = isPropertyContact!!,
                isInvite = isInvite!!
            )
        } else {
            // This is the constructor Kotlin generates for parameters with defaults: the seven
            // values, then the int mask, then a marker parameter.
            val localConstructor = this.constructorRef ?:
				PropertyContactDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, AccessGroup::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
					this.constructorRef = it
				}
            // For each set bit the constructor ignores the passed value and uses the default. With
            // mask 0xffffffbe, every field except appUserId and isInvite gets its default, such as
            // AccessGroup.USER and false. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                appUserId,
                firstName,
                lastName,
                phoneNumber,
                accessGroup,
                isPropertyContact,
                isInvite,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PropertyContactDto?) {
        if (value_ == null) {
            // A null value cannot be written here; a nullable value needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written each time, in the same order as options.
        writer.beginObject()
        writer.name("AppUserId")
        stringAdapter.toJson(writer, value_.appUserId)
        writer.name("FirstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("LastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("PhoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("AccessGroup")
        accessGroupAdapter.toJson(writer, value_.accessGroup)
        writer.name("IsPropertyContact")
        booleanAdapter.toJson(writer, value_.isPropertyContact)
        writer.name("IsInvite")
        booleanAdapter.toJson(writer, value_.isInvite)
        writer.endObject()
    }
}
