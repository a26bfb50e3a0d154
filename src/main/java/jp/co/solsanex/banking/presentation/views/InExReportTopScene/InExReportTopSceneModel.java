/*
 * Forwards report requests by building a fresh MHReportUseCaseImpl from the stored context for
 * each call. It passes the arguments and both callbacks straight through, so results reach the
 * caller only through those callbacks. No state other than the context is kept between calls. All
 * three methods are restricted to API level 26 (Android O) and above.
 */
package jp.co.solsanex.banking.presentation.views.InExReportTopScene;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportInitInfo;
import jp.co.solsanex.banking.domain.usecase.MHReportUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class InExReportTopSceneModel implements BaseModel {

    public Context context;

    public InExReportTopSceneModel(Context context) {
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void getInitData(String period, DataCallBack<DTOReportInitInfo> dataHandler, ErrorCallBack errorHandler) {
        MHReportUseCaseImpl useCase = new MHReportUseCaseImpl(context);
        useCase.getInitData(period, dataHandler, errorHandler);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void getReportAccount(String period, DataCallBack<List<DTOReportAccountInfo>> dataHandler, ErrorCallBack errorHandler) {
        MHReportUseCaseImpl useCase = new MHReportUseCaseImpl(context);
        useCase.getReportAccount(period, dataHandler, errorHandler);
    }

    /**
     * Unlike the two period-based calls, this request is keyed by the selected accounts and a
     * transaction date.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void getReportData(List<DTOReportAccountInfo> reportAccountInfoList, Date transactionDate, DataCallBack<DTOReportInitInfo> dataHandler, ErrorCallBack errorHandler) {
        MHReportUseCaseImpl useCase = new MHReportUseCaseImpl(context);
        useCase.getReportData(reportAccountInfoList, transactionDate, dataHandler, errorHandler);
    }

}
