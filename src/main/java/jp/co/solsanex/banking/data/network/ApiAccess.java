/*
 * Sends HTTP GET and POST calls through a Retrofit ApiService built on OkHttp, turning parameter
 * objects into headers, form bodies, query maps or JSON. Cookies are shared by all instances
 * through two static sets: savedCookies, refreshed from Set-Cookie responses, and postCookies,
 * built from PostRequestInfo cookie data. On clients built by initApiService, one interceptor
 * sends both sets with each request and another may replace savedCookies from the response. The
 * postRequest flag, set by both callPost variants before enqueueing, decides whether that
 * replacement happens. Redirects are not followed, so 3xx responses reach the callback.
 */
package jp.co.solsanex.banking.data.network;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.co.solsanex.banking.shared.helper.NetworkHelper;
import jp.co.solsanex.banking.data.entity.api.request.BasePostParams;
import jp.co.solsanex.banking.data.entity.api.request.DUCBasePostParams;
import jp.co.solsanex.banking.data.entity.api.request.PostRequestInfo;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;

import unnamed.CommonHelper;

/**
 * <pre>
 * 【概要】
 * APIを起動
 * </pre>
 */
public class ApiAccess {

    public static String testCaseNum = "";
    private static List<String> testCaseNo = new ArrayList<>();
    /**
     * Shared by every instance; holds raw Set-Cookie header values from the latest qualifying
     * response and is written to preferences under the key COOKIE. Access is synchronized on the
     * set itself.
     */
    public static HashSet<String> savedCookies = new HashSet<>();
    /**
     * Cookie strings built by the PostRequestInfo variant of callPost; entries accumulate across
     * those calls and are emptied only by the BasePostParams variant of callPost.
     */
    public static HashSet<String> postCookies = new HashSet<>();
    public ApiService apiService ;
    /**
     * Read by the response interceptor when each response arrives; true keeps that response's
     * Set-Cookie headers from replacing savedCookies.
     */
    public boolean postRequest = false;


