/*
 * Declares the two generic Retrofit endpoints that ApiAccess calls go through: the path is
 * inserted with encoded=true so slashes pass unescaped, headers come from a map, and POST takes a
 * prebuilt body while GET takes query parameters.
 */
package jp.co.solsanex.banking.data.network;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 *   リクエストを設定
 */
public interface ApiService {

    @POST("{path}")
    Call<ResponseBody> callPost(@Path(value="path",encoded = true) String path, @HeaderMap Map<String, String> headers, @Body RequestBody data);

    @GET("{path}")
    Call<ResponseBody> callGet(@Path(value="path",encoded = true) String path, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

}
