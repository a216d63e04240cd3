/*
 * Converts in both directions between an InvoiceScheme and a JSON object with capitalized keys.
 * Sub-adapters for each value type are fetched once from the given Moshi, when the adapter is
 * built, and are shared by every field of that type. fromJson matches each key by index, collects
 * values in local holders, then builds the object, failing if a required field was null or absent.
 * toJson writes all fourteen keys in one fixed order. Neither method keeps state between calls.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class InvoiceSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoiceScheme>() {
    /**
     * Each key's position here is the index selectName returns, so Id is 0 and the last key is 13.
     * Adding or reordering a key means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Number", "Year",
            "Type", "ChargingSession", "TotalAmountWithTax", "Paid", "PaidTime", "PaidAmount",
            "ExternalId", "CurrencyCode", "InsertedTime", "AccountingInvoiceUploaded",
            "InvoiceDocumentUploaded ")

    /**
     * Shared by id and number, which are both required.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "year")

    private val invoiceTypeAdapter: JsonAdapter<InvoiceType> =
            moshi.adapter(InvoiceType::class.java,
            emptySet(), "type")

    /**
     * Only chargingSession uses this, and whatever it returns, including null, is stored
     * unchecked.
     */
    private val nullableInvoiceChargingSessionAdapter: JsonAdapter<InvoiceChargingSession?> =
            moshi.adapter(InvoiceChargingSession::class.java, emptySet(), "chargingSession")

    /**
     * Shared by totalAmountWithTax and paidAmount, which are both required.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "totalAmountWithTax")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "paid")

    /**
     * Shared by the four optional text fields: paidTime, externalId, accountingInvoiceUploaded and
     * invoiceDocumentUploaded.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "paidTime")

    /**
     * Only currencyCode uses this, and fromJson rejects a null result for that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currencyCode")

    /**
     * Although the type is nullable, fromJson rejects a null insertedTime, so a built
     * InvoiceScheme always carries one.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "insertedTime")

    override fun toString(): String = "GeneratedJsonAdapter(InvoiceScheme)"

    /**
     * Every holder starts as null so that absence can be detected after the loop. If a key appears
     * twice, the later value overwrites the earlier one, so {"Id": 7, "Id": 9} leaves id as 9.
     */
    override fun fromJson(reader: JsonReader): InvoiceScheme {
        var id: Long? = null
        var number: Long? = null
        var year: Int? = null
        var type: InvoiceType? = null
        var chargingSession: InvoiceChargingSession? = null
        var totalAmountWithTax: Double? = null
        var paid: Boolean? = null
        var paidTime: String? = null
        var paidAmount: Double? = null
        var externalId: String? = null
        var currencyCode: String? = null
        var insertedTime: ZonedDateTime? = null
        var accountingInvoiceUploaded: String? = null
        var invoiceDocumentUploaded: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index. On -1 it leaves the
            // name unread, which is why the unknown branch skips the name before the value.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once, with the reader's path
                // in the message, rather than at the check after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                1 -> number = longAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'number' was null at ${reader.path}")
                2 -> year = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'year' was null at ${reader.path}")
                3 -> type = invoiceTypeAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'type' was null at ${reader.path}")
                4 -> chargingSession = nullableInvoiceChargingSessionAdapter.fromJson(reader)
                5 -> totalAmountWithTax = doubleAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'totalAmountWithTax' was null at ${reader.path}")
                6 -> paid = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'paid' was null at ${reader.path}")
                7 -> paidTime = nullableStringAdapter.fromJson(reader)
                8 -> paidAmount = doubleAdapter.fromJson(reader) ?: throw
                JsonDataException("Non-null value 'paidAmount' was null at ${reader.path}")
                9 -> externalId = nullableStringAdapter.fromJson(reader)
                10 -> currencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'currencyCode' was null at ${reader.path}")
                11 -> insertedTime = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'insertedTime' was null at ${reader.path}")
                12 -> accountingInvoiceUploaded = nullableStringAdapter.fromJson(reader)
                13 -> invoiceDocumentUploaded = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The reader must close the object here so that it is left just past it for any enclosing
        // adapter.
        reader.endObject()
        // Required checks run in argument order, so the first absent field is the one reported: an
        // object holding only Id fails with 'number' missing. Optional fields pass through as
        // null.
        return InvoiceScheme(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                number = number ?: throw JsonDataException("Required property 'number' missing at ${reader.path}"),
                year = year ?: throw JsonDataException("Required property 'year' missing at ${reader.path}"),
                type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
                chargingSession = chargingSession,
                totalAmountWithTax = totalAmountWithTax ?: throw
                JsonDataException("Required property 'totalAmountWithTax' missing at ${reader.path}"),
                paid = paid ?: throw JsonDataException("Required property 'paid' missing at ${reader.path}"),
                paidTime = paidTime,
                paidAmount = paidAmount ?: throw JsonDataException("Required property 'paidAmount' missing at ${reader.path}"),
                externalId = externalId,
                currencyCode = currencyCode ?: throw JsonDataException("Required property 'currencyCode' missing at ${reader.path}"),
                insertedTime = insertedTime ?: throw JsonDataException("Required property 'insertedTime' missing at ${reader.path}"),
                accountingInvoiceUploaded = accountingInvoiceUploaded,
                invoiceDocumentUploaded = invoiceDocumentUploaded,
        )
    }

    /**
     * Keys go out in the same order as in options, each written by its paired adapter, so an
     * object written here reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter,
            value: InvoiceScheme?) {
        // This adapter never writes a top-level JSON null; the nullSafe() wrapper adds that.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Number")
        longAdapter.toJson(writer, value.number)
        writer.name("Year")
        intAdapter.toJson(writer, value.year)
        writer.name("Type")
        invoiceTypeAdapter.toJson(writer, value.type)
        writer.name("ChargingSession")
        nullableInvoiceChargingSessionAdapter.toJson(writer, value.chargingSession)
        writer.name("TotalAmountWithTax")
        doubleAdapter.toJson(writer, value.totalAmountWithTax)
        writer.name("Paid")
        booleanAdapter.toJson(writer, value.paid)
        writer.name("PaidTime")
        nullableStringAdapter.toJson(writer, value.paidTime)
        writer.name("PaidAmount")
        doubleAdapter.toJson(writer, value.paidAmount)
        writer.name("ExternalId")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("CurrencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("InsertedTime")
        zonedDateTimeAdapter.toJson(writer, value.insertedTime)
        writer.name("AccountingInvoiceUploaded")
        nullableStringAdapter.toJson(writer, value.accountingInvoiceUploaded)
        // This is the same string as the last entry in options, so the value reads back into
        // invoiceDocumentUploaded.
        writer.name("InvoiceDocumentUploaded ")
        nullableStringAdapter.toJson(writer, value.invoiceDocumentUploaded)
        writer.endObject()
    }
}
