/*
 * Declares a Retrofit GET whose full address is given on each call, returning the raw response
 * body.
 */
package com.crowdin.platform.data.remote.api;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CrowdinTranslationApi {

    @GET
    Call<ResponseBody> getTranslationResource(@Url String url);
}
