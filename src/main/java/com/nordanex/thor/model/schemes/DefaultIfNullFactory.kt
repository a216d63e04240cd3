/*
 * Supplies a Moshi adapter for types whose raw class carries DefaultIfNull; it removes null-valued
 * keys from a JSON object before decoding, so the next adapter sees those keys as absent. For any
 * other type create returns null, and Moshi tries the next factory.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class DefaultIfNullFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (!Types.getRawType(type).isAnnotationPresent(DefaultIfNull::class.java)) return null

        // nextAdapter skips this factory, so the delegate is not this same wrapper.
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {

            // Drops null-valued entries so the delegate uses its default values for them.
            @Suppress("UNCHECKED_CAST")
            override fun fromJson(reader: JsonReader): Any? {
                val jsonValue = reader.readJsonValue()
                // For example, {"Id":1,"Title":null} becomes {"Id":1}; only top-level entries are
                // filtered.
                val map = (jsonValue as Map<String, Any?>).filter { (_, value) -> value != null}
                return delegate.fromJsonValue(map)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                delegate.toJson(writer, value)
            }
        }
    }
}
