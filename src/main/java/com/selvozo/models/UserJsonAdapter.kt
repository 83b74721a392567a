/*
 * Reads and writes User objects as JSON objects with capitalized keys, using one adapter per
 * property type that Moshi supplies at construction. fromJson walks the object once. It stores
 * each recognized key in a local and clears that key's bit in a 32-bit mask, so the mask ends up
 * recording which properties were absent. When none were absent, it calls the User constructor
 * directly. Otherwise it calls Kotlin's default-argument constructor through reflection, which
 * fills in the default for every property whose bit is still set. toJson writes all sixteen keys
 * back in the same order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {

    /**
     * selectName returns a key's position in this list, and that position picks both the when
     * branch and the mask bit (1 shl position), so reordering the entries means renumbering both;
     * for example, "Roles" at position 10 clears bit 0x400.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FirstName",
        "LastName",
        "UserCultureInfo",
        "CustomerNo",
        "NationId",
        "CountryCode",
        "Id",
        "UserId",
        "UserName",
        "NationHasCRM",
        "Roles",
        "UpdatedTermsRequired",
        "Features",
        "UnreadMessages",
        "CellPhone",
        "CanDeleteOwnAccount"
    )

    /**
     * One adapter serves every String? property, and its label names only the first property that
     * uses it; the same holds for the other shared adapters below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName"
    )

    /**
     * javaObjectType asks for the boxed Integer type, which matches the nullable Int properties
     * that may hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "nationId"
    )

    /**
     * Shared by the three non-null Boolean properties; fromJson still checks its result for null
     * and throws instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "nationHasCRM"
    )

    /**
     * Reads Roles from a JSON array into a set, so repeated strings in the array collapse into one
     * entry.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableSet::class.java,
            String::class.javaObjectType
        ),
        emptySet(),
        "roles"
    )

    /**
     * Each element is read by Moshi's adapter for UserFeature, so element names follow that enum's
     * Json annotations.
     */
    private val setOfUserFeatureAdapter: JsonAdapter<Set<UserFeature>> = moshi.adapter(
        Types.newParameterizedType(
            MutableSet::class.java,
            UserFeature::class.javaObjectType
        ),
        emptySet(),
        "features"
    )

    /**
     * Caches the default-argument constructor after its first reflective lookup. Volatile makes a
     * stored reference visible to other threads. Two threads racing on the first call may each
     * look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * The capacity of 26 is exactly the length of the fixed text appended.
     */
    override fun toString(): String {
        return StringBuilder(26).apply {
            append("GeneratedJsonAdapter(User)")
        }.toString()
    }

    /**
     * Builds one User from the next JSON object; keys may come in any order, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): User {
        // -1 has all 32 bits set, so every property starts out marked as absent.
        var localMask = -1
        // Fails unless the next token opens a JSON object, so an array or a bare value here cannot
        // produce a User.
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var userCultureInfo: String? = null
        var customerNo: String? = null
        var nationId: Int? = null
        var countryCode: String? = null
        var personId: String? = null
        var userId: Int? = null
        var userName: String? = null

        // The three Boolean locals start as false rather than null because they fill primitive
        // boolean parameters even when absent, and reflection cannot unbox a null there; when the
        // key is absent, the constructor replaces this placeholder with the property default.
        var nationHasCRM: Boolean? = false

        // roles and features may stay null when absent, because the constructor ignores their
        // argument slots while their mask bits remain set.
        var roles: Set<String>? = null

        var updatedTermsRequired: Boolean? = false

        var features: Set<UserFeature>? = null
        var unreadMessages: Int? = null
        var cellPhone: String? = null
        var canDeleteOwnAccount: Boolean? = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    // 1.inv() clears bit 0. A present key clears its bit even when its value is
                    // JSON null, so the property gets null rather than its default.
                    localMask = localMask and 1.inv()
                }

                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()

                }

                2 -> {
                    userCultureInfo = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()

                }

                3 -> {
                    customerNo = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 8.inv()

                }

                4 -> {
                    nationId = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0x10.inv()

                }

                5 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x20.inv()

                }

                6 -> {
                    personId = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x40.inv()

                }

                7 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0x80.inv()

                }

                8 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x100.inv()

                }

                9 -> {
                    // A JSON null here throws rather than being stored, because the property is
                    // non-null; an absent key is allowed and takes the default false.
                    nationHasCRM = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "nationHasCRM",
                            "NationHasCRM",
                            reader
                        )
                    localMask = localMask and 0x200.inv()
                }

                10 -> {
                    // The same rule applies to Roles: an explicit null throws, and a missing key
                    // takes the empty-set default.
                    roles = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "roles",
                        "Roles",
                        reader
                    )
                    localMask = localMask and 0x400.inv()
                }

                11 -> {
                    updatedTermsRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "updatedTermsRequired",
                            "UpdatedTermsRequired",
                            reader
                        )
                    localMask = localMask and 0x800.inv()
                }

                12 -> {
                    features = setOfUserFeatureAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "features",
                        "Features",
                        reader
                    )
                    localMask = localMask and 0x1000.inv()
                }

                13 -> {
                    unreadMessages = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0x2000.inv()

                }

                14 -> {
                    cellPhone = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x4000.inv()

                }

                15 -> {
                    canDeleteOwnAccount = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "canDeleteOwnAccount",
                            "CanDeleteOwnAccount",
                            reader
                        )
                    localMask = localMask and 0x8000.inv()
                }

                else -> {}
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for the
        // caller.
        reader.endObject()

        // All 16 properties were present in the JSON
        if (localMask == 0xffff0000.toInt()) {
            // The !! assertions hold here: each non-null property was given a non-null value, or
            // its branch would already have thrown.
            return User(
                firstName,
                lastName,
                userCultureInfo,
                customerNo,
                nationId,
                countryCode,
                personId,
                userId,
                userName,
                nationHasCRM!!,
                roles!!,
                updatedTermsRequired!!,
                features!!,
                unreadMessages,
                cellPhone,
                canDeleteOwnAccount!!
            )
        } else {
            var constructorRef: Constructor<User>? = this.constructorRef
            if (constructorRef == null) {
                // The parameter types mirror User's declared ones, with boxed Integer for Int? and
                // primitive boolean for Boolean. They are followed by the Int mask and the marker
                // type that identify Kotlin's synthetic default-argument constructor.
                constructorRef = User::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.java,
                    Set::class.java,
                    Boolean::class.java,
                    Set::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Slots 0 to 15 carry the values in declaration order, slot 16 the mask and slot 17 a
            // null marker. For example, JSON holding only FirstName and Roles gives a mask of
            // 0xFFFFFBFE, with bits 0 and 10 cleared. Only those two values then come from JSON,
            // and the other fourteen properties take their defaults.
            val result = constructorRef.newInstance(
                *arrayOfNulls<Any>(18).apply {
                    set(0, firstName)
                    set(1, lastName)
                    set(2, userCultureInfo)
                    set(3, customerNo)
                    set(4, nationId)
                    set(5, countryCode)
                    set(6, personId)
                    set(7, userId)
                    set(8, userName)
                    set(9, nationHasCRM)
                    set(10, roles)
                    set(11, updatedTermsRequired)
                    set(12, features)
                    set(13, unreadMessages)
                    set(14, cellPhone)
                    set(15, canDeleteOwnAccount)
                    set(16, localMask)
                    set(17, null)
                }
            )
            return result
        }
    }

    /**
     * Writes every key on each call, in the same order as options; null values such as an absent
     * cellPhone are still passed to the writer, which decides whether to emit them.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("FirstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("LastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("UserCultureInfo")
        nullableStringAdapter.toJson(writer, value_.userCultureInfo)
        writer.name("CustomerNo")
        nullableStringAdapter.toJson(writer, value_.customerNo)
        writer.name("NationId")
        nullableIntAdapter.toJson(writer, value_.nationId)
        writer.name("CountryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.personId)
        writer.name("UserId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("UserName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("NationHasCRM")
        booleanAdapter.toJson(writer, value_.nationHasCRM)
        writer.name("Roles")
        setOfStringAdapter.toJson(writer, value_.roles)
        writer.name("UpdatedTermsRequired")
        booleanAdapter.toJson(writer, value_.updatedTermsRequired)
        writer.name("Features")
        setOfUserFeatureAdapter.toJson(writer, value_.features)
        writer.name("UnreadMessages")
        nullableIntAdapter.toJson(writer, value_.unreadMessages)
        writer.name("CellPhone")
        nullableStringAdapter.toJson(writer, value_.cellPhone)
        writer.name("CanDeleteOwnAccount")
        booleanAdapter.toJson(writer, value_.canDeleteOwnAccount)
        writer.endObject()
    }
}
