/*
 * Sends GET and POST calls through a Retrofit service built on an OkHttp client whose two
 * interceptors share static cookie sets. The first interceptor adds each stored cookie to every
 * outgoing request as its own Cookie header. The second records the name=value part of each
 * Set-Cookie response header, unless this instance's ignoreResponseCookies flag is set. The
 * callGet and callPost methods build a header map with mergeHeaders, turn the parameter object
 * into key/value pairs with toParamMap (or into JSON with Gson), wrap them with buildRequestBody,
 * and enqueue the call so the result arrives asynchronously on the given Callback. Because both
 * cookie sets are static, cookies gathered by one instance are sent by all.
 */
package jp.co.solsanex.banking.shared.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.co.solsanex.banking.shared.helper.NetworkHelper;
import jp.co.solsanex.banking.data.entity.api.request.BasePostParams;
import jp.co.solsanex.banking.data.entity.api.request.PostRequestInfo;
import jp.co.solsanex.banking.data.network.APIField;
import jp.co.solsanex.banking.data.network.ApiService;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

import unnamed.CommonHelper;

public class ResponseDataToUI {

    private static final List<Object> LiveDataMap = new ArrayList<>();
    public ApiService apiService;
    public static String testCaseNum = "";
    /**
     * The name=value part of each Set-Cookie value, one entry per cookie name, guarded by its own
     * lock; every instance sends them all.
     */
    public static HashSet<String> responseCookies = new HashSet<>();
    /**
     * Cookie strings built by the PostRequestInfo overload of callPost; each is sent verbatim as
     * its own Cookie header, and the BasePostParams overload empties the set first.
     */
    public static HashSet<String> requestCookies = new HashSet<>();
    /**
     * Read by the response interceptor when each response arrives, so it holds whichever value the
     * most recent callPost on this instance set; true stops Set-Cookie headers from being stored.
     */
    public boolean ignoreResponseCookies = false;

    public ResponseDataToUI() {
        createApiService(30, "https://app.ib.bank.example");
    }

    public ResponseDataToUI(int timeoutSec) {
        createApiService(timeoutSec, "https://app.ib.bank.example");
    }

    public ResponseDataToUI(String url) {
        createApiService(30, url);
    }

    public ResponseDataToUI(int timeoutSec, String url) {
        createApiService(timeoutSec, url);
    }

