/*
 * Retrofit POST of an email model body to the forgot-password link endpoint.
 */
package com.solvitix;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JsonPlaceholderApi {

    @POST("adminSdk/forgot_password_link")
    Call<EmailRetrofitModelClass> createPost(@Body EmailRetrofitModelClass emailModel);
}
