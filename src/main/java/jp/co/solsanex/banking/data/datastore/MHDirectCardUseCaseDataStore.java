/*
 * Gives the direct-card use case one place to make seven remote API calls and to read, insert,
 * delete and update its local database rows. Each public method other than the constructor returns
 * nothing and passes its result to the DataCallBack or its failure to the ErrorCallBack it was
 * given. The API methods wrap their plain arguments in the matching PostParams object and hand it,
 * together with the response class to parse into, to a call...BaseDateStore helper inherited from
 * BaseDataStore. The database methods forward their arguments unchanged to the inherited
 * databaseManager. The class declares no fields of its own.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.entity.api.request.DA00000025PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000195PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DUC0100000PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DUC0200000PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DUC0300000PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DUC0400000PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DUC0500000PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DA00000025ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000195ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DUC0100000ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DUC0200000ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DUC0300000ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DUC0400000ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DUC0500000ResponseData;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.database.UiidSerialNumbering;
import jp.co.solsanex.banking.data.entity.usecase.DTODirectCardProcessedResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetDirectCardCustomerInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOPrimaryAcocunt;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * 直通卡（DirectCard）用例所使用的数据源，读写本地数据库并调用API。
 */
public class MHDirectCardUseCaseDataStore extends BaseDataStore {

    /**
     * Hands the Context to BaseDataStore, which is where the databaseManager and call helpers used
     * below come from; nothing else is set up here.
     */
    public MHDirectCardUseCaseDataStore(Context context) {
        super(context);
    }

    /* API */
    // DA00000025
    public void callDA025(String einput1,
                          DataCallBack<DA00000025ResponseData> callBack,
                          ErrorCallBack errorCallBack) {
        // Wraps the single input in DA00000025PostParams and names DA00000025ResponseData as the
        // type to parse into; the outcome reaches the given callbacks, not a return value.
        callDA00000025BaseDateStore(new DA00000025PostParams(einput1), DA00000025ResponseData.class, callBack, errorCallBack);
    }

    // DA00000195
    public void callDA195(String einput1,
                          DataCallBack<DA00000195ResponseData> callBack,
                          ErrorCallBack errorCallBack) {
        // Same shape as callDA025, differing only in the params and response classes it names.
        callDA00000195BaseDateStore(new DA00000195PostParams(einput1), DA00000195ResponseData.class, callBack, errorCallBack);
    }

    // DUC01
    public void callDUC01(String einput1, String einput2, String einput3, Date date,
                          String einput4, String einput5, String einput6, String einput7, String einput8,
                          DataCallBack<DUC0100000ResponseData> callBack,
                          ErrorCallBack errorCallBack) {
        // The nine values go to DUC0100000PostParams by position, with the Date between einput3
        // and einput4; this list must stay in step with that constructor's order, since swapping
        // two String inputs would still compile but send the wrong fields.
        callDUC0100000BaseDateStore(new DUC0100000PostParams(einput1, einput2, einput3, date,
                        einput4, einput5, einput6, einput7, einput8),
                DUC0100000ResponseData.class, callBack, errorCallBack);
    }

    // DUC02
    public void callDUC02(String einput1, String einput2, String einput3,
                          DataCallBack<DUC0200000ResponseData> callBack,
                          ErrorCallBack errorCallBack) {
        // Three inputs are passed through unchanged and in order; no checks are made here on empty
        // or null values.
        callDUC0200000BaseDateStore(new DUC0200000PostParams(einput1, einput2, einput3),
                DUC0200000ResponseData.class, callBack, errorCallBack);
    }

    // DUC03
    public void callDUC03(String einput1, String einput2, String einput3, String einput4,
                          DataCallBack<DUC0300000ResponseData> callBack,
                          ErrorCallBack errorCallBack) {
        // Four String inputs, forwarded in the order received.
        callDUC0300000BaseDateStore(new DUC0300000PostParams(einput1, einput2, einput3, einput4),
                DUC0300000ResponseData.class, callBack, errorCallBack);
    }

    // DUC04
    public void callDUC04(String einput1, String einput2, String einput3, String einput4,
                          DataCallBack<DUC0400000ResponseData> callBack,
                          ErrorCallBack errorCallBack) {
        // Takes the same number of String inputs as callDUC03 but builds its own params and
        // response classes, so the two calls cannot stand in for each other.
        callDUC0400000BaseDateStore(new DUC0400000PostParams(einput1, einput2, einput3, einput4),
                DUC0400000ResponseData.class, callBack, errorCallBack);
    }

    // DUC05
    public void callDUC05(String einput1, String einput2, String einput3,
                          DataCallBack<DUC0500000ResponseData> callBack,
                          ErrorCallBack errorCallBack) {
        // Three inputs, forwarded in order, like callDUC02 but to a different params class.
        callDUC0500000BaseDateStore(new DUC0500000PostParams(einput1, einput2, einput3),
                DUC0500000ResponseData.class, callBack, errorCallBack);
    }