    /**
     * Builds the client with a whole-call timeout in seconds and both cookie interceptors; the
     * base URL comes from NetworkHelper.url(request), and the resulting ApiService serves every
     * call on this instance.
     */
    public final void initApiService(int timeOut,String request) throws Exception {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .callTimeout(timeOut, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Copies each stored cookie string into its own Cookie header, saved ones
                    // first, then post ones; with both sets empty the request goes out unchanged.
                    Request.Builder reqBuilder = chain.request().newBuilder();
                    synchronized (savedCookies) {
                        for (String s : savedCookies) {
                            reqBuilder.addHeader("Cookie", s);
                        }
                    }
                    synchronized (postCookies) {
                        for (String s : postCookies) {
                            reqBuilder.addHeader("Cookie", s);
                        }
                    }
                    Request request1 = reqBuilder.build();
                    return chain.proceed(request1);
                })
                .addInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    // Only when postRequest is false and the response has at least one Set-Cookie
                    // header is the saved set replaced wholesale, so cookies not repeated in that
                    // response are dropped.
                    if (!postRequest) {
                        if (!response.headers("Set-Cookie").isEmpty()) {
                            synchronized (savedCookies) {
                                savedCookies.clear();
                                for (String cookie : response.headers("Set-Cookie")) {
                                    savedCookies.add(cookie);
                                }
                                SharedPreferencesHelper.saveData(LaunchWorker.appContext, "COOKIE", savedCookies);
                            }
                        }
                    }
                    return response;
                }).followSslRedirects(false).followRedirects(false);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkHelper.url(request))
                .client(builder.build())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Empties the shared saved cookies and writes the empty set under COOKIE; postCookies is left
     * untouched.
     */
    public static void clearCookies() {
        synchronized (savedCookies) {
            savedCookies.clear();
            SharedPreferencesHelper.saveData(LaunchWorker.appContext, "COOKIE", savedCookies);
        }
    }

    /**
     * The constructors without a timeout use 30 seconds; all four go through initApiService and so
     * share the static cookie sets.
     */
    public ApiAccess() throws Exception {
        initApiService(30,"https://app.bank.example");
    }

    public ApiAccess(int timeOut) throws Exception {
        initApiService(timeOut,"https://app.bank.example");
    }

    public ApiAccess(String request) throws Exception {
        initApiService(30,request);
    }

    public ApiAccess(int timeOut,String request) throws Exception {
        initApiService(timeOut,request);
    }

    // Cookie処理なしのクライアント
    public ApiAccess(int timeOut, String url,boolean konPro) {
        // Has no interceptors, so this client neither sends nor records cookies and postRequest
        // has no effect on it; unlike the other constructors it declares no exception.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .callTimeout(timeOut, TimeUnit.SECONDS)
                .followSslRedirects(false).followRedirects(false);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkHelper.url(url))
                .client(builder.build())
                .build();
        apiService = retrofit.create(ApiService.class);

    }

    //GETの呼び出し
    public void callGet(String url, Callback<ResponseBody> callback) {
        // Delegates with null params, giving only the default header and no query parameters.
        callGet(url, null, callback);
    }

    //POST用RequestInfoを使用
    public void callPost(String url, PostRequestInfo requestInfo, Callback<ResponseBody> callback) {
        // Set before sending so this POST's Set-Cookie headers leave savedCookies as they are.
        postRequest = true;
        Map<String, String> headers = buildHeaders(requestInfo.getSpecialHeaders());

        String URL_ENCODED = "application/x-www-form-urlencoded;charset=UTF-8";
        // Fixed User-Agent and Content-Type are put after buildHeaders, so special headers with
        // these exact keys are overwritten here.
        headers.put("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:9.0.1) Gecko/20100101 Firefox/9.0.1");
        headers.put("Content-Type", URL_ENCODED);
        // The placeholder Token cookie is used when there is no cookie object or all three of its
        // parts are null; otherwise each non-null part becomes its own cookie string.
        if (requestInfo.getCookie() == null ||
                (requestInfo.getCookie().getJsessionidList() == null &&
                        requestInfo.getCookie().getServerName() == null &&
                        requestInfo.getCookie().getToken() == null)) {
            HttpCookie cookie = new HttpCookie("Token", "InitialValue");

            cookie.setDomain(".bank.example");

            cookie.setPath("/servlet/");

            synchronized (postCookies) { postCookies.add(cookie.toString()); }
        } else {
            if (requestInfo.getCookie().getJsessionidList() != null) {
                HttpCookie cookie = new HttpCookie("JSESSIONID", requestInfo.getCookie().getJsessionidList().getJsessionid());

                cookie.setDomain(requestInfo.getCookie().getJsessionidList().getDomain());

                cookie.setPath(requestInfo.getCookie().getJsessionidList().getPath());

                // Boolean.parseBoolean gives true only for the text true in any letter case; null
                // or any other text leaves the cookie not secure.
                cookie.setSecure(Boolean.parseBoolean(requestInfo.getCookie().getJsessionidList().getSecure()));
                String cookieSession = cookie.toString();
                // HttpOnly is appended whenever the value is non-null, whatever its text.
                if (requestInfo.getCookie().getJsessionidList().getHttpOnly() != null) {
                    cookieSession = CommonHelper.concatStrings(cookieSession,"; HttpOnly");
                }

                if (requestInfo.getCookie().getJsessionidList().getExpires() != null) {
                    // The expiry text is appended unparsed after the serialized cookie.
                    cookieSession = CommonHelper.concatBuilder(cookieSession,"; Expires=").append(requestInfo.getCookie().getJsessionidList().getExpires()).toString();
                }

                // Added to the shared set, so it is sent with this call and with later calls from
                // any cookie-handling instance until the BasePostParams callPost clears the set.
                synchronized (postCookies) { postCookies.add(cookieSession); }
            }
            // ServerName and Token follow the same pattern as JSESSIONID but never get HttpOnly.
            if (requestInfo.getCookie().getServerName() != null) {
                HttpCookie cookie = new HttpCookie("ServerName", requestInfo.getCookie().getServerName().getServerName());

                cookie.setDomain(requestInfo.getCookie().getServerName().getDomain());

                cookie.setPath(requestInfo.getCookie().getServerName().getPath());

                cookie.setSecure(Boolean.parseBoolean(requestInfo.getCookie().getServerName().getSecure()));

                String cookieServerName = cookie.toString();

                if (requestInfo.getCookie().getServerName().getExpires() != null) {
                    cookieServerName = CommonHelper.concatBuilder(cookieServerName,"; Expires=").append(requestInfo.getCookie().getServerName().getExpires()).toString();
                }

                synchronized (postCookies) { postCookies.add(cookieServerName); }
            }
            if (requestInfo.getCookie().getToken() != null) {
                HttpCookie cookie = new HttpCookie("Token", requestInfo.getCookie().getToken().getToken());

                cookie.setDomain(requestInfo.getCookie().getToken().getDomain());

                cookie.setPath(requestInfo.getCookie().getToken().getPath());

                cookie.setSecure(Boolean.parseBoolean(requestInfo.getCookie().getToken().getSecure()));
                String cookieToken = cookie.toString();

                if (requestInfo.getCookie().getToken().getExpires() != null) {
                    cookieToken = CommonHelper.concatBuilder(cookieToken,"; Expires=").append(requestInfo.getCookie().getToken().getExpires()).toString();
                }

                synchronized (postCookies) { postCookies.add(cookieToken); }
            }
        }
        String contentType = headers.get("Content-Type");
        // The form body comes from the APIField fields of requestInfo and its direct superclass.
        RequestBody requestBody = buildRequestBody(contentType, toFieldMap(requestInfo), null);
        apiService.callPost(url, headers, requestBody).enqueue(callback);

    }


    //DUC用posRequest
    public void callDucPost(String url, DUCBasePostParams params, Callback<ResponseBody> callback) {
        // Only the params' DUC headers are used; buildHeaders' default Content-type entry is not
        // added, and postRequest is left unchanged.
        Map<String, String> ducHeader = params.getDucHeaders();
        Map<String, String> headers = new HashMap<>();
        if (ducHeader != null && ducHeader.size() > 0) {
            headers.putAll(ducHeader);
        }

        // Serializes params with a default Gson, without APIExclusionStrategy, so fields are not
        // filtered by APIField; the body carries the JSON media type.
        RequestBody requestBody = RequestBody.create(new GsonBuilder().create().toJson(params), MediaType.parse("application/json"));
        apiService.callPost(url, headers, requestBody).enqueue(callback);
    }

    //POSTの呼び出し
    public void callPost(String url, BasePostParams params, Callback<ResponseBody> callback) {
        // Clears cookies from earlier PostRequestInfo calls so they are not sent with this one,
        // and lets this response's Set-Cookie headers replace savedCookies.
        synchronized (postCookies) {
            postCookies.clear();
        }
        postRequest = false;
        Map<String, String> headers = buildHeaders(params.getSpecialHeaders());
        // buildHeaders' default entry is keyed Content-type, so this exact-key lookup finds a
        // value only when special headers supply Content-Type; otherwise the form type below
        // applies.
        String contentType = headers.get("Content-Type");
        if (contentType == null || contentType.isEmpty()) {
            contentType = "application/x-www-form-urlencoded;charset=UTF-8";
        }

        // Any content type containing form, in any case, sends APIField fields as key=value pairs;
        // anything else, such as application/json, sends the Gson JSON of params.
        boolean isForm = contentType.toLowerCase().contains("form");
        RequestBody requestBody;

        if (isForm) {
            requestBody = buildRequestBody(contentType, toFieldMap(params), null);
        } else {
            requestBody = buildRequestBody(contentType, null, new GsonBuilder().create().toJson(params));
        }

        apiService.callPost(url, headers, requestBody).enqueue(callback);
    }

    //GETの呼び出し用
    public void callGet(String url, BasePostParams params, Callback<ResponseBody> callback) {
        Map<String, String> headers;
        Map<String, String> fields;
        // With null params only the default header is sent and the query map is empty; otherwise
        // APIField fields become query parameters.
        if (params == null) {
            headers = buildHeaders(null);
            fields = new HashMap<>();
        } else {
            headers = buildHeaders(params.getSpecialHeaders());
            fields = toFieldMap(params);
        }
        apiService.callGet(url, headers, fields).enqueue(callback);
    }


    /**
     * Starts from one default header parsed from a fixed string: split on commas, then each part
     * with a colon is split into name and value, giving Content-type mapped to
     * application/x-www-form-urlencoded;charset=UTF-8. Special headers are added afterwards and
     * override entries with the same key; null or empty special headers leave only the default.
     */
    public final Map<String, String> buildHeaders(Map<String, String> specialHeaders) {
        Map<String, String> headers = new HashMap<>();
        String headerStr = "Content-type:application/x-www-form-urlencoded;charset=UTF-8";
        String[] split = headerStr.split(",");

        for (String s : split) {
            if (s.contains(":")) {
                headers.put(s.split(":")[0], s.split(":")[1]);
            }
        }

        if (specialHeaders != null && specialHeaders.size() > 0) {
            headers.putAll(specialHeaders);
        }

        return headers;
    }

    /**
     * Reads fields declared on the object's class and its direct superclass only. Each APIField
     * field with a non-null value is stored as key() mapped to toString(), so a null value omits
     * the key, and on a duplicate key the superclass field, read later, wins. An access failure is
     * printed and that field skipped; object must be non-null.
     */
    public final Map<String, String> toFieldMap(Object object) {
        Map<String, String> fieldMap = new HashMap<>();

        List<Field> fields = new ArrayList<>();
        fields.addAll(Arrays.asList(object.getClass().getDeclaredFields()));
        fields.addAll(Arrays.asList(object.getClass().getSuperclass().getDeclaredFields()));

        for (Field field : fields) {
            APIField apiField = field.getAnnotation(APIField.class);
            field.setAccessible(true);
            if (apiField != null) {
                try {
                    Object objValue = field.get(object);
                    if (objValue != null) {
                        String value = objValue.toString();
                        fieldMap.put(apiField.key(), value);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return fieldMap;
    }

    /**
     * For form content types, joins the map as key=value pairs separated by &, in HashMap
     * iteration order, e.g. {a=1, b=2} gives a=1&b=2 or b=2&a=1; a null or empty map gives an
     * empty body. Other types send body as raw text.
     */
    public final RequestBody buildRequestBody(String contentType, Map<String, String> form, String body) {
        if (contentType.toLowerCase().contains("form")) {
            StringBuilder sb = new StringBuilder();
            String bodyStr = "";
            if (form != null && form.size() > 0) {
                for (Map.Entry<String, String> e : form.entrySet()) {
                    String key = e.getKey();
                    String value = e.getValue();
                    sb.append(key);
                    sb.append("=");
                    sb.append(value);
                    sb.append("&");
                }
                // Drops the trailing & left by the loop; reached only with at least one entry, so
                // the length here is never zero.
                bodyStr = sb.substring(0, sb.length() - 1);
            }
            return RequestBody.create(bodyStr, MediaType.parse(contentType));
        } else {
            return RequestBody.create(body, MediaType.parse(contentType));
        }
    }

    public static List<Interceptor> debugInterceptors() {
        // Returns an immutable empty list; adding to it throws UnsupportedOperationException.
        return Collections.emptyList();
    }
}
