/*
 * Declares the report operations, each handing back its result or failure through the given
 * callbacks rather than a return value: loading a customer's report accounts, building report data
 * for a date, and both together from a customer id.
 */
package jp.co.solsanex.banking.domain.usecase;

import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportInitInfo;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHReportUseCase {

    public void getReportAccount( String customerId, DataCallBack<List<DTOReportAccountInfo>> callBack,
                                  ErrorCallBack errorCallBack);

    public void getReportData(List<DTOReportAccountInfo> reportAccount, Date targetDate,
                              DataCallBack<DTOReportInitInfo> resultList, ErrorCallBack error);

    void getInitData( String customerId,DataCallBack<DTOReportInitInfo> callBack, ErrorCallBack errorCallBack);
}
