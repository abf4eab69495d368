/*
 * Declares a Retrofit POST to oauth/token that sends any object as the body and domain as a query
 * parameter, returning an AuthResponse.
 */
package com.crowdin.platform.data.remote.api;

import com.crowdin.platform.data.model.AuthResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApi {
    @POST("oauth/token")
    Call<AuthResponse> getToken(@Body Object requestBody,
                               @Query("domain") String domain);
}