    public final void createApiService(int timeoutSec, String url) {
        // callTimeout bounds the whole call, from connecting to reading the body, not a single
        // phase.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .callTimeout(timeoutSec, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder okHttpClient = chain.request().newBuilder();
                    // Locks the same set the response interceptor locks, so a concurrent update
                    // does not change it while it is being copied into headers.
                    synchronized (responseCookies) {
                        for (String cookie : responseCookies) {
                            okHttpClient.addHeader("Cookie", cookie);
                        }
                    }
                    for (String cookie : requestCookies) {
                        okHttpClient.addHeader("Cookie", cookie);
                    }
                    return chain.proceed(okHttpClient.build());
                })
                .addInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    if (!ignoreResponseCookies && !response.headers("Set-Cookie").isEmpty()) {
                        synchronized (responseCookies) {
                            for (String cookie : response.headers("Set-Cookie")) {
                                // Example: 'SID=abc; Path=/; HttpOnly' gives pair 'SID=abc' and
                                // name 'SID'; a stored 'SID=old' is removed below before the pair
                                // is added, so the set keeps one value per name and the newest
                                // wins.
                                String pair = cookie.split(";", 2)[0].trim();
                                String name = pair.split("=", 2)[0].trim();
                                // Removal goes through the iterator because removing from the set
                                // while a for-each loop walks it would throw
                                // ConcurrentModificationException.
                                for (Iterator<String> it = responseCookies.iterator(); it.hasNext(); ) {
                                    if (it.next().split("=", 2)[0].trim().equals(name)) {
                                        it.remove();
                                    }
                                }
                                responseCookies.add(pair);
                            }
                        }
                    }
                    return response;
                })
                .followSslRedirects(false)
                .followRedirects(false);

        // Redirects are disabled above, so a 3xx response reaches the callback itself, and the
        // interceptor still stores its Set-Cookie headers.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkHelper.url(url))
                .client(client.build())
                .build();

        // Replaces the service on every call, so calling createApiService again switches later
        // requests to the new timeout and base URL.
        apiService = retrofit.create(ApiService.class);
    }

    public static List<Interceptor> debugInterceptors() {
        return new ArrayList<>();
    }

    public void callGet(String url, BasePostParams params, Callback<ResponseBody> dataMiddleware) {
        Map<String, String> headerMap;
        Map<String, String> paramMap;

        // With no params, only the default header is sent and the query map is empty.
        if (params == null) {
            headerMap = mergeHeaders(null);
            paramMap = new HashMap<>();
        } else {
            // 合并请求头
            headerMap = mergeHeaders(params.getSpecialHeaders());
            // 转换请求参数
            paramMap = toParamMap(params);
        }

        Call<ResponseBody> call = apiService.callGet(url, headerMap, paramMap);
        call.enqueue(dataMiddleware);
    }

    public void callGet(String url, Callback<ResponseBody> dataMiddleware) {
        Map<String, String> headerMap;
        Map<String, String> paramMap;
        headerMap = mergeHeaders(null);
        paramMap = new HashMap<>();

        Call<ResponseBody> call = apiService.callGet(url, headerMap, paramMap);
        call.enqueue(dataMiddleware);
    }

    /**
     * Requires non-null params. Clearing requestCookies stops the cookies added by the
     * PostRequestInfo overload from being sent, and the flag reset lets the response interceptor
     * record Set-Cookie again.
     */
    public void callPost(String url, BasePostParams params, Callback<ResponseBody> dataMiddleware) {
        // 清除请求cookie
        requestCookies.clear();
        ignoreResponseCookies = false;

        // 合并请求头
        Map<String, String> headerMap = mergeHeaders(params.getSpecialHeaders());
        // The lookup is case-sensitive and mergeHeaders stores its default under 'Content-type',
        // so unless the special headers supply 'Content-Type', the fallback below is used.
        String contentType = headerMap.get("Content-Type");
        if (contentType == null || contentType.isEmpty()) {
            contentType = "application/x-www-form-urlencoded;charset=UTF-8";
        }

        // 转换请求体
        RequestBody body;
        // Any content type containing 'form', ignoring case, gets a key=value body from the
        // @APIField fields; anything else, such as application/json, gets the whole params object
        // serialized by Gson.
        if(contentType.toLowerCase().contains("form")) {
            body = buildRequestBody(contentType, toParamMap(params), null);
        } else {
            Gson gsonObj = new GsonBuilder().create();
            String  json = gsonObj.toJson(params);
            body = buildRequestBody(contentType, null, json);
        }

        Call<ResponseBody> call = apiService.callPost(url, headerMap, body);
        call.enqueue(dataMiddleware);
    }

    /**
     * Turns off Set-Cookie recording for this instance and adds the session cookies from params to
     * the shared requestCookies set. The set is not cleared here, so entries accumulate until the
     * other overload runs; identical strings collapse into one.
     */
    public void callPost(String url, PostRequestInfo params, Callback<ResponseBody> dataMiddleware) {
        ignoreResponseCookies = true;

        Map<String, String> headerMap = mergeHeaders(params.getSpecialHeaders());
        headerMap.put("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:9.0.1) Gecko/20100101 Firefox/9.0.1");
        headerMap.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        // Each of the three cookie parts is optional; the else branch runs only when the cookie
        // object is null or all three parts are null.
        if (params.getCookie() != null && (params.getCookie().getJsessionidList() != null || params.getCookie().getServerName() != null || params.getCookie().getToken() != null)) {
            if (params.getCookie().getJsessionidList() != null) {
                HttpCookie jsessionidCookie = new HttpCookie("JSESSIONID", params.getCookie().getJsessionidList().getJsessionid());
                jsessionidCookie.setDomain(params.getCookie().getJsessionidList().getDomain());
                jsessionidCookie.setPath(params.getCookie().getJsessionidList().getPath());
                // Boolean.parseBoolean returns false for null or any text other than 'true'
                // (ignoring case), so a missing secure value means not secure.
                jsessionidCookie.setSecure(Boolean.parseBoolean(params.getCookie().getJsessionidList().getSecure()));
                final String[] jsessionidCookiesValue = {jsessionidCookie.toString()};
                if (params.getCookie().getJsessionidList().getHttpOnly() != null) {
                    // HttpOnly is appended whenever the value is non-null, whatever text it holds.
                    jsessionidCookiesValue[0] = CommonHelper.concatStrings(jsessionidCookiesValue[0], "; HttpOnly");
                }
                if (params.getCookie().getJsessionidList().getExpires() != null) {
                    jsessionidCookiesValue[0] = CommonHelper.concatBuilder(jsessionidCookiesValue[0], "; Expires=")
                            .append(params.getCookie().getJsessionidList().getExpires()).toString();
                }
                // The finished string is added by the request interceptor as one Cookie header on
                // every later request from any instance.
                requestCookies.add(jsessionidCookiesValue[0]);
            }
            if (params.getCookie().getServerName() != null) {
                HttpCookie serverNameCookie = new HttpCookie("ServerName", params.getCookie().getServerName().getServerName());
                serverNameCookie.setDomain(params.getCookie().getServerName().getDomain());
                serverNameCookie.setPath(params.getCookie().getServerName().getPath());
                serverNameCookie.setSecure(Boolean.parseBoolean(params.getCookie().getServerName().getSecure()));
                final String[] jsessionidCookiesValue = {serverNameCookie.toString()};
                if (params.getCookie().getServerName().getExpires() != null) {
                    jsessionidCookiesValue[0] = CommonHelper.concatBuilder(jsessionidCookiesValue[0], "; Expires=")
                            .append(params.getCookie().getServerName().getExpires()).toString();
                }
                requestCookies.add(jsessionidCookiesValue[0]);
            }
            if (params.getCookie().getToken() != null) {
                HttpCookie tokenCookie = new HttpCookie("Token", params.getCookie().getToken().getToken());
                tokenCookie.setDomain(params.getCookie().getToken().getDomain());
                tokenCookie.setPath(params.getCookie().getToken().getPath());
                tokenCookie.setSecure(Boolean.parseBoolean(params.getCookie().getToken().getSecure()));
                final String[] jsessionidCookiesValue = {tokenCookie.toString()};
                if (params.getCookie().getToken().getExpires() != null) {
                    jsessionidCookiesValue[0] = CommonHelper.concatBuilder(jsessionidCookiesValue[0], "; Expires=")
                            .append(params.getCookie().getToken().getExpires()).toString();
                }
                requestCookies.add(jsessionidCookiesValue[0]);
            }
        } else {
            // No session cookies given: send an initial token cookie
            HttpCookie tokenCookie = new HttpCookie("Token", "InitialValue");
            tokenCookie.setDomain(".ib.bank.example");
            tokenCookie.setPath("/servlet/");
            String cookieString = tokenCookie.toString();
            requestCookies.add(cookieString);
        }

        // Content-Type was forced to a form type above, so this always builds a key=value body.
        RequestBody body = buildRequestBody(headerMap.get("Content-Type"), toParamMap(params), null);
        Call<ResponseBody> call = apiService.callPost(url, headerMap, body);
        call.enqueue(dataMiddleware);
    }

    public final Map<String, String> toParamMap(Object clsParam) {
        Map<String, String> paramMap = new HashMap<>();
        ArrayList<Field> fields = new ArrayList<>();
        fields.addAll(Arrays.asList(clsParam.getClass().getDeclaredFields()));
        fields.addAll(Arrays.asList(clsParam.getClass().getSuperclass().getDeclaredFields()));

        for (Field field : fields) {
            APIField apiField = field.getAnnotation(APIField.class);
            field.setAccessible(true);
            if (apiField != null) {
                Object value = null;
                try {
                    value = field.get(clsParam);
                    if (value != null) {
                        paramMap.put(apiField.key(), value.toString());
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return paramMap;
    }

    /**
     * contentType must be non-null. For form types, a map {a=1, b=2} becomes 'a=1&b=2', in the
     * map's iteration order; a null or empty map gives an empty body.
     */
    public final RequestBody buildRequestBody(String contentType, Map<String, String> paramMap, String jsonBody) {
        if (contentType.toLowerCase().contains("form")) {
            String paramStr = "";
            if (paramMap != null && paramMap.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();

                for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                    Object entryKey = entry.getKey();
                    Object entryVal = entry.getValue();
                    stringBuilder.append(entryKey)
                            .append("=")
                            .append(entryVal)
                            .append("&");
                }
                // Drops the trailing '&' the loop leaves after the last pair.
                paramStr = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
            return RequestBody.create(paramStr, MediaType.parse(contentType));
        } else {
            // Non-form types send jsonBody unchanged, so the form-only paramMap is ignored here.
            return RequestBody.create(jsonBody, MediaType.parse(contentType));
        }
    }

    /**
     * Starts from the single default header parsed from a comma-separated 'name:value' list, then
     * lets extraHeaders override entries with the same key. Keys are case-sensitive, so an extra
     * 'Content-Type' adds a second entry instead of replacing 'Content-type'.
     */
    public final Map<String, String> mergeHeaders(Map<String, String> extraHeaders) {
        Map<String, String> headerMap = new HashMap<>();
        String[] defaultHeadersArr = "Content-type:application/x-www-form-urlencoded;charset=UTF-8".split(",");
        for (String header : defaultHeadersArr) {
            if (header.contains(":")) {
                headerMap.put(header.split(":")[0], header.split(":")[1]);
            }
        }
        // 合并extra headers
        if (extraHeaders != null && extraHeaders.size() > 0) {
            headerMap.putAll(extraHeaders);
        }
        return headerMap;
    }
}