    /* 本地数据库 */
    // 查询数据库-Customers
    public void getCustomers(DataCallBack<List<Customers>> callBack,
                             ErrorCallBack errorCallBack) {
        // From here on, each method forwards to the inherited databaseManager with its arguments
        // unchanged; this one takes no filter and yields a list of Customers.
        databaseManager.getCustomers(callBack, errorCallBack);
    }

    // 查询customers表，返回customer_id集合
    public void selectCustomerIDByHashedCustomerNum(String hashedCustomerNumber,
                                                    DataCallBack<List<Integer>> callBack,
                                                    ErrorCallBack errorCallBack) {
        // Looks up by hashed customer number and yields a List of Integer IDs, so callers must be
        // ready for none or more than one match.
        databaseManager.selectCustomerIDByHashedCustomerNum(hashedCustomerNumber, callBack, errorCallBack);
    }

    /**
     * Yields a single DTOGetDirectCardCustomerInfo for the given customer number rather than a
     * list.
     */
    public void getDirectCardCustomerInfo(String customerNo,
                                          DataCallBack<DTOGetDirectCardCustomerInfo> callBack,
                                          ErrorCallBack errorCallBack) {
        databaseManager.getDirectCardCustomerInfo(customerNo, callBack, errorCallBack);
    }

    /**
     * Yields one DTOPrimaryAcocunt for a hashed customer number.
     */
    public void selectAcocuntFromBankAccountWithBankAccountInfo(String hashedCustomerNumber,
                                                                DataCallBack<DTOPrimaryAcocunt> callBack,
                                                                ErrorCallBack errorCallBack) {
        // Delegates to a databaseManager method spelled differently from this one,
        // selectAcocuntFromBankAcocuntAndBankAcocuntInfo; search for that name to find the query.
        databaseManager.selectAcocuntFromBankAcocuntAndBankAcocuntInfo(hashedCustomerNumber, callBack, errorCallBack);
    }

    // 取得全部直通卡信息
    public void getDirectCardInfos(DataCallBack<List<DirectCardInfo>> callBack,
                                   ErrorCallBack errorCallBack) {
        // Takes no filter argument and yields a list of DirectCardInfo.
        databaseManager.getDirectCardInfos(callBack, errorCallBack);
    }

    /**
     * Also takes no filter argument; yields a list of UiidSerialNumbering.
     */
    public void getUiidSerialNumberings(DataCallBack<List<UiidSerialNumbering>> callBack,
                                        ErrorCallBack errorCallBack) {
        databaseManager.getUiidSerialNumberings(callBack, errorCallBack);
    }

    // 插入错误信息
    public void insertDirectCardErrorInfos(SupportSQLiteQuery query,
                                           DataCallBack<List<Long>> callBack,
                                           ErrorCallBack errorCallBack) {
        // The caller builds the SupportSQLiteQuery, so the statement and its values are fixed
        // before this call; the outcome comes back as a List of Long.
        databaseManager.insertDirectCardErrorInfos(query, callBack, errorCallBack);
    }

    // 插入
    public void insertDirectCardInfo(DirectCardInfo directCardInfo,
                                     DataCallBack<Long> callBack,
                                     ErrorCallBack errorCallBack) {
        // Inserts one DirectCardInfo and reports a single Long.
        databaseManager.insertDirectCardInfo(directCardInfo, callBack, errorCallBack);
    }

    /**
     * Inserts one UiidSerialNumbering and reports a single Long, in the same way as
     * insertDirectCardInfo.
     */
    public void insertUiidSerialNumbering(UiidSerialNumbering uiidSerialNumbering,
                                          DataCallBack<Long> callBack,
                                          ErrorCallBack errorCallBack) {
        databaseManager.insertUiidSerialNumbering(uiidSerialNumbering, callBack, errorCallBack);
    }

    // 删除直通卡信息
    public void deleteDirectCardInfoByHashedCustomerNumber(String hashedCustomerNumber,
                                                           DataCallBack<Integer> callBack,
                                                           ErrorCallBack errorCallBack) {
        // Removes by hashed customer number; the Integer result is handed to the callback.
        databaseManager.deleteDirectCardInfoByHashedCustomerNumber(hashedCustomerNumber, callBack, errorCallBack);
    }

    // 查询hashedCustomerNumber的件数
    public void selectCountOfHashedCustomerNumber(String hashedCustomerNumber,
                                                  DataCallBack<Integer> callBack,
                                                  ErrorCallBack errorCallBack) {
        // Reports an Integer count for the given hashed customer number.
        databaseManager.selectCountOfHashedCustomerNumber(hashedCustomerNumber, callBack, errorCallBack);
    }

    /**
     * The argument is named customerNumber here but is forwarded as-is into the lookup named for
     * hashed numbers.
     */
    public void selectUiidSerialNumberByHashedCustomerNumber(String customerNumber,
                                                             DataCallBack<String> callBack,
                                                             ErrorCallBack errorCallBack) {
        databaseManager.selectUiidSerialNumberByHashedCustomerNumber(customerNumber, callBack, errorCallBack);
    }

