/*
 * Reads and writes OnboardingTipScheme as a JSON object whose keys match the property names
 * exactly, including case. fromJson fills five nullable locals as keys arrive in any order, skips
 * unknown keys, and rejects an explicit JSON null at once. After endObject it throws for the first
 * required key that is still missing. toJson writes all five keys in a fixed order through the
 * same Int, String and Boolean adapters.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnboardingTipSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingTipScheme>() {
  /**
   * selectName returns the position of the matched name in this list, and the when branches 0 to 4
   * rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Image", "Title",
      "Description", "Active")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "Id")

  /**
   * A single String adapter serves Image, Title and Description; the "Image" argument only names
   * the field in Moshi's lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Image")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "Active")

  @Suppress("DEPRECATION", "UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): OnboardingTipScheme {
    var id: Int? = null
    var image: String? = null
    var title: String? = null
    var description: String? = null
    var active: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"Id":3,"Foo":1,"Title":"x"} hits branch 0, then -1 for Foo, then 2.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'Id' was null at ${reader.path}")
        }
        1 -> {
          image = stringAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'Image' was null at ${reader.path}")
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'Title' was null at ${reader.path}")
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'Description' was null at ${reader.path}")
        }
        4 -> {
          active = booleanAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'Active' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys are checked in constructor order, so an object lacking both Title and Active reports
    // Title.
    return OnboardingTipScheme(
        Id = id ?: throw JsonDataException("Required property 'Id' missing at ${reader.path}"),
        Image = image
            ?: throw JsonDataException("Required property 'Image' missing at ${reader.path}"),
        Title = title
            ?: throw JsonDataException("Required property 'Title' missing at ${reader.path}"),
        Description = description
            ?: throw JsonDataException("Required property 'Description' missing at ${reader.path}"),
        Active = active
            ?: throw JsonDataException("Required property 'Active' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: OnboardingTipScheme?) {
    // A null value throws rather than writing JSON null; callers that need null output must use
    // the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.Id)
    writer.name("Image")
    stringAdapter.toJson(writer, value.Image)
    writer.name("Title")
    stringAdapter.toJson(writer, value.Title)
    writer.name("Description")
    stringAdapter.toJson(writer, value.Description)
    writer.name("Active")
    booleanAdapter.toJson(writer, value.Active)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingTipScheme)"
}
