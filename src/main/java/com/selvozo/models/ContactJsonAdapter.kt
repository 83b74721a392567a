/*
 * Converts Contact to and from JSON with Moshi. fromJson accepts keys in any order and records in
 * a bit mask which of the five constructor fields appeared. It then builds the Contact either
 * directly or through the Kotlin default-arguments constructor. Last, it applies type and dummyId,
 * which are not constructor parameters. For a non-null Contact, toJson writes all seven keys.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ContactJsonAdapter(moshi: Moshi) : JsonAdapter<Contact>() {
    /**
     * selectName returns the position of a key in this list, and the when branches below switch on
     * that position, so the order here must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FirstName",
            "LastName", "Home", "Work", "Mobile", "type", "dummyId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "dummyId")

    /**
     * The reflective constructor lookup is cached after its first use. Volatile publishes the
     * reference to other threads; if two threads race, each just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Contact>? = null

    override fun toString(): String {
        return buildString(29) { append("GeneratedJsonAdapter(Contact)") }
    }

    override fun fromJson(reader: JsonReader): Contact {
        // Starts with all 32 bits set. Each of the five string fields clears its own bit (0x1
        // through 0x10) when its key is present, even if the value is null.
        var mask: Int = -1
        var firstName: String? = null
        var lastName: String? = null
        var home: String? = null
        var work: String? = null
        var mobile: String? = null
        var type: Int? = null
        var dummyId: Long? = null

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
                        firstName = nullableStringAdapter.fromJson(this)
                        mask = mask and
                                (0x1.inv())
                    }
                    1 -> {
                        lastName = nullableStringAdapter.fromJson(this)
                        mask = mask and
                                (0x2.inv())
                    }
                    2 -> {
                        home = nullableStringAdapter.fromJson(this)
                        mask = mask and
                                (0x4.inv())
                    }
                    3 -> {
                        work = nullableStringAdapter.fromJson(this)
                        mask = mask and
                                (0x8.inv())
                    }
                    4 -> {
                        mobile = nullableStringAdapter.fromJson(this)
                        mask = mask and
                                (0x10.inv())
                    }
                    // type and dummyId leave the mask alone because they are set after
                    // construction; an explicit JSON null for either one throws.
                    5 -> type = intAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("type", "type", this)
                    6 -> dummyId = longAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("dummyId", "dummyId", this)
                }
            }
            endObject()
        }

        // 0xffffffE0 has the low five bits cleared, meaning every constructor field was present.
        // Example: JSON with only FirstName and Mobile gives -1 and ~0x1 and ~0x10 = 0xFFFFFFEE,
        // so the else branch runs.
        val result = if (mask == 0xffffffE0.toInt()) {
            Contact(
                firstName = firstName,
                lastName = lastName,
                home = home,
                work = work,
                mobile = mobile
            )

        } else {
            // Looks up the constructor taking the five values, the mask and a marker; each set bit
            // in the mask makes that parameter take its default of null.
            val localConstructor: Constructor<Contact> = this.constructorRef ?:
                    Contact::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                        this@ContactJsonAdapter.constructorRef = this
                    }
            localConstructor.newInstance(firstName, lastName, home, work, mobile,
                    mask, null)
        }
        // When a key was missing, the value already in the constructed object is kept, which is 0
        // for both fields.
        return result.apply {
            this.type = type ?: this.type
            this.dummyId = dummyId ?: this.dummyId
        }
    }

    override fun toJson(writer: JsonWriter, value_: Contact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        with(writer) {
            beginObject()
            this.name("FirstName")
            nullableStringAdapter.toJson(this, value_.firstName)
            this.name("LastName")
            nullableStringAdapter.toJson(this, value_.lastName)
            this.name("Home")
            nullableStringAdapter.toJson(this, value_.home)
            this.name("Work")
            nullableStringAdapter.toJson(this, value_.work)
            this.name("Mobile")
            nullableStringAdapter.toJson(this, value_.mobile)
            this.name("type")
            intAdapter.toJson(this, value_.type)
            this.name("dummyId")
            longAdapter.toJson(this, value_.dummyId)
            endObject()
        }
    }
}
