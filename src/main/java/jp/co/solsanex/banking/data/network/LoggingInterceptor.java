/*
 * An OkHttp interceptor that logs each call at debug level under the tag "API": the request
 * method, URL, headers and body go out before the call proceeds, and the status code, headers and
 * body come after the response arrives. The response is returned to the chain unchanged.
 */
package jp.co.solsanex.banking.data.network;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import jp.co.solsanex.banking.shared.helper.LogHelper;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

/**
 * ロギングインターセプター
 *
 */
public class LoggingInterceptor implements Interceptor {

	public static final Charset utf8Charset = StandardCharsets.UTF_8;

	/**
	 * Headers are flattened as name=value pairs, each followed by a comma.
	 */
	@NotNull
	@Override
	public Response intercept(Chain chain) throws IOException {

		Request request = chain.request();

		Headers headers = request.headers();

		String method = request.method();

		// リクエストヘッダー
        StringBuilder headerStr = new StringBuilder();
		for (int i = 0; i < headers.size(); i++) {
			headerStr.append(headers.name(i)).append("=").append(headers.value(i)).append(",");
		}
        RequestBody requestBody = request.body();

		if (requestBody != null) {

			// The body is copied into a buffer only so it can be logged.
			Buffer buffer = new Buffer();
			requestBody.writeTo(buffer);

			// UTF-8 is the default; a content type with a charset parameter overrides it.
			Charset charset = utf8Charset;
			MediaType contentType = requestBody.contentType();

			if (contentType != null) {
				charset = contentType.charset(utf8Charset);
			}

			String bodyString = buffer.readString(charset);

			LogHelper.d("API", String.format("リクエスト:\n %s - %s   \n　Header: %s  \n　パラメータ:\n %s \n", method, request.url(),headerStr.toString(),bodyString));
		} else {
            LogHelper.d("API", String.format("リクエスト:\n %s - %s   \n　Header: %s \n", method, request.url(),headerStr.toString()));
		}

		// peekBody copies at most 1 MiB of the response body, so the returned response can still
		// be read in full further down the chain.
		try {
			// レスポンス
			Response response = chain.proceed(request);
			// maxContent 1M
			ResponseBody responseBody = response.peekBody(1024L * 1024L);

            Headers responseHeaders = response.headers();

            StringBuilder responseHeaderStr = new StringBuilder();
            for (int i = 0; i < responseHeaders.size(); i++) {
                responseHeaderStr.append(responseHeaders.name(i)).append("=").append(responseHeaders.value(i)).append(",");
            }

			// ログ出力
			LogHelper.d("API", String.format("レスポンス: %s \n　Header: %s  \n　ボディー:\n%s \n", response.code(),responseHeaderStr.toString(), responseBody.string()));

			return response;
		} catch (Exception e) {
			// Rethrown unchanged, so network failures still reach the caller.
			throw e;
		}
	}
}
