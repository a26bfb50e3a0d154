/*
 * Links the deletion step of resetCustomError to the error mapping. It keeps the original error,
 * the API id and both callbacks until the delete reports back, then hands them to
 * fetchDirectCardError.
 */
package unnamed;

import android.content.Context;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.domain.usecase.MHCustomerMenuUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * The card named by the error's moreInfo was deleted (CustomErrorFactory.resetCustomError): the
 * error is then mapped through the direct-card error table as for any other DUC error.
 */
public class DirectCardDeleteCallBack implements DataCallBack<Boolean> {
    public final String apiId;
    public final Context context;
    public final CustomError customError;
    /**
     * Both callbacks go to fetchDirectCardError unchanged, which answers through them.
     */
    public final DataCallBack<CustomError> callBack;
    public final ErrorCallBack errorCallBack;

    public DirectCardDeleteCallBack(String apiId, MHDirectCardUseCaseImpl directCardUseCase, String moreInfo,
                                    MHCustomerMenuUseCaseImpl customerMenuUseCase, Context context, CustomError customError,
                                    DataCallBack<CustomError> callBack, ErrorCallBack errorCallBack) {
        this.apiId = apiId;
        this.context = context;
        this.customError = customError;
        this.callBack = callBack;
        this.errorCallBack = errorCallBack;
    }

    /**
     * The Boolean is not checked, so true and false both go on to the mapping with the original
     * customError and apiId.
     */
    @Override
    public void success(Boolean deleted) {
        CustomErrorFactory.fetchDirectCardError(context, customError, apiId, callBack, errorCallBack);
    }
}
