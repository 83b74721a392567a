/*
 * Converts PropertyContactEntity to and from JSON objects using Moshi. The adapters for the
 * property types are looked up once, when this adapter is built, and reused on every call.
 * fromJson reads keys in any order and keeps a bit mask of the keys it saw. When all eight keys
 * are present, it calls the primary constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor through reflection, so absent properties take their declared
 * defaults. toJson writes all eight keys in a fixed order.
 */
package com.selvozo.data.dto.plannedinstallation

import com.selvozo.models.AccessGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertyContactEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PropertyContactEntity>() {

    /**
     * The order of these names sets the index selectName returns, and each when-branch in fromJson
     * depends on it. Inserting or reordering a name here shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AppUserId", "FirstName",
        "LastName", "PhoneNumber", "AccessGroup", "IsPropertyContact", "IsInvite",
        "AddSmartPlugUserOverride")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "appUserId")

    /**
     * This one adapter serves firstName, lastName and phoneNumber, even though only the first is
     * named in the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "firstName")

    private val accessGroupAdapter: JsonAdapter<AccessGroup> =
        moshi.adapter<AccessGroup>(AccessGroup::class.java, emptySet(), "accessGroup")

    /**
     * The lookup uses the primitive boolean type. The adapter therefore refuses JSON null, and the
     * three boolean branches turn that case into a named error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isPropertyContact")

    @Volatile
    private var constructorRef: Constructor<PropertyContactEntity>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(PropertyContactEntity)"


    override fun fromJson(reader: JsonReader): PropertyContactEntity {
        var appUserId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var accessGroup: AccessGroup? = null
        // The booleans start as false only to have a value. If their key is absent, the mask makes
        // the constructor use the declared default instead.
        var isPropertyContact: Boolean? = false
        var isInvite: Boolean? = false
        var addSmartPlugUserOverride: Boolean? = false
        // Starts with every bit set. Each key that is read clears its own bit (0x1 for AppUserId
        // up to 0x80 for AddSmartPlugUserOverride), so a set bit means that property should take
        // its default.
        var mask: Int = -1
        reader.beginObject()
        while(true) {
            if (!reader.hasNext()) {
                break
            }
            // selectName returns the index of a matching key in options, or -1 if there is no
            // match. Matching is by exact name, and if a key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, including whole nested objects, are skipped
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }


                0 -> {
                    appUserId = stringAdapter.fromJson(reader)
                    if (appUserId == null) {
                        // JSON null for a non-null property throws a data exception naming both
                        // the Kotlin property and the JSON key. It does not fall back to the
                        // default.
                        throw Util.unexpectedNull("appUserId", "AppUserId", reader)
                    }
                    mask =
                        mask and 0x1.inv()
                }

                1 -> {
                    // An explicit JSON null still clears the bit, so the property keeps null
                    // rather than its default. Both are null here, so the result is the same.
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask =
                        mask and 0x2.inv()
                }

                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask =
                        mask and 0x4.inv()
                }

                3 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask =
                        mask and 0x8.inv()
                }

                4 -> {
                    accessGroup = accessGroupAdapter.fromJson(reader)
                    if (accessGroup == null) {
                        throw Util.unexpectedNull("accessGroup", "AccessGroup", reader)
                    }
                    mask =
                        mask and 0x10.inv()
                }

                5 -> {
                    isPropertyContact = booleanAdapter.fromJson(reader)
                    if (isPropertyContact == null) {
                        throw Util.unexpectedNull("isPropertyContact", "IsPropertyContact", reader)
                    }
                    mask =
                        mask and 0x20.inv()
                }

                6 -> {
                    isInvite = booleanAdapter.fromJson(reader)
                    if (isInvite == null) {
                        throw Util.unexpectedNull("isInvite", "IsInvite", reader)
                    }
                    mask =
                        mask and 0x40.inv()
                }

                7 -> {
                    addSmartPlugUserOverride = booleanAdapter.fromJson(reader)
                    if (addSmartPlugUserOverride == null) {
                        throw Util.unexpectedNull(
                            "addSmartPlugUserOverride",
                            "AddSmartPlugUserOverride",
                            reader
                        )
                    }
                    mask =
                        mask and 0x80.inv()
                }

            }
        }
        reader.endObject()
        // 0xffffff00 means all eight low bits were cleared, so every key was present and no
        // default is needed. Example: JSON with only AppUserId and AccessGroup leaves mask at
        // 0xffffffee and takes the else branch.
        return if (mask == 0xffffff00.toInt()) {
            PropertyContactEntity(
                appUserId = appUserId!!,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                accessGroup = accessGroup!!,
                isPropertyContact = isPropertyContact!!,
                isInvite = isInvite!!,
                addSmartPlugUserOverride = addSmartPlugUserOverride!!
            )

        } else {
            var localConstructor: Constructor<PropertyContactEntity>? = constructorRef
            if (localConstructor == null) {
                // Parameter list of the default-argument constructor: the eight property types,
                // then the int mask, then the marker type. It must match the property order of
                // PropertyContactEntity exactly.
                localConstructor = PropertyContactEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, AccessGroup::class.java, Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Values for absent keys are passed as null or false, but their mask bits make the
            // constructor ignore them. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                appUserId, firstName, lastName,
                phoneNumber, accessGroup, isPropertyContact, isInvite,
                addSmartPlugUserOverride, mask, null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: PropertyContactEntity?) {
        // A null entity cannot be written. Callers must wrap the adapter with nullSafe() to write
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their wire names in declaration order. Whether a null name or
        // phone number appears in the output depends on the writer's serializeNulls setting.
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
        writer.name("AddSmartPlugUserOverride")
        booleanAdapter.toJson(writer, value_.addSmartPlugUserOverride)
        writer.endObject()
    }
}
