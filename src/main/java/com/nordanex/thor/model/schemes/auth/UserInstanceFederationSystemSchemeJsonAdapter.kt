/*
 * Converts UserInstanceFederationSystemScheme to and from a JSON object with seven keys. fromJson
 * matches each name against the options table by index and stores the value in a local. Only after
 * the object closes does it check that the four non-null fields were seen, then it calls the
 * constructor. toJson writes all seven keys in one fixed order, writing nulls for Email, FirstName
 * and LastName through the nullable adapter.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInstanceFederationSystemSchemeJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserInstanceFederationSystemScheme>() {
    /**
     * The position of each key here is the index selectName returns, so branches 0 to 6 in
     * fromJson depend on this order; reordering one side alone reads values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Email", "FederationSystem",
            "FirstName", "Id", "InstanceFederationSystemId", "Key", "LastName")

    /**
     * Shared by Email, FirstName and LastName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    private val federationSystemSchemeAdapter: JsonAdapter<FederationSystemScheme> =
            moshi.adapter(FederationSystemScheme::class.java, emptySet(), "federationSystem")

    /**
     * Used for both Id and InstanceFederationSystemId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "key")

    override fun fromJson(reader: JsonReader): UserInstanceFederationSystemScheme {
        // Each local starts null, meaning not yet seen; if a key repeats, the later value
        // overwrites the earlier one.
        var email: String? = null
        var federationSystem: FederationSystemScheme? = null
        var firstName: String? = null
        var id: Int? = null
        var instanceFederationSystemId: Int? = null
        var key: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> federationSystem = federationSystemSchemeAdapter.fromJson(reader)
                        ?: throw throw JsonDataException("Non-null value 'federationSystem' was null at ${reader.path}")
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                // A JSON null for a required field fails right away with the reader path, e.g.
                // {"Id":null} fails here rather than at the constructor.
                3 -> id = intAdapter.fromJson(reader)
                        ?: throw throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                4 -> instanceFederationSystemId = intAdapter.fromJson(reader)
                        ?: throw throw JsonDataException("Non-null value 'instanceFederationSystemId' was null at ${reader.path}")
                5 -> key = stringAdapter.fromJson(reader)
                        ?: throw throw JsonDataException("Non-null value 'key' was null at ${reader.path}")
                6 -> lastName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name and value, so the loop can go on; e.g. an
                    // extra "Phone" key is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the three nullable strings a missing key and an explicit null give the same null;
        // for the other four a missing key fails here with JsonDataException.
        return UserInstanceFederationSystemScheme(
                email = email,
                federationSystem = federationSystem ?: throw throw
                JsonDataException("Required property 'federationSystem' missing at ${reader.path}"),
                firstName = firstName,
                id = id ?: throw throw
                JsonDataException("Required property 'id' missing at ${reader.path}"),
                instanceFederationSystemId = instanceFederationSystemId ?: throw throw
                JsonDataException("Required property 'instanceFederationSystemId' missing at ${reader.path}"),
                key = key ?: throw throw
                JsonDataException("Required property 'key' missing at ${reader.path}"),
                lastName = lastName
        )
    }

    override fun toJson(writer: JsonWriter, value: UserInstanceFederationSystemScheme?) {
        // Null values are refused; callers needing null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("FederationSystem")
        federationSystemSchemeAdapter.toJson(writer, value.federationSystem)
        writer.name("FirstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("InstanceFederationSystemId")
        intAdapter.toJson(writer, value.instanceFederationSystemId)
        writer.name("Key")
        stringAdapter.toJson(writer, value.key)
        writer.name("LastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserInstanceFederationSystemScheme)"
}
