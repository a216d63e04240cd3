/*
 * Moshi-generated data classes that model a registration form read from JSON, where each row holds
 * columns and each column carries its input type, validation settings, selectable values and
 * conditions. With Moshi codegen, a key missing from the JSON takes the constructor default shown
 * here, while a missing key for a non-null property without a default makes parsing fail.
 */
package com.nordanex.thor.model.schemes.registration

import com.nordanex.thor.model.schemes.DefaultIfNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A row needs category and id. The three condition fields read the JSON keys conditionReference,
 * conditionOperator and conditionValue, and fall back to an empty string when those keys are
 * absent.
 */
@JsonClass(generateAdapter = true)
@DefaultIfNull
data class RegistrationFormRowScheme constructor(
    @Json(name = "label") val label: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "category") val category: String,
    @Json(name = "id") val id: String,
    @Json(name = "conditionReference") val dependentOn : String = "" ,
    @Json(name = "conditionOperator") val operator : String = "" ,
    @Json(name = "conditionValue") val comparisonValue : String = "" ,
    @Json(name = "columns") val columns: List<RegistrationFormColumn>?
) {
    /**
     * defaultValue is typed Any?, so Moshi fills it with whatever the JSON holds: a String,
     * Boolean, List or Map, or a Double for any number. The key "length" maps to lenght and
     * "strengthComplexityLevel" maps to strengthComplexity. When their keys are absent, mandatory,
     * isHidden and isReadonly become false and valueConditions becomes an empty list.
     */
    @JsonClass(generateAdapter = true)
    @DefaultIfNull
    data class RegistrationFormColumn constructor(
        @Json(name = "category") val category: String,
        @Json(name = "id") val id: String,
        @Json(name = "type") val type: String,
        @Json(name = "label") val label: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "customValues") val customValues: List<CustomValuesScheme>?,
        @Json(name ="defaultValue") val defaultValue : Any?,
        @Json(name = "href") val href: String?,
        @Json(name = "options") val options: String?,
        @Json(name = "showPlaceholder") val showPlaceholder: Boolean?,
        @Json(name = "placeholder") val placeholder: String?,
        @Json(name = "mandatory") val mandatory: Boolean = false,
        @Json(name = "strengthvalidatorenabled") val strengthvalidatorenabled: Boolean?,
        @Json(name = "customValidityText") val customValidityText: String?,
        @Json(name = "strengthComplexityLevel") val strengthComplexity: String?,
        @Json(name = "length") val lenght: Int?,
        @Json(name = "hidden") val isHidden : Boolean = false ,
        @Json(name = "conditionReference") val dependentOn : String = "" ,
        @Json(name = "conditionOperator") val operator : String = "" ,
        @Json(name = "conditionValue") val comparisonValue : String = "" ,
        @Json(name = "readonly") val isReadonly : Boolean = false ,
        @Json(name = "conditions") val valueConditions: List<ValueConditionsSchemeItem> = emptyList(),
        @Json(name = "apiURL") val apiURL: String?,
        @Json(name = "regex") val regex: String?,
    ) {
        // All four fields are required, so an entry missing any one of them fails to parse, and
        // each entry pairs one condition with the setValue it carries.
        @JsonClass(generateAdapter = true)

        data class ValueConditionsSchemeItem(
            @Json(name = "conditionOperator") val conditionOperator: String,
            @Json(name = "conditionReference") val conditionReference: String,
            @Json(name = "conditionValue") val conditionValue: String,
            @Json(name = "setValue") val setValue: String,
        )
        // The JSON key "title" is read into label.
        @JsonClass(generateAdapter = true)
        data class CustomValuesScheme(
            @Json(name = "title") val label: String,
            @Json(name = "value") val value: String,
        )
    }
}
