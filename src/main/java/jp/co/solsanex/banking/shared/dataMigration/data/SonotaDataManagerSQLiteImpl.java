/*
 * Reads and deletes the app password and reads its error count on SonotaSQLiteManager, using
 * SonotaTask on a worker thread. Three public methods set an op code on a SonotaRequest, start a
 * new task, and return at once with true or null; the real value reaches the listener in
 * onPostExecute. getSWtokenLockStatus instead calls the manager directly on the calling thread and
 * returns its value.
 */
package jp.co.solsanex.banking.shared.dataMigration.data;

import android.content.Context;
import android.os.AsyncTask;

import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.SonotaSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IAsynResultListener;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.ISonotaDataManager;

public class SonotaDataManagerSQLiteImpl implements ISonotaDataManager {

    /**
     * Kept from construction and passed to the manager; the instance holds this first context for
     * as long as it lives.
     */
    public Context context;
    public SonotaSQLiteManager manager = null;
    public static SonotaDataManagerSQLiteImpl instance;

    public SonotaDataManagerSQLiteImpl(Context c) {
        context = c;
        manager = new SonotaSQLiteManager(context);
    }

    /**
     * Only the first call constructs the instance, so its context is the one kept in the context
     * field.
     */
    public static SonotaDataManagerSQLiteImpl getInstance(Context context) {
        if (instance == null) {
            instance = new SonotaDataManagerSQLiteImpl(context);
        }
        return instance;
    }

    @Override
    public boolean deleteAppPassword(IAsynResultListener listener) {
        SonotaDataManagerSQLiteImpl.SonotaRequest request = new SonotaDataManagerSQLiteImpl.SonotaRequest();
        request.opCode = SonotaDataManagerSQLiteImpl.SonotaRequest.OpCode_DeleteAppPassword;
        new SonotaDataManagerSQLiteImpl.SonotaTask(listener).execute(request);

        return true;
    }

    @Override
    public String getAppPassword(IAsynResultListener listener) {
        SonotaDataManagerSQLiteImpl.SonotaRequest request = new SonotaDataManagerSQLiteImpl.SonotaRequest();
        request.opCode = SonotaDataManagerSQLiteImpl.SonotaRequest.OpCode_GetAppPassword;
        // Always returns null here. The password is delivered only as the Object passed to
        // listener.getResult.
        new SonotaDataManagerSQLiteImpl.SonotaTask(listener).execute(request);

        return null;
    }

    @Override
    public String getAppPasswordErrorTimes(IAsynResultListener listener) {
        SonotaDataManagerSQLiteImpl.SonotaRequest request = new SonotaDataManagerSQLiteImpl.SonotaRequest();
        request.opCode = SonotaDataManagerSQLiteImpl.SonotaRequest.OpCode_GetAppPasswordErrorTimes;
        new SonotaDataManagerSQLiteImpl.SonotaTask(listener).execute(request);

        return null;
    }

    /**
     * Runs synchronously on the caller's thread, unlike the task-based methods.
     */
    @Override
    public String getSWtokenLockStatus() {
        String result = manager.getSWtokenLockStatus();
        // A null or empty result falls through to "0". For example, "" gives "0", while "1" is
        // returned as "1".
        if (null != result) {
            if ((!"".equals(result))) {
                return result;
            }
        }

        return String.valueOf(0);
    }

    public class SonotaRequest {
        /**
         * Matched only in SonotaTask's switch. Any code outside these three makes the task return
         * null.
         */
        public final static int OpCode_DeleteAppPassword = 35;
        public final static int OpCode_GetAppPassword = 36;
        public final static int OpCode_GetAppPasswordErrorTimes = 38;

        public int opCode;
    }

    public class SonotaTask extends AsyncTask<SonotaDataManagerSQLiteImpl.SonotaRequest, String, Object> {

        public IAsynResultListener listener = null;

        public SonotaTask(IAsynResultListener listener) {
            this.listener = listener;
        }

        @Override
        public Object doInBackground(SonotaDataManagerSQLiteImpl.SonotaRequest... sonotaRequests) {
            Object response = null;

            // Only the first request is read. A new SonotaTask is made per call because an
            // AsyncTask executes once.
            switch (sonotaRequests[0].opCode) {
                case SonotaDataManagerSQLiteImpl.SonotaRequest.OpCode_DeleteAppPassword: {
                    response = manager.deleteAppPassword();
                    break;
                }
                case SonotaDataManagerSQLiteImpl.SonotaRequest.OpCode_GetAppPassword: {
                    response = manager.getAppPassword();
                    break;
                }
                case SonotaDataManagerSQLiteImpl.SonotaRequest.OpCode_GetAppPasswordErrorTimes: {
                    response = manager.getAppErrorCount();
                    break;
                }

            }
            return response;
        }

        @Override
        public void onPostExecute(Object object) {
            // Runs on the main thread. A missing listener discards the result.
            if (null != listener) {
                listener.getResult(object);
            }
        }

    }

}
