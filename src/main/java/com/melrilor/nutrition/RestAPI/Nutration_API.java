package com.melrilor.nutrition.RestAPI;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The programme server's upload endpoints. Each takes one record as JSON.
 */
public interface Nutration_API {

    @POST("AddChildRegistration")
    Call<JsonObject> AddChildRegistration(@Body RequestBody body);

    @POST("AddChildMonitoring")
    Call<JsonObject> AddChildMonitoring(@Body RequestBody body);
}
