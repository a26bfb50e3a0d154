/*
 * Turns the Retrofit answer to one DUC request into a parsed response object or a CustomError, so
 * callers never handle raw HTTP. requestInfo supplies the API id for logs and error mapping.
 * manager supplies the context the error factory needs. The outcome goes to dataCallBack or
 * errorCallBack.
 */
package unnamed;

import com.google.gson.GsonBuilder;

import org.jetbrains.annotations.NotNull;

import jp.co.solsanex.banking.data.entity.api.request.DUCBasePostParams;
import jp.co.solsanex.banking.data.entity.api.response.DUCBaseResponseInfo;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.ApiDucManager;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of one DUC call (ApiDucManager.callMHBKDucAPi): a 200 body is parsed into the response
 * class and handed to dataCallBack; any other status goes through CustomErrorFactory.getDUCApiError
 * with the status and the body; a failed call is system error "02"/"001".
 */
public class DucResponseCallback<V extends DUCBaseResponseInfo> implements Callback<ResponseBody> {
    public final ApiDucManager manager;
    public final Class<V> responseClass;
    public final DataCallBack<V> dataCallBack;
    public final ErrorCallBack errorCallBack;
    public final DUCBasePostParams requestInfo;

    public DucResponseCallback(ApiDucManager manager, Class<V> responseClass, DataCallBack<V> dataCallBack,
                               ErrorCallBack errorCallBack, DUCBasePostParams requestInfo) {
        this.manager = manager;
        this.responseClass = responseClass;
        this.dataCallBack = dataCallBack;
        this.errorCallBack = errorCallBack;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
        // Only exactly 200 counts as success. A 201 or 204, for example, takes the error path with
        // "201" or "204" as its status string.
        int statusCode = response.code();
        try {
            if (statusCode == 200) {
                // A missing body becomes an empty string, and Gson parses that to null, so
                // dataCallBack can receive null instead of an exception.
                String body = response.body() == null ? "" : response.body().string();
                V responseInfo = new GsonBuilder().create().fromJson(body, responseClass);
                dataCallBack.success(responseInfo);
            } else {
                // The raw error body text is passed to the factory together with the status and
                // API id.
                String body = response.errorBody() == null ? "" : response.errorBody().string();
                LogHelper.d("-----api-----", "-----errorCallBack-----" + requestInfo.getApiId());
                errorCallBack.error(CustomErrorFactory.getDUCApiError(manager.context, String.valueOf(statusCode),
                        requestInfo.getApiId(), body));
            }
        } catch (Exception e) {
            // Reached when reading a body or parsing the JSON throws, and also when
            // dataCallBack.success itself throws. Each of these becomes system error 00/048 with a
            // null API id.
            LogHelper.d("-----api-----", "-----errorCallBack-----" + requestInfo.getApiId());
            CustomError customError = CustomErrorFactory.getSystemError(manager.context, null, "00", "048");
            errorCallBack.error(customError);
        }
    }

    @Override
    public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
        // No HTTP status exists here, as with a network failure. Unlike the 048 path, this error
        // carries the API id.
        LogHelper.d("-----api-----", "-----errorCallBack-----" + requestInfo.getApiId());
        errorCallBack.error(CustomErrorFactory.getSystemError(manager.context, requestInfo.getApiId(), "02", "001"));
    }
}
