/*
 * Timer task that moves each tick off the Timer thread by posting countdownAction to a Handler, so
 * view updates run on the looper of the thread that created the task.
 */
package jp.co.solsanex.banking.presentation.views.IssuedOtpScene;

import android.content.Context;
import android.os.Handler;

import java.util.TimerTask;

public class MyTimerTask extends TimerTask {
    public Context context;
    public Handler handler = new Handler();

    /**
     * The context must be an IssuedOtpSceneActivity; run casts it and throws ClassCastException
     * otherwise.
     */
    public MyTimerTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        //Operations are performed in main thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                ((IssuedOtpSceneActivity) context).countdownAction();

            }
        });
    }
}
