/*
 * Reads the banktran and download_push tables of the app data database and can empty banktran.
 * Values are decrypted column by column through the base class's decrypt, except the download_push
 * id and keiyaku_no, which are copied as stored. getBankTrans opens a readable database, hands it
 * to getDownloadBankTrans and closes it afterwards; getDownloadPush and deleteBankTran open and
 * close their own database.
 */
package jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.shared.dataMigration.dbInfos.BankTranDbInfo;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.DownloadPushDbInfo;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class BankTranSQLiteManager extends BaseAppDataSQLiteManager {

    public BankTranSQLiteManager(Context context) {
        super(context);
    }

    /**
     * 移行前端末アプリデータ　合計残高取引情報ダウンロード
     * @param db database
     * @return bankTrans
     */
    public List<BankTranDbInfo> getDownloadBankTrans(SQLiteDatabase db) {
        List<BankTranDbInfo> bankTranList = null;
        // SELECT * returns every column, including the BRANCH columns added by the composite table
        // builder, so getColumnValue can look each one up by name.
        Cursor cursorBankTranDownload = db.rawQuery("SELECT * FROM banktran", null);
        if (cursorBankTranDownload != null) {
            bankTranList = new ArrayList<>();
            // With an empty table the loop never runs and the method returns an empty list.
            while (cursorBankTranDownload.moveToNext()) {
                BankTranDbInfo bankTranDbInfo = new BankTranDbInfo();
                // Each column is decrypted on its own; a null column stays null because decrypt
                // passes null through.
                bankTranDbInfo.setBranch(decrypt(getColumnValue(cursorBankTranDownload,"branch")));
                bankTranDbInfo.setAccountNo(decrypt(getColumnValue(cursorBankTranDownload,"account_no")));
                bankTranDbInfo.setAccountType(decrypt(getColumnValue(cursorBankTranDownload,"account_type")));
                bankTranDbInfo.setInOut(decrypt(getColumnValue(cursorBankTranDownload,"inout")));
                bankTranDbInfo.setFitId(decrypt(getColumnValue(cursorBankTranDownload,"fit_id")));
                bankTranDbInfo.setDtposted(decrypt(getColumnValue(cursorBankTranDownload,"dtposted")));
                bankTranDbInfo.setTrnAmt(decrypt(getColumnValue(cursorBankTranDownload,"trn_amt")));
                bankTranDbInfo.setTekiyou(decrypt(getColumnValue(cursorBankTranDownload,"tekiyou")));
                bankTranDbInfo.setSeqId(decrypt(getColumnValue(cursorBankTranDownload,"seq_id")));
                bankTranDbInfo.setMemori(decrypt(getColumnValue(cursorBankTranDownload,"memori")));
                bankTranList.add(bankTranDbInfo);
            }
            // Only the cursor is closed; the database belongs to the caller.
            cursorBankTranDownload.close();
        }

        return bankTranList;
    }

    /**
     * get all bankTrans
     *
     * @return bankTrans
     */
    public List<BankTranDbInfo> getBankTrans() {
        SQLiteDatabase db = getReadableDatabase();
        List<BankTranDbInfo> bankTrans = getDownloadBankTrans(db);
        for(BankTranDbInfo bankTranDbInfo: bankTrans){
            LogHelper.e(false,"BankTranSQLiteManager","-------> bankTranDbInfo = " + bankTranDbInfo);
        }
        // Closed only after the list is built, since reading the cursor needs the open database.
        db.close();
        return bankTrans;
    }


    /**
     * 移行前端末アプリデータ　ダウンロードアラーム情報
     * @return downloadPushList
     */
    public List<DownloadPushDbInfo> getDownloadPush(){
        SQLiteDatabase db = getReadableDatabase();
        List<DownloadPushDbInfo> downloadPushList = null;
        Cursor cursorDownloadPush = db.rawQuery("SELECT * FROM download_push", null);

        if (cursorDownloadPush != null) {
            downloadPushList = new ArrayList<>();
            while (cursorDownloadPush.moveToNext()) {
                DownloadPushDbInfo downloadPushDbInfo = new DownloadPushDbInfo();

                downloadPushDbInfo.setAccountNo(decrypt(getColumnValue(cursorDownloadPush,"account_no")));
                downloadPushDbInfo.setAccountType(decrypt(getColumnValue(cursorDownloadPush,"account_type")));
                downloadPushDbInfo.setBranch(decrypt(getColumnValue(cursorDownloadPush,"branch")));
                // id and keiyaku_no are copied without decrypt, unlike the other columns of this
                // table.
                downloadPushDbInfo.setmPushId(getColumnValue(cursorDownloadPush,"id"));
                downloadPushDbInfo.setmKeiyakuNo(getColumnValue(cursorDownloadPush,"keiyaku_no"));
                downloadPushDbInfo.setmPushDate(decrypt(getColumnValue(cursorDownloadPush,"push_date_notice")));
                downloadPushList.add(downloadPushDbInfo);

            }
        }
        cursorDownloadPush.close();
        db.close();
        return downloadPushList;
    }

    /**
     * delete BankTran info
     */
    public boolean deleteBankTran() {
        boolean isSuccess;
        SQLiteDatabase db = getWritableDatabase();

        // A null where clause removes every row; delete returns the number of rows removed, so an
        // empty table gives 0 and is reported as success.
        long result = db.delete("banktran", null, null);

        if (result != -1) {
            isSuccess = true;
        } else {
            isSuccess = false;
        }
        db.close();
        return isSuccess;
    }
}
