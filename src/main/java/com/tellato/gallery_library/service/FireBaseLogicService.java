/*
 * Retrofit service with two GET calls, each taking its whole path through @Url. They return a
 * single SingleValueData or an array of FirebasePaintingData.
 */
package com.tellato.gallery_library.service;

import com.tellato.gallery_library.data.FirebasePaintingData;
import com.tellato.gallery_library.data.SingleValueData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FireBaseLogicService {

    @GET
    Call<SingleValueData> getSingleValue(@Url String relativeUrl);

    @GET
    Call<FirebasePaintingData[]> getPaintings(@Url String relativeUrl);
}
