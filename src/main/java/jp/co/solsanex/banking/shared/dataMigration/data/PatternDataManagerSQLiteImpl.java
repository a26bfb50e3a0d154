/*
 * Runs pattern deletion and retrieval on PatternSQLiteManager in the background and hands the
 * result to a listener. A PatternRequest carries the op code into a new PatternTask, whose
 * doInBackground calls the matching manager method. onPostExecute then gives the returned object
 * to the listener on the main thread. Both public methods return right after starting the task, so
 * the returned true or null says nothing about the database.
 */
package jp.co.solsanex.banking.shared.dataMigration.data;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.PatternSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IAsynResultListener;
import jp.co.solsanex.banking.shared.dataMigration.dataprocess.IPatternDataManager;
import jp.co.solsanex.banking.shared.dataMigration.dbInfos.PatternDbInfo;

public class PatternDataManagerSQLiteImpl implements IPatternDataManager {
    /**
     * Shared by every PatternTask of this instance through the enclosing object.
     */
    public PatternSQLiteManager manager = null;
    public static PatternDataManagerSQLiteImpl instance;

    public PatternDataManagerSQLiteImpl(Context context) {
        manager = new PatternSQLiteManager(context);
    }

    /**
     * Built on the first call; the context passed to later calls is not used.
     */
    public static PatternDataManagerSQLiteImpl getInstance(Context context) {
        if (instance == null) {
            instance = new PatternDataManagerSQLiteImpl(context);
        }
        return instance;
    }

    @Override
    public boolean deletePattern(IAsynResultListener listener) {

        PatternRequest request = new PatternRequest();
        request.opCode = PatternRequest.OpCode_DeletePattern;
        // A fresh task is needed because an AsyncTask cannot execute twice.
        new PatternDataManagerSQLiteImpl.PatternTask(listener).execute(request);

        return true;
    }

    @Override
    public List<PatternDbInfo> getAllPatternData(IAsynResultListener listener) {

        PatternRequest request = new PatternRequest();
        request.opCode = PatternRequest.OpCode_GetAllPatternData;
        new PatternDataManagerSQLiteImpl.PatternTask(listener).execute(request);

        return null;
    }

    public class PatternRequest {
        public final static int OpCode_DeletePattern = 0x06;
        /**
         * These codes are matched only in PatternTask's switch, so values reused by the other
         * request classes do not clash.
         */
        public final static int OpCode_GetAllPatternData = 0x02;

        public int opCode;
    }

    public class PatternTask extends AsyncTask<PatternRequest, String, Object> {

        public IAsynResultListener listener = null;

        public PatternTask(IAsynResultListener listener) {
            this.listener = listener;
        }

        @Override
        public Object doInBackground(PatternRequest... patternRequests) {
            Object response = null;
            // Only the first request is read. Any other op code leaves response null for the
            // listener.
            switch (patternRequests[0].opCode) {
                case PatternRequest.OpCode_DeletePattern: {
                    response = manager.deletePattern();
                    break;
                }
                case PatternRequest.OpCode_GetAllPatternData: {
                    response = manager.getPatterns();
                    break;
                }
            }

            return response;
        }

        @Override
        public void onPostExecute(Object object) {
            if (null != listener) {
                listener.getResult(object);
            }
        }
    }
}
