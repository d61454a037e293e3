/*
 * Declares one Retrofit GET request whose full URL is given on each call.
 */
package app.compass;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RemoteApi {
    @GET
    Call<String> fetch(@Url String url);
}
