package com.nordanex.thor.util.custom_form

import android.widget.LinearLayout
import android.widget.RadioButton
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
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.RecordingNavigator
import com.nordanex.thor.util.APIPlaceholderReplacer
import com.nordanex.thor.util.awaitMain
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val processor by lazy {
        FormProcessor(FieldMapper(data.localisationService, data.duskyPublicRepository, RecordingNavigator().navigator,
                APIPlaceholderReplacer(), data.moshi), data.authRepository, data.localisationService, DisposableManager())
    }

    @Test
    fun theFormRefusesMissingMalformedAndOverlongValuesWithTheirTextsAndSendsValidOnesNested() {
        val loc = data.localisationService
        val formType = RegistrationFormTypeEnum.AD_HOC_REGISTRATION
        val form = data.duskyPublicRepository.getRegistrationForm(formType).blockingGet().data!!.form
        val fields = processor.processForm(form, LinearLayout(context), "", false, ContractTypeEnum.mapFromFormType(formType).id)
        fun layout(key: String) = fields.first { it.key() == key }.view() as TextInputLayout
        fun type(key: String, text: String) = layout(key).editText!!.setText(text)
        fun error(key: String) = layout(key).error?.toString()
        val required = "This field is required"

        // nothing typed: every mandatory field says so, an optional one stays quiet
        assertEquals(None, processor.getDataObject(fields))
        awaitMain { listOf("User.Email", "Password", "User.FirstName", "User.LastName").all { error(it) != null } }
        assertEquals(listOf(required, required, required, required),
                listOf("User.Email", "Password", "User.FirstName", "User.LastName").map { error(it) })
        assertNull(error("User.GSMNumber"))

        // a malformed e-mail and a first name over the form's 50 characters
        type("User.Email", "driver@")
        type("Password", "secret1")
        type("User.FirstName", "x".repeat(51))
        type("User.LastName", "Driver")
        assertEquals(None, processor.getDataObject(fields))
        awaitMain { error("User.Email") != required && error("User.FirstName") != required }
        assertEquals(loc.getTranslation(R.string.invalid_email_error).blockingGet(), error("User.Email"))
        assertEquals("At most 50 characters", error("User.FirstName"))

        // valid values go out nested by their dotted keys
        type("User.Email", "new@example.com")
        type("User.FirstName", "Ana")
        type("User.Address.CityName", "Zagreb")
        val sent = (processor.getDataObject(fields) as Some).value
        val user = sent["User"] as Map<*, *>
        assertEquals("secret1", sent["Password"])
        assertEquals(listOf("new@example.com", "Ana", "Driver"), listOf(user["Email"], user["FirstName"], user["LastName"]))
        assertEquals("Zagreb", (user["Address"] as Map<*, *>)["CityName"])
    }

    /** The e-mail field's server check (its apiURL), which answers with an empty body when the value is good. */
    @Test
    fun theServerAcceptsANewEmailAndRefusesARegisteredOne() {
        val form = data.duskyPublicRepository.getRegistrationForm(RegistrationFormTypeEnum.AD_HOC_REGISTRATION).blockingGet().data!!.form
        val email = form.flatMap { it.columns.orEmpty() }.first { it.name == "User.Email" }
        val validator = FieldValidator(data.duskyPublicRepository, email.mandatory, email.regex, email.apiURL, email.lenght, email.customValidityText)

        assertTrue(validator.validateOnline("new@example.com").blockingGet().valid)
        val refused = validator.validateOnline("driver@example.com").blockingGet()
        assertFalse(refused.valid)
        assertEquals("E-mail is already registered", refused.error!!(data.localisationService).blockingGet())
    }

    /** Radio buttons share one key: what is sent is the name of the one the user checked. */
    @Test
    fun theCheckedRadioButtonIsSent() {
        val type = Types.newParameterizedType(List::class.java, RegistrationFormRowScheme::class.java)
        val form = data.moshi.adapter<List<RegistrationFormRowScheme>>(type).fromJson("""[{"id": "card", "category": "row", "columns": [
            {"id": "private", "category": "field", "type": "radio", "name": "private", "label": "Private card"},
            {"id": "company", "category": "field", "type": "radio", "name": "company", "label": "Company card"}]}]""")
        val fields = processor.processForm(form, LinearLayout(context), "", false, ContractTypeEnum.PAY_AS_YOU_GO.id)
        fields.map { it.view() }.filterIsInstance<RadioButton>().first { it.text == "Private card" }.performClick()

        assertEquals("private", (processor.getDataObject(fields) as Some).value["cardType"])
    }
}
