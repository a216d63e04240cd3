/*
 * Fetches the ad-hoc registration form from the back end, builds its fields with FieldMapper and
 * FormProcessor into a themed layout, and checks getDataObject three times. Empty and malformed
 * input give None and set errors on the TextInputLayouts, which appear only after the main looper
 * runs; valid input gives Some with a map nested by the fields' dotted keys.
 */
package com.nordanex.thor.util.custom_form

import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.R
import com.nordanex.thor.data.BackEndTest
import com.nordanex.thor.data.DataLayer
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.ui.RecordingNavigator
import com.nordanex.thor.util.APIPlaceholderReplacer
import com.nordanex.thor.util.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The registration form as the registration screen builds it (the server's form through FieldMapper and FormProcessor):
 * which values it refuses, with which texts, and what it sends.
 */
@RunWith(RobolectricTestRunner::class)
class FormProcessorTest : BackEndTest() {
    @Test
    fun theFormRefusesMissingMalformedAndOverlongValuesWithTheirTextsAndSendsValidOnesNested() {
        // An AppTheme wrapper lets the material TextInputLayouts be created.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val loc = data.localisationService
        val processor = FormProcessor(FieldMapper(loc, data.duskyPublicRepository, RecordingNavigator().navigator,
                APIPlaceholderReplacer(), data.moshi), data.authRepository, loc, DisposableManager())
        val formType = RegistrationFormTypeEnum.AD_HOC_REGISTRATION
        // data!! throws if the response carries no form data.
        val form = data.duskyPublicRepository.getRegistrationForm(formType).blockingGet().data!!.form
        val fields = processor.processForm(form, LinearLayout(context), "", false, ContractTypeEnum.mapFromFormType(formType).id)
        // Finds a field by its key; first throws when the form has no such field.
        fun layout(key: String) = fields.first { it.key() == key }.view() as TextInputLayout
        fun type(key: String, text: String) = layout(key).editText!!.setText(text)
        fun error(key: String) = layout(key).error?.toString()
        val required = "This field is required"

        // nothing typed: every mandatory field says so, an optional one stays quiet
        assertEquals(None, processor.getDataObject(fields))
        // Errors are set on the main thread, so the looper is run until all four show.
        awaitMain { listOf("User.Email", "Password", "User.FirstName", "User.LastName").all { error(it) != null } }
        assertEquals(listOf(required, required, required, required),
                listOf("User.Email", "Password", "User.FirstName", "User.LastName").map { error(it) })
        assertNull(error("User.GSMNumber"))

        // a malformed e-mail and a first name over the form's 50 characters
        type("User.Email", "driver@")
        type("Password", "secret1")
        // 51 characters is one over the form's 50-character limit.
        type("User.FirstName", "x".repeat(51))
        type("User.LastName", "Driver")
        assertEquals(None, processor.getDataObject(fields))
        // Waits until both fields have replaced the required message with their own error.
        awaitMain { error("User.Email") != required && error("User.FirstName") != required }
        assertEquals(loc.getTranslation(R.string.invalid_email_error).blockingGet(), error("User.Email"))
        assertEquals("At most 50 characters", error("User.FirstName"))

        // valid values go out nested by their dotted keys
        type("User.Email", "new@example.com")
        type("User.FirstName", "Ana")
        type("User.Address.CityName", "Zagreb")
        // The cast throws if the form still refuses, so every field must now be valid.
        val sent = (processor.getDataObject(fields) as Some).value
        val user = sent["User"] as Map<*, *>
        assertEquals("secret1", sent["Password"])
        assertEquals(listOf("new@example.com", "Ana", "Driver"), listOf(user["Email"], user["FirstName"], user["LastName"]))
        // User.Address.CityName lands three levels deep, while Password, which has no dot, stays
        // at the top.
        assertEquals("Zagreb", (user["Address"] as Map<*, *>)["CityName"])
    }
}
