/*
 * Retrofit interface for the instanceSettings endpoint, whose one path segment is the language;
 * both methods issue the same GET and emit the parsed InstanceDataScheme once through a Single.
 */
package com.nordanex.thor.data.instance_data;

import com.nordanex.thor.model.schemes.InstanceDataScheme;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface InstanceDataService {

    @GET("api/instanceSettings/{lang}")
    Single<InstanceDataScheme> getInstanceData(@Path("lang") String language);

    /**
     * Differs from getInstanceData only in the auth_not_supported header that is sent with the
     * request.
     */
    @Headers("auth_not_supported:_")
    @GET("api/instanceSettings/{lang}")
    Single<InstanceDataScheme> getInstanceDataAnon(@Path("lang") String language);

}
