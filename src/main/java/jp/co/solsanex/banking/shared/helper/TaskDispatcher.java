/*
 * Makes one thread wait until another signals it, using a shared semaphore that starts with no
 * permits. gotoacquire records the activity and blocks the caller. gotorelease shows that
 * activity's loading indicator, then releases one permit. The instance, semaphore and activity are
 * static, so every caller shares them.
 */
package jp.co.solsanex.banking.shared.helper;

import java.util.concurrent.Semaphore;

import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;

public class TaskDispatcher {
    public static volatile TaskDispatcher instance;

    public static Semaphore semaphore;

    public static BaseActivity currentActivity;

    /**
     * Double-checked locking on the volatile instance; the semaphore is created together with the
     * first instance.
     */
    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    semaphore = new Semaphore(0);
                    instance = new TaskDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces both without locking. Threads already blocked on the old semaphore are not woken by
     * later releases.
     */
    public static void resetSemaphore() {
        instance = new TaskDispatcher();
        semaphore = new Semaphore(0);
    }

    public boolean getQueuedThreads() {
        return semaphore.hasQueuedThreads();
    }


    /**
     * Blocks the calling thread until a permit is released. On interrupt, the trace is printed and
     * the method returns without a permit.
     */
    public void gotoacquire(BaseActivity context) {
        try {
            currentActivity = context;
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void gotorelease() {
        // gotoacquire must have run first, because showLoading dispatches on currentActivity.
        showLoading();
        semaphore.release();
    }

    public void showLoading() {
        if(currentActivity instanceof HomeSceneActivity) {
            ((HomeSceneActivity)currentActivity).toShowLoading();
        } else if (currentActivity instanceof CashcardHomeSceneActivity) {
            ((CashcardHomeSceneActivity)currentActivity).toShowLoading();
        } else {
            (currentActivity).showLoading();
        }
    }
}
