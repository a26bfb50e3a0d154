/*
 * Runs as an AsyncTask. doInBackground reads the stored activation host, sends a HEAD request
 * there and turns its Date header into a shift in seconds, and onPostExecute hands the resulting
 * TimeShiftResponse to the public timeShiftRequest field. That field must be set before execute,
 * or the result is dropped. Early failures return false with a shift of 0, while a storage error
 * after the shift was computed returns false with the computed shift.
 */
package jp.co.solsanex.banking.mhbk_digipasslibrary;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;

import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.TimeShiftResponse;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;

/**
 * Synchronises the token clock: reads the server time (the Date header of the activation host),
 * stores the client/server time shift and the time of this synchronisation in the secure storage,
 * then calls timeShiftRequest on the UI thread. The callback comes on failure too.
 */
public class CheckTimeShift extends AsyncTask<String, Object, TimeShiftResponse> {

    public Activity activity;
    public Context context;
    public TimeShiftRequest timeShiftRequest;

    public CheckTimeShift(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    protected TimeShiftResponse doInBackground(String... params) {
        // This is a one-element array, so multiDeviceActivation can report an error back through
        // it; 0 means no error.
        int[] errorCode = {0};
        multiDeviceActivation mda = new multiDeviceActivation(activity, context);
        String host = mda.getAccessUrlfromSecureStrage(errorCode);
        // A storage error or a host that was never stored ends the task before any network access.
        if (errorCode[0] != 0 || host == null) {
            return new TimeShiftResponse(false, 0);
        }
        HttpURLConnection urlCon = null;
        try {
            urlCon = (HttpURLConnection) new URL(NetworkHelper.url("https://" + host + "/")).openConnection();
            // Only headers are needed, because the shift comes from the Date header alone.
            urlCon.setRequestMethod("HEAD");
            urlCon.setConnectTimeout(30000);
            urlCon.setReadTimeout(30000);
            // This sends the request; the status is ignored, so even an error status yields a date
            // if the server sent one.
            urlCon.getResponseCode();
            // This is in milliseconds since the epoch; 0 means the response had no usable Date
            // header.
            long serverDate = urlCon.getDate();
            if (serverDate == 0) {
                return new TimeShiftResponse(false, 0);
            }
            // The date is converted to seconds for compareTimeShift. For example, a server date of
            // 1,000,060,000 ms against a device clock of 1,000,000 s gives a shift of +60.
            long shift = mda.compareTimeShift(serverDate / 1000L, errorCode);
            mda.setServerTimeShifttoSecureStrage(String.valueOf(shift), errorCode);
            // Stores the current time in epoch seconds as the moment of this synchronisation.
            mda.setTwentyFourTimertoSecureStrage(String.valueOf(System.currentTimeMillis() / 1000L), errorCode);
            // Success requires both writes to pass; a nonzero code from either write stays in
            // errorCode[0], because later successes do not reset it.
            return new TimeShiftResponse(errorCode[0] == 0, shift);
        } catch (Exception e) {
            return new TimeShiftResponse(false, 0);
        } finally {
            // Runs on every path, including the early return for a missing date.
            if (urlCon != null) {
                urlCon.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(TimeShiftResponse response) {
        // Runs on the UI thread; when no listener is set, the result is discarded.
        if (timeShiftRequest != null) {
            timeShiftRequest.timeShiftRequestCallback(response, activity);
        }
    }

    /**
     * The callback receives the result together with the activity given to the constructor.
     */
    public interface TimeShiftRequest {
        void timeShiftRequestCallback(TimeShiftResponse response, Activity activity);
    }
}