    /**
     * Filters by hashed customer number and yields a list of DirectCardInfo; no delete-flag value
     * is passed, so whatever flag check the name implies is fixed in the delegate.
     */
    public void selectDirectCardInfoByHashedCustomerNumberAndDeleteFlag(String hashedCustomerNumber,
                                                                        DataCallBack<List<DirectCardInfo>> callBack,
                                                                        ErrorCallBack errorCallBack) {
        databaseManager.selectDirectCardInfoByHashedCustomerNumberAndDeleteFlag(hashedCustomerNumber, callBack, errorCallBack);
    }

    // 取回处理结果
    public void selectDirectCardProcessedResult(DataCallBack<List<DTODirectCardProcessedResult>> callBack,
                                                ErrorCallBack errorCallBack) {
        // Takes no arguments and yields a list of DTODirectCardProcessedResult.
        databaseManager.selectDirectCardProcessedResult(callBack, errorCallBack);
    }

    // 查询错误代码
    public void selectErrorCode(String type, String processKbn, String errorCode,
                                DataCallBack<List<String>> callBack,
                                ErrorCallBack errorCallBack) {
        // The three String filters are passed in the order type, processKbn, errorCode, and
        // matches come back as a List of String.
        databaseManager.selectErrorCode(type, processKbn, errorCode, callBack, errorCallBack);
    }

    // 查找Hashed的CustomerNumber
    public void selectHashedCustomerNumber(ArrayList<String> ring,
                                           DataCallBack<List<String>> callBack,
                                           ErrorCallBack errorCallBack) {
        // Passes the list named ring through unchanged to the matching databaseManager overload.
        databaseManager.selectHashedCustomerNumber(ring, callBack, errorCallBack);
    }

    /**
     * Overload without the ring list; it forwards to the databaseManager overload that takes only
     * callbacks.
     */
    public void selectHashedCustomerNumber(DataCallBack<List<String>> callBack,
                                           ErrorCallBack errorCallBack) {
        databaseManager.selectHashedCustomerNumber(callBack, errorCallBack);
    }

    // 查询直通卡的序列号
    public void selectUiidSerialNumberByUiid(String uiid,
                                             DataCallBack<String> callBack,
                                             ErrorCallBack errorCallBack) {
        // Looks up a serial number by uiid; the result is a single String.
        databaseManager.selectUiidSerialNumberByUiid(uiid, callBack, errorCallBack);
    }

    // 更新数据
    public void updateDirectCardInfoByHashedCustomerNumberAndDeleteFlag(String customerNumber,
                                                                        String lastReceivedTime, String checkErostheniaDay, String errorCode,
                                                                        String statusRiskKbn,
                                                                        DataCallBack<Integer> callBack,
                                                                        ErrorCallBack errorCallBack) {
        // Writes a fixed log entry whose text does not depend on the arguments; the same first
        // entry appears in all three update methods.
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.56_ログend");
        // The received time and day values are Strings here, whereas the RiskRemoveDate variant
        // below takes the times as Date objects; the result is an Integer.
        databaseManager.updateDirectCardInfoByHashedCustomerNumberAndDeleteFlag(
                customerNumber, lastReceivedTime, checkErostheniaDay,
                errorCode, statusRiskKbn, callBack, errorCallBack);
    }

    // 保存最新的值
    public void updateDirectCardInfoRiskRemoveDateByHashedCustomerNumberAndDeleteFlag(
            String customerNumber, Date lastReceivedTime,
            String checkErostheniaDay, String errorCode,
            Date riskRemoveDate, String statusRiskKbn,
            DataCallBack<Integer> callBack,
            ErrorCallBack errorCallBack) {
        // Writes the same first fixed entry as the other update methods.
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.56_ログend");
        // A second fixed entry follows, found only in this method.
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.57_ログend");
        // Same fields as the plain update, plus riskRemoveDate, with lastReceivedTime and
        // riskRemoveDate passed as Date.
        databaseManager.updateDirectCardInfoRiskRemoveDateByHashedCustomerNumberAndDeleteFlag(
                customerNumber, lastReceivedTime, checkErostheniaDay, errorCode,
                riskRemoveDate, statusRiskKbn, callBack, errorCallBack);
    }

    // 更新序列号
    public void updateUiidSerialNumberingByUiid(String uiid, String serialNumber, String
            syncTimeStamp,
                                                DataCallBack<Integer> callBack,
                                                ErrorCallBack errorCallBack) {
        // The same fixed entry as in the other update methods, written before delegating.
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.56_ログend");
        // Forwards uiid, serialNumber and syncTimeStamp in that order; all three are Strings, so
        // their order must match the delegate's parameters.
        databaseManager.updateUiidSerialNumberingByUiid(uiid, serialNumber, syncTimeStamp,
                callBack, errorCallBack);
    }

}
