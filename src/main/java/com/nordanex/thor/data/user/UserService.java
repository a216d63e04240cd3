/*
 * Retrofit interface for the signed-in user's account: read the profile as typed data or as a raw
 * JSON map, change the UI culture, read the account status and RFID cards, and update the profile.
 * Each call returns a Single that emits the parsed body once or fails. Paths are relative to the
 * Retrofit base URL.
 */
package com.nordanex.thor.data.user;

import com.nordanex.thor.model.AddResourceResponse;
import com.nordanex.thor.model.bodies.user.ChangeLanguageBody;
import com.nordanex.thor.model.schemes.user.AccountStatusScheme;
import com.nordanex.thor.model.schemes.user.RFIDScheme;
import com.nordanex.thor.model.schemes.user.UserDataScheme;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The signed-in user's own data. All calls need the session token.
 */
public interface UserService {

    /**
     * The body is parsed into UserDataScheme by Retrofit's converter, and a non-success response
     * fails the Single with an HttpException.
     */
    @GET("api/users/me")
    Single<UserDataScheme> getUserData();

    /**
     * Same resource as getUserData, kept as a plain JSON map ({"Id", "User": {...}, ...}) so
     * registration-form columns can be looked up by name.
     */
    @GET("api/users/me")
    Single<Map<String, Object>> getUserDataJson();

    /**
     * The new culture travels in the JSON body, and the reply is read as an AddResourceResponse.
     */
    @POST("api/users/me/uiCulture")
    Single<AddResourceResponse> updateUserCulture(@Body ChangeLanguageBody body);

    /**
     * Reads the account status as its own resource, separate from the profile data above.
     */
    @GET("api/users/me/accountStatus")
    Single<AccountStatusScheme> getAccountStatus();

    /**
     * The body holds the fields of the registration form of the given type, as in registration.
     */
    @POST("api/users/me/profile")
    Single<Object> updateProfile(
            @Query("registrationFormTypeId") int formId,
            @Query("uiCulture") String culture,
            @Body Map<String, Object> body);

    /**
     * Uses a different base path from the other calls, since the cards come from the
     * identifications resource. The result is a list, which can be empty.
     */
    @GET("api/identifications/rfidcards")
    Single<List<RFIDScheme>> getUserRfidCards();
}
