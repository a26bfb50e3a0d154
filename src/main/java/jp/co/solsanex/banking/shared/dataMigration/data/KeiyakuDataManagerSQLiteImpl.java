/*
 * Runs a delete and a read on KeiyakuSQLiteManager on a worker thread and returns the result to a
 * listener. Each public method builds a KeiyakuRequest with one of two op codes, starts a new
 * KeiyakuTask with it, and returns at once. The task calls the matching manager method in
 * doInBackground and passes whatever comes back to the listener in onPostExecute on the main
 * thread. getAllCustomersInfoOnOff always returns null; its list arrives only through the
 * listener.
 */
package jp.co.solsanex.banking.shared.dataMigration.data;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.KeiyakuSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IAsynResultListener;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IKeiyakuDataManager;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.KeiyakuDbInfo;

public class KeiyakuDataManagerSQLiteImpl implements IKeiyakuDataManager {

    /**
     * All tasks started by this instance share this one manager.
     */
    public KeiyakuSQLiteManager manager = null;
    public static KeiyakuDataManagerSQLiteImpl instance;

    public KeiyakuDataManagerSQLiteImpl(Context context) {
        manager = new KeiyakuSQLiteManager(context);
    }

    /**
     * Only the first call's context builds the instance; later contexts are ignored.
     */
    public static KeiyakuDataManagerSQLiteImpl getInstance(Context context) {
        if (instance == null) {
            instance = new KeiyakuDataManagerSQLiteImpl(context);
        }
        return instance;
    }

    @Override
    public boolean deleteCustomerNumberInfo(IAsynResultListener listener) {
        KeiyakuDataManagerSQLiteImpl.KeiyakuRequest request = new KeiyakuDataManagerSQLiteImpl.KeiyakuRequest();
        request.opCode = KeiyakuDataManagerSQLiteImpl.KeiyakuRequest.OpCode_DeleteCustomerNumberInfo;
        // A new task is needed per call because an AsyncTask runs once. The true result means only
        // that the work was queued.
        new KeiyakuDataManagerSQLiteImpl.KeiyakuTask(listener).execute(request);

        return true;
    }

    @Override
    public List<KeiyakuDbInfo> getAllCustomersInfoOnOff(IAsynResultListener listener) {
        KeiyakuDataManagerSQLiteImpl.KeiyakuRequest request = new KeiyakuDataManagerSQLiteImpl.KeiyakuRequest();
        request.opCode = KeiyakuDataManagerSQLiteImpl.KeiyakuRequest.OpCode_GetAllCustomersInfoOnOff;
        new KeiyakuDataManagerSQLiteImpl.KeiyakuTask(listener).execute(request);

        return null;
    }

    public class KeiyakuRequest {
        public final static int OpCode_DeleteCustomerNumberInfo = 0x03;
        public final static int OpCode_GetAllCustomersInfoOnOff = 0x05;

        public int opCode;
    }

    public class KeiyakuTask extends AsyncTask<KeiyakuDataManagerSQLiteImpl.KeiyakuRequest, String, Object> {

        public IAsynResultListener listener = null;

        public KeiyakuTask(IAsynResultListener listener) {
            this.listener = listener;
        }

        @Override
        public Object doInBackground(KeiyakuDataManagerSQLiteImpl.KeiyakuRequest... keiyakuRequests) {
            Object response = null;

            // Only the first request is used. An unmatched op code gives the listener null.
            switch (keiyakuRequests[0].opCode) {
                case KeiyakuDataManagerSQLiteImpl.KeiyakuRequest.OpCode_DeleteCustomerNumberInfo: {
                    response = manager.deleteKeiyakuNo();
                    break;
                }
                case KeiyakuDataManagerSQLiteImpl.KeiyakuRequest.OpCode_GetAllCustomersInfoOnOff: {
                    response = manager.getAllKeiyakus();
                    break;
                }
            }

            return response;
        }

        @Override
        public void onPostExecute(Object object) {
            // Runs on the main thread. Without a listener, the result is discarded.
            if (null != listener) {
                listener.getResult(object);
            }
        }

    }

}
