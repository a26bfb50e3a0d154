/*
 * Starts an update on PushNoticeSQLiteManager in the background and reports its result to a
 * listener. updatePushNotice wraps its single op code in a PushNoticeRequest, runs a new
 * PushNoticeTask, and returns true at once. The task calls manager.updatePushNotice() in
 * doInBackground and hands the value to the listener in onPostExecute on the main thread.
 */
package jp.co.solsanex.banking.shared.dataMigration.data;

import android.content.Context;
import android.os.AsyncTask;

import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.PushNoticeSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IAsynResultListener;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IPushNoticeDataManager;

public class PushNoticeDataManagerSQLiteImpl implements IPushNoticeDataManager {

    public PushNoticeSQLiteManager manager = null;
    /**
     * Set once by getInstance. The first call's context creates the manager, and later calls reuse
     * it.
     */
    public static PushNoticeDataManagerSQLiteImpl instance;

    public PushNoticeDataManagerSQLiteImpl(Context context){
        manager = new PushNoticeSQLiteManager(context);
    }

    public static PushNoticeDataManagerSQLiteImpl getInstance(Context context) {
        if (instance == null) {
            instance = new PushNoticeDataManagerSQLiteImpl(context);
        }
        return instance;
    }

    @Override
    public boolean updatePushNotice(IAsynResultListener listener) {
        PushNoticeDataManagerSQLiteImpl.PushNoticeRequest request = new PushNoticeDataManagerSQLiteImpl.PushNoticeRequest();
        request.opCode = PushNoticeDataManagerSQLiteImpl.PushNoticeRequest.OpCode_UpdatePushNotice;
        // The returned true reflects only that the task started. The update's outcome reaches the
        // caller through the listener.
        new PushNoticeDataManagerSQLiteImpl.PushNoticeTask(listener).execute(request);

        return true;
    }

    public class PushNoticeRequest {
        public final static int OpCode_UpdatePushNotice = 0x03;

        public int opCode;
    }

    public class PushNoticeTask extends AsyncTask<PushNoticeDataManagerSQLiteImpl.PushNoticeRequest, String, Object> {

        public IAsynResultListener listener = null;

        public PushNoticeTask(IAsynResultListener listener) {
            this.listener = listener;
        }

        @Override
        public Object doInBackground(PushNoticeDataManagerSQLiteImpl.PushNoticeRequest... pushNoticeRequests) {
            Object response = null;

            // With only one case, any other op code returns null to the listener.
            switch (pushNoticeRequests[0].opCode) {
                case PushNoticeDataManagerSQLiteImpl.PushNoticeRequest.OpCode_UpdatePushNotice: {
                    response = manager.updatePushNotice();
                    break;
                }
            }

            return response;
        }

        @Override
        public void onPostExecute(Object object) {
            // Runs on the main thread after the background call. A null listener drops the result.
            if (null != listener) {
                listener.getResult(object);
            }
        }

    }

}
