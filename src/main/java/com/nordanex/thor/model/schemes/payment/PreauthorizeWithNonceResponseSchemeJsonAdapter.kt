/*
 * Reads and writes PreauthorizeWithNonceResponseScheme as a JSON object with six capitalised keys.
 * fromJson fills nullable locals while scanning keys in any order. It then checks that
 * PreauthorizationId and PurchaseStatus were seen and builds the scheme. Last, it applies
 * SecureModeUrl only if that key appeared, so the class default survives otherwise. toJson writes
 * all six keys in a fixed order and hands the nested status object to its own adapter.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreauthorizeWithNonceResponseSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreauthorizeWithNonceResponseScheme>() {
    /**
     * Each key's position in this list is the index selectName returns, so the when branches below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PreauthorizationId",
            "ProviderPreauthorizationId", "PurchaseStatus", "ResultMessage", "SecureModeUrl",
            "DummyPreauthorizationId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "preauthorizationId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "providerPreauthorizationId")

    private val purchaseStatusAdapter:
            JsonAdapter<PreauthorizeWithNonceResponseScheme.PurchaseStatus> =
            moshi.adapter(PreauthorizeWithNonceResponseScheme.PurchaseStatus::class.java,
                    emptySet(), "purchaseStatus")

    /**
     * The boxed Long type lets a JSON null come back as null for DummyPreauthorizationId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "dummyPreauthorizationId")

    override fun fromJson(reader: JsonReader): PreauthorizeWithNonceResponseScheme {
        var preauthorizationId: Long? = null
        var secureModeUrl: String? = null
        // Records whether the SecureModeUrl key was present, because an explicit null and an
        // absent key both leave secureModeUrl null.
        var shouldReadSecureModeUrl: Boolean = false
        var providerPreauthorizationId: String? = null
        var purchaseStatus: PreauthorizeWithNonceResponseScheme.PurchaseStatus? = null
        var resultMessage: String? = null
        var dummyPreauthorizationId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id is rejected at once; if the key repeats, the last value wins, as
                    // with every field here.
                    preauthorizationId = longAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'preauthorizationId' was null at ${reader.path}")
                }
                1 -> providerPreauthorizationId = nullableStringAdapter.fromJson(reader)
                // The nested object is parsed by its own adapter, and a JSON null here is
                // rejected.
                2 -> purchaseStatus = purchaseStatusAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'purchaseStatus' was null at ${reader.path}")
                3 -> resultMessage = nullableStringAdapter.fromJson(reader)
                4 -> {
                    secureModeUrl = nullableStringAdapter.fromJson(reader)
                    shouldReadSecureModeUrl = true
                }
                5 -> dummyPreauthorizationId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // secureModeUrl is left out so the constructor applies its empty-string default; a missing
        // required key throws here, after endObject.
        val result = PreauthorizeWithNonceResponseScheme(
                preauthorizationId = preauthorizationId ?: throw JsonDataException(
                        "Required property 'preauthorizationId' missing at ${reader.path}"),
                providerPreauthorizationId = providerPreauthorizationId,
                purchaseStatus = purchaseStatus ?: throw JsonDataException(
                        "Required property 'purchaseStatus' missing at ${reader.path}"),
                resultMessage = resultMessage,
                dummyPreauthorizationId = dummyPreauthorizationId
        )
        // For example, {"SecureModeUrl":null} yields null, {"SecureModeUrl":"x"} yields x, and no
        // key at all keeps the empty string.
        return result.copy(
                secureModeUrl = if (shouldReadSecureModeUrl) secureModeUrl else
                    result.secureModeUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: PreauthorizeWithNonceResponseScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PreauthorizationId")
        longAdapter.toJson(writer, value.preauthorizationId)
        writer.name("ProviderPreauthorizationId")
        nullableStringAdapter.toJson(writer, value.providerPreauthorizationId)
        writer.name("PurchaseStatus")
        purchaseStatusAdapter.toJson(writer, value.purchaseStatus)
        writer.name("ResultMessage")
        nullableStringAdapter.toJson(writer, value.resultMessage)
        writer.name("SecureModeUrl")
        // Every key is written even when its value is null; whether null pairs appear in the
        // output depends on the writer's null-serialisation setting.
        nullableStringAdapter.toJson(writer, value.secureModeUrl)
        writer.name("DummyPreauthorizationId")
        nullableLongAdapter.toJson(writer, value.dummyPreauthorizationId)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("PreauthorizeWithNonceResponseScheme")
        append(')')
    }
}
