/*
 * Runs delete and read operations on BankTranSQLiteManager off the calling thread and passes each
 * result to a listener. Each public method tags a BankTranRequest with an op code, starts a new
 * BankTranTask with it, and returns at once. doInBackground maps the code to one manager call on a
 * worker thread, and onPostExecute passes the returned object to the listener on the main thread.
 * The List-returning methods always return null, so the data reaches callers only through
 * IAsynResultListener.getResult.
 */
package jp.co.solsanex.banking.shared.dataMigration.data;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.BankTranSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IAsynResultListener;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IBankTranDataManager;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.BankTranDbInfo;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.DownloadPushDbInfo;

public class BankTranDataManagerSQLiteImpl implements IBankTranDataManager {

    /**
     * Every task this instance starts reads this one manager through the enclosing object, because
     * BankTranTask is an inner class.
     */
    public BankTranSQLiteManager manager = null;
    public static BankTranDataManagerSQLiteImpl instance;

    public BankTranDataManagerSQLiteImpl(Context context) {
        manager = new BankTranSQLiteManager(context);
    }

    /**
     * Creates the shared instance on first use. Only the first call's context is used; later calls
     * return the same object whatever context they pass.
     */
    public static BankTranDataManagerSQLiteImpl getInstance(Context context) {
        if (instance == null) {
            instance = new BankTranDataManagerSQLiteImpl(context);
        }
        return instance;
    }

    @Override
    public boolean deleteBankTran(IAsynResultListener listener) {
        BankTranDataManagerSQLiteImpl.BankTranRequest request = new BankTranDataManagerSQLiteImpl.BankTranRequest();
        request.opCode = BankTranDataManagerSQLiteImpl.BankTranRequest.OpCode_DeleteBankTran;
        // Each call needs a new task because an AsyncTask can execute only once. Returning true
        // only means the task was started, not that the delete succeeded.
        new BankTranDataManagerSQLiteImpl.BankTranTask(listener).execute(request);

        return true;
    }

    @Override
    public List<BankTranDbInfo> getBankTrans(IAsynResultListener listener) {
        BankTranDataManagerSQLiteImpl.BankTranRequest request = new BankTranDataManagerSQLiteImpl.BankTranRequest();
        request.opCode = BankTranDataManagerSQLiteImpl.BankTranRequest.OpCode_GetBankTrans;
        new BankTranDataManagerSQLiteImpl.BankTranTask(listener).execute(request);

        return null;
    }

    @Override
    public List<DownloadPushDbInfo> getDownloadPushInfo(IAsynResultListener listener) {
        BankTranDataManagerSQLiteImpl.BankTranRequest request = new BankTranDataManagerSQLiteImpl.BankTranRequest();
        request.opCode = BankTranDataManagerSQLiteImpl.BankTranRequest.OpCode_DownloadPush;
        new BankTranDataManagerSQLiteImpl.BankTranTask(listener).execute(request);
        return null;
    }

    /**
     * Holds only the op code, which is compared just inside BankTranTask's switch.
     */
    public class BankTranRequest {
        public static final int OpCode_DeleteBankTran = 0x01;
        public static final int OpCode_GetBankTrans = 0x02;
        public static final int OpCode_DownloadPush = 0x10;

        public int opCode;
    }

    public class BankTranTask extends AsyncTask<BankTranDataManagerSQLiteImpl.BankTranRequest, String, Object> {

        public IAsynResultListener listener = null;

        public BankTranTask(IAsynResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(BankTranDataManagerSQLiteImpl.BankTranRequest... requests) {

            Object response = null;

            // Only the first request is read. An op code that matches no case leaves response
            // null, and the listener then receives null.
            switch (requests[0].opCode) {
                case BankTranDataManagerSQLiteImpl.BankTranRequest.OpCode_DeleteBankTran: {
                    response = manager.deleteBankTran();
                    break;
                }
                case BankTranDataManagerSQLiteImpl.BankTranRequest.OpCode_GetBankTrans: {
                    response = manager.getBankTrans();
                    break;
                }
                case BankTranDataManagerSQLiteImpl.BankTranRequest.OpCode_DownloadPush: {
                    response = manager.getDownloadPush();
                    break;
                }
            }

            return response;
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(Object response) {
            // With a null listener, the result is dropped.
            if (null != listener) {
                listener.getResult(response);
            }
        }
    }
}
