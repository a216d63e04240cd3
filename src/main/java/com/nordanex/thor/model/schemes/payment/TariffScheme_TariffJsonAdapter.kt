/*
 * Converts TariffScheme.Tariff values to and from a JSON object with eight keys. The constructor
 * builds one delegate adapter per field type once, and the two Boolean fields share one adapter,
 * as do the two non-null String fields. fromJson dispatches each key by its options index into a
 * local. After endObject it requires every field except Description and builds the Tariff. toJson
 * writes the eight keys in the same spelling and order as the options table, so its output reads
 * back through fromJson. The Powers list goes through the adapter Moshi supplies for
 * List<TariffScheme.Tariff.Power>.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TariffScheme_TariffJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TariffScheme.Tariff>() {
  /**
   * Indexes follow this order: 0 Complexity, 1 Description, 2 Id, 3 LimitedWithPower, 4 Powers, 5
   * TariffSummary, 6 Title, 7 ShowTariffAppDescriptions. Reordering the names without changing the
   * when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Complexity", "Description",
      "Id", "LimitedWithPower", "Powers", "TariffSummary", "Title", "ShowTariffAppDescriptions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "complexity")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * A Long adapter reads Id, so ids beyond the Int range are kept intact.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "tariffId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "limitedWithPower")

  private val listOfPowerAdapter:
          JsonAdapter<List<TariffScheme.Tariff.Power>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TariffScheme.Tariff.Power::class.java),
      emptySet(), "powers")

  /**
   * Unlike nullableStringAdapter, the fields read through this adapter reject JSON null, which
   * both TariffSummary and Title do.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tariffSummary")

  override fun fromJson(reader: JsonReader): TariffScheme.Tariff {
    var complexity: Int? = null
    var description: String? = null
    var tariffId: Long? = null
    var limitedWithPower: Boolean? = null
    var powers: List<TariffScheme.Tariff.Power>? = null
    var tariffSummary: String? = null
    var title: String? = null
    var showTariffAppDescriptions: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch simply reassigns its local, so if a key appears twice the later value wins.
      when (reader.selectName(options)) {
        0 -> complexity = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'complexity' was null at ${reader.path}")
        1 -> description = nullableStringAdapter.fromJson(reader)
        // The JSON key Id is stored as tariffId; the names differ only here.
        2 -> tariffId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'tariffId' was null at ${reader.path}")
        3 -> limitedWithPower = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'limitedWithPower' was null at ${reader.path}")
        4 -> powers = listOfPowerAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'powers' was null at ${reader.path}")
        5 -> tariffSummary = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'tariffSummary' was null at ${reader.path}")
        6 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        7 -> showTariffAppDescriptions = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'showTariffAppDescriptions' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seven of the eight fields are required, so an object with every key except Title fails with
    // 'title' missing, while one without Description yields description null.
    return TariffScheme.Tariff(
        complexity = complexity ?: throw JsonDataException("Required property 'complexity' missing at ${reader.path}"),
        description = description,
        tariffId = tariffId ?: throw JsonDataException("Required property 'tariffId' missing at ${reader.path}"),
        limitedWithPower = limitedWithPower ?:
            throw JsonDataException("Required property 'limitedWithPower' missing at ${reader.path}"),
        powers = powers ?: throw JsonDataException("Required property 'powers' missing at ${reader.path}"),
        tariffSummary = tariffSummary ?:
            throw JsonDataException("Required property 'tariffSummary' missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        showTariffAppDescriptions = showTariffAppDescriptions ?: throw JsonDataException(
            "Required property 'showTariffAppDescriptions' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: TariffScheme.Tariff?) {
    // A null Tariff throws rather than being written as JSON null; wrap with nullSafe() where
    // nulls can occur.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Complexity")
    intAdapter.toJson(writer, value.complexity)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value.description)
    // tariffId is written back under Id, mirroring how fromJson reads it.
    writer.name("Id")
    longAdapter.toJson(writer, value.tariffId)
    writer.name("LimitedWithPower")
    booleanAdapter.toJson(writer, value.limitedWithPower)
    writer.name("Powers")
    listOfPowerAdapter.toJson(writer, value.powers)
    writer.name("TariffSummary")
    stringAdapter.toJson(writer, value.tariffSummary)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("ShowTariffAppDescriptions")
    booleanAdapter.toJson(writer, value.showTariffAppDescriptions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TariffScheme.Tariff)"
}
