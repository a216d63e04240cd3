/*
 * Declares the public HTTP endpoints as a Retrofit interface whose calls return RxJava Single or
 * Completable values. Each request is sent when the returned value is subscribed, and relative
 * paths resolve against the Retrofit base URL. Every method attaches a marker header with the
 * value _. That header is auth_not_supported on every endpoint except getRegistrationForm, which
 * uses auth_optional. Locale-dependent endpoints take the culture as a uiCulture query value, with
 * two exceptions: getTranslatios puts it in the path, and register names it registerUiCulture.
 */
package com.nordanex.thor.data.dusky_public;

import com.nordanex.thor.model.bodies.auth.PasswordResetRequestBody;
import com.nordanex.thor.model.bodies.forms.ValidationTestBody;
import com.nordanex.thor.model.schemes.ConnectorTypesScheme;
import com.nordanex.thor.model.schemes.OnboardingTipScheme;
import com.nordanex.thor.model.schemes.PoiTypeScheme;
import com.nordanex.thor.model.schemes.codelists.CountryScheme;
import com.nordanex.thor.model.schemes.consent.ConsentScheme;
import com.nordanex.thor.model.schemes.consent.TermScheme;
import com.nordanex.thor.model.schemes.payment.ContractTypeScheme;
import com.nordanex.thor.model.schemes.registration.ContractScheme;
import com.nordanex.thor.model.schemes.registration.RegistrationFormScheme;
import com.nordanex.thor.model.schemes.support.SupportCategoryScheme;
import com.nordanex.thor.model.translations.UiCultureWrapper;
import com.nordanex.thor.model.vehicles.VehicleBrand;
import com.nordanex.thor.model.vehicles.VehicleDetails;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface DuskyPublicService {

    @GET("api/vehicleBrandModels")
    @Headers({"auth_not_supported:_"})
    Single<List<VehicleBrand>> vehicleBrands();

    @GET("api/poiTypes")
    @Headers({"auth_not_supported:_"})
    Single<List<PoiTypeScheme>> poiTypes();

    @GET("api/connectorTypes")
    @Headers({"auth_not_supported:_"})
    Single<List<ConnectorTypesScheme>> getConnectorTypes(@Query("uiCulture") String locale);

    /**
     * This is the only endpoint marked auth_optional. registrationFormTypeId is a primitive int,
     * so it is always sent, unlike the nullable Integer in register.
     */
    @GET("api/register/customForm")
    @Headers({"auth_optional:_"})
    Single<List<RegistrationFormScheme>> getRegistrationForm(
            @Query("registrationFormTypeId") int registrationFormId,
            @Query("uiCulture") String locale);

    /**
     * A null vehicleModelId is left out of the query string, since Retrofit skips null query
     * values.
     */
    @GET("api/vehicleversions")
    @Headers({"auth_not_supported:_"})
    Single<List<VehicleDetails>> getVersionsOfVehicleModel(
            @Query("vehicleModelId") Long vehicleModelId);

    @GET("api/countries")
    @Headers({"auth_not_supported:_"})
    Single<List<CountryScheme>> getCountries();

    /**
     * Retrofit URL-encodes the culture and places it in the path. The response body is read as a
     * flat string-to-string map.
     */
    @GET("api/translations/{culture}")
    @Headers({"auth_not_supported:_"})
    Single<Map<String, String>> getTranslatios(@Path("culture") String culture);

    /**
     * The response is typed Object, so no typed fields are exposed to callers.
     */
    @POST("api/authorization/newPassword")
    @Headers({"auth_not_supported:_"})
    Single<Object> sendPasswordResetEmail(@Body PasswordResetRequestBody requestBody);

    @GET("api/frontEndTutorials")
    @Headers({"auth_not_supported:_"})
    Single<List<OnboardingTipScheme>> getOnboardingItems(@Query("uiCulture") String locale);

    @GET("api/contractTypes")
    @Headers({"auth_not_supported:_"})
    Single<List<ContractScheme>> getContracts();

    @GET("api/paymentTypes")
    @Headers({"auth_not_supported:_"})
    Single<List<ContractTypeScheme>> getContractTypes();

    @GET("api/supportedUiCultures")
    @Headers({"auth_not_supported:_"})
    Single<List<UiCultureWrapper>> getSupportedLanguages();

    @GET("api/gdprConsents")
    @Headers({"auth_not_supported:_"})
    Single<List<ConsentScheme>> getConsents();

    @GET("api/helpDeskRequestCategories")
    @Headers({"auth_not_supported:_"})
    Single<List<SupportCategoryScheme>> getSupportCategories(
            @Query("uiCulture") String culture
    );

    /**
     * Both query values may be null, and Retrofit drops a null culture or contractTypeId from the
     * URL.
     */
    @GET("api/termsAndConditions")
    @Headers({"auth_not_supported:_"})
    Single<List<TermScheme>> getTermsAndConditions(
            @Query("uiCulture") String culture,
            @Query("userContractTypeId") Long contractTypeId
    );

    /**
     * Has no fixed path; the caller supplies the full or relative URL on each call. The
     * Completable completes on a successful status without reading a body and signals an error
     * otherwise.
     */
    @Headers({"auth_not_supported:_"})
    @POST()
    Completable checkInputFieldValidity(
            @Url String url,
            @Body ValidationTestBody body
    );

    /**
     * Sends the form map as the request body, serialized by the configured converter. A null
     * staticFormId or locale is omitted from the query, and the response is typed Object.
     */
    @Headers({"auth_not_supported:_"})
    @POST("api/register")
    Single<Object> register(
            @Query("registrationFormTypeId") Integer staticFormId,
            @Query("registerUiCulture") String locale,
            @Body() Map<String, Object> formData
    );
}
