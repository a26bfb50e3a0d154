/*
 * Wraps the home and report use cases and per-customer preference storage for the home scene. Each
 * data method builds a new MHHomeUseCaseImpl or MHReportUseCaseImpl from the stored context and
 * passes the caller's callbacks straight through, so results arrive however those use cases
 * deliver them.
 */
package jp.co.solsanex.banking.presentation.views.HomeScene;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Date;

import jp.co.solsanex.banking.data.entity.usecase.DTOHomeInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportInitInfo;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHReportUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;

public class HomeSceneModel implements BaseModel {

    public final Context context;

    public HomeSceneModel(Context paramContext) {
        context = paramContext;
    }

    public void getHome(int type, String date, DataCallBack<DTOHomeInfoResult> data, ErrorCallBack error) {
        MHHomeUseCaseImpl homeUseCase = new MHHomeUseCaseImpl(context);
        homeUseCase.getHome(type, date, data, error);
    }

    public void fetchHome(int type, DataCallBack<DTOHomeInfoResult> data, ErrorCallBack error) {
        MHHomeUseCaseImpl homeUseCase = new MHHomeUseCaseImpl(context);
        homeUseCase.fetchHome(type, data, error);
    }

    public void changeView(DataCallBack<Boolean> data, ErrorCallBack error) {
        MHHomeUseCaseImpl homeUseCase = new MHHomeUseCaseImpl(context);
        homeUseCase.changeView(data, error);
    }

    /**
     * Passes ErrorCallBack.EMPTY in place of a caller callback, so callers supply only the data
     * path.
     */
    public void getBalanceData(String number, DataCallBack<DTOReportInitInfo> data) {
        MHReportUseCaseImpl useCase = new MHReportUseCaseImpl(context);
        useCase.getInitData(number, data, ErrorCallBack.EMPTY);
    }
    
    /**
     * 返回保存的属于本用户的上一次残高提示的查询时间
     *
     * @return 查询时间
     */
    @NonNull
    public Date getLastBalanceTipDate(int customerId) {
        // The key is per customer, for example customer 42 reads "balance_tip_query_date_42", and
        // the stored text uses the 17-digit pattern that updateLastQueryDateOfBalanceTip writes.
        String lastTipQueryDate = SharedPreferencesHelper.getStringData(context, "balance_tip_query_date_" + customerId);
        return DateHelper.parseString(lastTipQueryDate, "yyyyMMddHHmmssSSS");
    }

    /**
     * 更新本用户残高提示的查询时间，覆盖原值
     * 
     * @param date 新保存的时间
     */
    public void updateLastQueryDateOfBalanceTip(int customerId, Date date) {
        // The pattern must match the one getLastBalanceTipDate parses, down to milliseconds, or
        // the saved time could not be read back.
        SharedPreferencesHelper.saveData(context, "balance_tip_query_date_" + customerId,
                DateHelper.formatDate(date, "yyyyMMddHHmmssSSS"));
    }
}
