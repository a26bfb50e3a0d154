/*
 * Supplies an RxJava Scheduler that runs each scheduled task on the Android main thread by posting
 * it to a Handler bound to the main Looper.
 */
package jp.co.solsanex.banking.shared.utilties;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public class AndroidSchedulers implements Executor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Wraps this executor, so each task the scheduler dispatches goes through execute below.
     */
    public final Scheduler scheduler = Schedulers.from(this);

    public static AndroidSchedulers instance;

    /**
     * Creates one shared instance on first use; synchronized so two concurrent first calls cannot
     * create two.
     */
    public static synchronized Scheduler mainThread() {
        if (instance == null) {
            instance = new AndroidSchedulers();
        }
        return instance.scheduler;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        mainHandler.post(command);
    }
}
