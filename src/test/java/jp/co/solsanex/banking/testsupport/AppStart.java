package jp.co.solsanex.banking.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ActivityThread;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import java.lang.reflect.Field;
import java.time.Duration;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import jp.co.solsanex.banking.data.datastore.BaseDataStore;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.data.network.ApiManager;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.data.storage.document.Uiid;
import jp.co.solsanex.banking.presentation.views.AccountListScene.AccountListSceneActivity;
import jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene.AdditionalApplicationSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene.CashcardFirstLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardSelectAccount1Scene.CashcardSelectAccount1SceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.base.ResponseDataToUI;
import jp.co.solsanex.banking.shared.component.BalanceTip;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.SharedPreferenceAccesser;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.LogcatToFileHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.TaskDispatcher;

/**
 * Starts the app as the launcher does (the bank API stand-in up through BankServer): the device passes the
 * splash's gates (READ_PHONE_STATE granted, USB debugging off, no su on the PATH).
 */
public final class AppStart {
    private AppStart() {
    }

    private static final Class<?>[] PROCESS_STATE = {GlobalVariable.class, BaseDataStore.class, ApiManager.class,
            ApiAccess.class, BaseActivity.class, UrlSchemeHelper.class, ResponseDataToUI.class, Uiid.class, BalanceTip.class,
            HomeSceneActivity.class, AccountListSceneActivity.class, CashcardSelectAccount1SceneActivity.class,
            CashcardFirstLoginSceneActivity.class, AdditionalApplicationSceneActivity.class, CheckClickHelper.class,
            TaskDispatcher.class, LogcatToFileHelper.class};
    private static Map<Field, Object> firstValues;
    private static Map<Object, Object> firstContents;

    /**
     * What a new process would see: the statics an earlier test's app left behind (the open database, the cached
     * preferences of another app instance, session values, saved cookies) go back to their values at the first start.
     */
    @SuppressWarnings("unchecked")
    public static void freshProcess() throws IllegalAccessException {
        if (!openedByThisApp(DatabaseManager.database)) {
            DatabaseManager.database = null;
        }
        SharedPreferenceAccesser.sharedPreferences = null;
        SharedPreferencesHelper.sharedPreferences = null;
        LaunchWorker.alertUpdateCounter = 0;
        LaunchWorker.backgroundStartTime = 0;
        LaunchWorker.backgroundEndTime = 0;
        LaunchWorker.backgroundState = 0;
        taken = null;
        heldBack = null;
        if (firstValues == null) {
            firstValues = new HashMap<>();
            firstContents = new IdentityHashMap<>();
            for (Class<?> type : PROCESS_STATE) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        Object value = field.get(null);
                        if (!Modifier.isFinal(field.getModifiers())) {
                            firstValues.put(field, value);
                        }
                        if (value instanceof Collection) {
                            firstContents.put(value, new ArrayList<>((Collection<?>) value));
                        } else if (value instanceof Map) {
                            firstContents.put(value, new HashMap<>((Map<?, ?>) value));
                        }
                    }
                }
            }
        }
        for (Map.Entry<Field, Object> first : firstValues.entrySet()) {
            first.getKey().set(null, first.getValue());
        }
        // the collections (cookies, session lists) hold again what they held at the first start
        for (Map.Entry<Object, Object> contents : firstContents.entrySet()) {
            if (contents.getKey() instanceof Collection) {
                Collection<Object> collection = (Collection<Object>) contents.getKey();
                collection.clear();
                collection.addAll((Collection<?>) contents.getValue());
            } else {
                Map<Object, Object> map = (Map<Object, Object>) contents.getKey();
                map.clear();
                map.putAll((Map<?, ?>) contents.getValue());
            }
        }
    }

    /** Tasks handed to Rx's io and computation schedulers or to Room's background executor and not yet run to the end. */
    private static final AtomicInteger HANDED_ON = new AtomicInteger();
    private static final Executor COUNTED;
    /** Tasks held back from the executor (null: none are), see holdBackground. */
    private static List<Runnable> heldBack;

    static {
        ExecutorService pool = Executors.newCachedThreadPool(run -> {
            Thread thread = new Thread(run, "counted-rx-room");
            thread.setDaemon(true);
            return thread;
        });
        Executor counted = task -> {
            synchronized (HANDED_ON) {
                if (heldBack != null) {
                    heldBack.add(task);
                    return;
                }
                HANDED_ON.incrementAndGet();
            }
            pool.execute(() -> {
                try {
                    task.run();
                } finally {
                    HANDED_ON.decrementAndGet();
                }
            });
        };
        // Rx's own schedulers drop a task disposed before it runs and run a periodic one again and again, so a count
        // kept through RxJavaPlugins.setScheduleHandler would not come back to zero. On an executor every task handed
        // on runs once (a disposed one ends at once). A delayed or periodic schedule (the second PIN's countdown,
        // Observable.interval on computation) waits on Rx's own timer and counts only once it is due: it keeps
        // no one waiting. Nothing else in the app or the tests sets these plugins.
        COUNTED = counted;
        Scheduler scheduler = Schedulers.from(counted, true);
        RxJavaPlugins.setIoSchedulerHandler(io -> scheduler);
        RxJavaPlugins.setComputationSchedulerHandler(computation -> scheduler);
        // Room refreshes its invalidation tracker on this executor after each write
        TaskExecutor room = new DefaultTaskExecutor();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                counted.execute(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                room.postToMainThread(runnable);
            }

            @Override
            public boolean isMainThread() {
                return room.isMainThread();
            }
        });
    }

    /**
     * A slow phone's background: the Rx and Room work handed on from now (a database query, a call's handling) waits,
     * neither run nor counted, until releaseBackground, so its answers come after what the main thread does meanwhile
     * (a screen drawn under its loading dialog).
     */
    public static void holdBackground() {
        synchronized (HANDED_ON) {
            heldBack = new ArrayList<>();
        }
    }

    /** The work held back is handed on, in the order it came. */
    public static void releaseBackground() {
        List<Runnable> held;
        synchronized (HANDED_ON) {
            held = heldBack;
            heldBack = null;
        }
        held.forEach(COUNTED::execute);
    }

    /**
     * Lets the app finish what it has set off (a screen's loads and what their results start): runs the main looper
     * until nothing handed on is left and nothing is due on the main thread, found so twice in a row. Rx tasks,
     * Room's background tasks and OkHttp calls count from when they are handed on; threads the app starts itself
     * count from their start (new Thread) or while they run app code (AsyncTask). A request parked in
     * TaskDispatcher.gotoacquire waits for a login the user has not made and is no work under way.
     */
    public static void settle() {
        int[] quietLooks = {0};
        Await.until(() -> {
            quietLooks[0] = atRest() ? quietLooks[0] + 1 : 0;
            return quietLooks[0] == 2;
        });
        // a phone stops and destroys a finished screen once the one now in front has settled, not while the finished
        // one still awaits what it set off
        for (ActivityController<?> finished : CLOSED) {
            if (finished.get().getApplication() == RuntimeEnvironment.getApplication() && !finished.get().isDestroyed()) {
                finished.stop().destroy();
            }
        }
        CLOSED.clear();
    }

    /**
     * Read from where work starts to where it ends: a thread or task hands on its calls and main-thread work before
     * it ends, a call hands its answer to the main thread before it finishes.
     */
    private static boolean atRest() {
        return !workUnderWay() && HANDED_ON.get() == 0 && KnownDispatchers.callsUnderWay() == 0
                && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /**
     * A thread in the app's code (new Thread, AsyncTask), or one the app has started that has not reached its code yet.
     * Rx and Room tasks and OkHttp calls are counted instead, and a call counts until the bank stand-in's answer is in,
     * so the stand-in needs no look of its own.
     */
    private static boolean workUnderWay() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            if (startedByApp(thread.getKey(), thread.getValue())) {
                return true;
            }
            boolean working = false;
            for (StackTraceElement frame : thread.getValue()) {
                String name = frame.getClassName();
                if (name.equals(TaskDispatcher.class.getName()) && frame.getMethodName().equals("gotoacquire")) {
                    working = false;
                    break;
                }
                working |= appCode(name);
            }
            if (working) {
                return true;
            }
        }
        return false;
    }

    /**
     * A thread started and not yet in its run's code (no frame, or Thread.run alone), made in the app's thread group
     * (the main thread's) and the app's: a Thread of its own kind, or one it gave no name (Thread-n), as the app names
     * none of those it starts while the libraries (OkHttp, Rx, the counted pool, the stand-in's server) name theirs. The
     * JVM's threads that never show a frame (Signal Dispatcher) are named and lie in the system group.
     */
    private static boolean startedByApp(Thread thread, StackTraceElement[] frames) {
        boolean notRunYet = frames.length == 0 || frames.length == 1
                && frames[0].getClassName().equals(Thread.class.getName()) && frames[0].getMethodName().equals("run");
        return notRunYet && thread.getThreadGroup() == Looper.getMainLooper().getThread().getThreadGroup()
                && (appCode(thread.getClass().getName()) || thread.getName().matches("Thread-\\d+"));
    }

    private static boolean appCode(String className) {
        return className.startsWith("jp.co.solsanex.") || className.startsWith("unnamed.") || className.startsWith("com.cyvevex.");
    }

    /** The app may open its database while it is created, before the test starts: that one stays. */
    private static boolean openedByThisApp(AppDatabase database) {
        try {
            String path = database.getOpenHelper().getReadableDatabase().getPath();
            return path.startsWith(RuntimeEnvironment.getApplication().getDatabasePath("x").getParent());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * The launcher icon tapped: the tap puts the display in touch mode (as Tap's) and the splash starts. Refused while a
     * screen of the app is open, which the launcher would bring forward instead: a later start ends the process first
     * (endProcess).
     */
    public static ActivityController<SplashSceneActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the splash with this intent past the same gates (phone-state permission granted, USB debugging off). */
    public static ActivityController<SplashSceneActivity> launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        Activity open = front() == null ? null : front().get();
        for (Activity screen : heldScreens()) {
            if (open == null && !screen.isDestroyed() && !screen.isFinishing() && screen.getApplication() == app) {
                open = screen;
            }
        }
        if (open != null) {
            throw new AssertionError(open.getClass().getSimpleName()
                    + " is open: the launcher brings it forward (a later start ends the process first)");
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        Tap.touchMode();
        return show(Robolectric.buildActivity(SplashSceneActivity.class, intent));
    }

    /**
     * The app's process ends with its screens and what it holds in memory: what a new process finds (freshProcess), and
     * no open database either (not closing it: the app's background work may still hold it). Its data (the database
     * file, the key file, the preferences) stays for a later start.
     */
    public static void endProcess() throws IllegalAccessException {
        // what the old process still has under way ends in it, not in the next one
        settle();
        for (Activity screen : heldScreens()) {
            ReflectionHelpers.<ActivityController<?>>getField(shadowOf(screen), "controller").close();
        }
        SCREENS.clear();
        CLOSED.clear();
        focused = null;
        // the starts it made and no screen took end with it
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        freshProcess();
        DatabaseManager.database = null;
    }

    /** Every screen Robolectric holds, in whatever stage (destroyed ones too). */
    private static List<Activity> heldScreens() {
        List<Activity> held = new ArrayList<>();
        for (Stage stage : Stage.values()) {
            held.addAll(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
        }
        return held;
    }

    /** The screens opened, the newest last (the phone's back stack). */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    private static ActivityController<?> focused;
    /** Screens finished and paused, to be stopped and destroyed. */
    private static final List<ActivityController<?>> CLOSED = new ArrayList<>();

    /**
     * Opens a screen as Android does: the front screen is paused, the new one created, started, resumed and drawn, then
     * the covered one stopped (it stays started under a translucent or floating window, which shows it through); once
     * drawn the new one has the window focus, taken from the screen it covers. A start with FLAG_ACTIVITY_CLEAR_TOP of
     * a screen open beneath reaches that one: with FLAG_ACTIVITY_SINGLE_TOP it gets the intent (see clearTop) and is
     * the screen given back; without, it finishes with the screens above it and a new one is made from the intent.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> show(ActivityController<T> screen) {
        taken = null;
        Intent intent = screen.getIntent();
        ActivityController<?> beneath = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 ? null : openBeneath(intent);
        if (beneath != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            clearTop(beneath, intent);
            return (ActivityController<T>) beneath;
        }
        ActivityController<?> covered = front();
        covered = covered != null && covered.get().isResumed() ? covered.pause() : null;
        if (beneath != null) {
            finishFrom(SCREENS.indexOf(beneath));
            covered = null;
        }
        lastStart = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        screen.setup();
        SCREENS.add(screen);
        OPENER.put(screen.get(), covered);
        TypedArray window = screen.get().obtainStyledAttributes(
                new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        if (covered != null && !window.getBoolean(0, false) && !window.getBoolean(1, false)) {
            covered.stop();
        }
        window.recycle();
        focusFront();
        return screen;
    }

    /**
     * The screen each was opened over (while that one was in front); the newest start not yet opened when the newest
     * screen was opened (another one since: the front screen started a screen, which comes on top).
     */
    private static final Map<Activity, ActivityController<?>> OPENER = new WeakHashMap<>();
    private static Intent lastStart;

    /** The newest screen of this app open that has not finished. */
    private static ActivityController<?> front() {
        ActivityController<?> front = null;
        for (ActivityController<?> screen : SCREENS) {
            if (!screen.get().isFinishing() && screen.get().getApplication() == RuntimeEnvironment.getApplication()) {
                front = screen;
            }
        }
        return front;
    }

    /** The screen a finger reaches: the front screen while it is resumed (null when it is not). */
    static Activity resumedFront() {
        ActivityController<?> front = front();
        return front != null && front.get().isResumed() ? front.get() : null;
    }

    /**
     * As a phone's window manager: the front screen, the newest one open that has not finished, has the window focus
     * while it is resumed and no dialog of its own shows over it; when it finishes, it is closed and the one it covered
     * gets the focus back.
     */
    static void focusFront() {
        SCREENS.removeIf(screen -> screen.get().getApplication() != RuntimeEnvironment.getApplication()
                || screen.get().isDestroyed());
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            if (i < SCREENS.size() && SCREENS.get(i).get().isFinishing()) {
                close(SCREENS.get(i));
            }
        }
        singleTop();
        ActivityController<?> front = front();
        if (front != null && (!front.get().isResumed() || dialogOver(front.get()))) {
            front = null;
        }
        if (front == focused) {
            return;
        }
        if (focused != null && SCREENS.contains(focused)) {
            focused.windowFocusChanged(false);
        }
        focused = front;
        if (front != null) {
            front.windowFocusChanged(true);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A focusable window of the screen (a dialog, a focusable popup) shown over its own: on a phone it takes the window
     * focus from the screen until it is dismissed or hidden. The screen's own window lies beneath all of them, so one
     * shown in onCreate, added before it, counts too.
     */
    private static boolean dialogOver(Activity screen) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mParams");
        for (int i = 0; i < windows.size(); i++) {
            if (windows.get(i) != screen.getWindow().getDecorView() && windows.get(i).isShown()
                    && Tap.screenOf(windows.get(i).getContext()) == screen
                    && (params.get(i).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A start of the resumed front screen's own kind with FLAG_ACTIVITY_SINGLE_TOP (the splash's second route to the
     * terms) reaches that screen as a new intent, as on a phone (see newIntent).
     */
    private static void singleTop() {
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ActivityController<?> front = front();
        if (start != null && front != null && front.get().isResumed() && (start.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                && start.getComponent() != null && start.getComponent().getClassName().equals(front.get().getClass().getName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            lastStart = start == lastStart ? shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() : lastStart;
            newIntent(front, start);
        }
    }

    /**
     * As Android gives a screen a new intent: a stopped screen is restarted and started first, only a resumed one is
     * paused; then it gets the intent and is resumed.
     */
    private static void newIntent(ActivityController<?> screen, Intent intent) {
        if (ReflectionHelpers.<Boolean>getField(screen.get(), "mStopped")) {
            screen.restart();
        } else if (screen.get().isResumed()) {
            screen.pause();
        }
        screen.newIntent(intent).resume();
    }

    /** The newest screen open, not finished, of the kind the intent names (null: none). */
    private static ActivityController<?> openBeneath(Intent intent) {
        ActivityController<?> target = null;
        for (ActivityController<?> screen : SCREENS) {
            if (!screen.get().isFinishing() && screen.get().getApplication() == RuntimeEnvironment.getApplication()
                    && screen.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                target = screen;
            }
        }
        return target;
    }

    /**
     * A start with FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP to the screen open beneath others that show found
     * (target), as on a phone: the screens above it finish, none of them uncovering another, and it gets the intent in
     * front (see newIntent); they are stopped and destroyed once the app settles.
     */
    private static void clearTop(ActivityController<?> target, Intent intent) {
        finishFrom(SCREENS.indexOf(target) + 1);
        newIntent(target, intent);
        focusFront();
    }

    /**
     * The screens from this place in the back stack up finish as a clear-top start ends them: each is paused if it was
     * resumed, loses the focus and is stopped and destroyed once the app settles; the screen beneath them is not
     * resumed, as the start it makes way for comes in front.
     */
    private static void finishFrom(int first) {
        List<ActivityController<?>> above = new ArrayList<>(SCREENS.subList(first, SCREENS.size()));
        for (int i = above.size() - 1; i >= 0; i--) {
            ActivityController<?> finished = above.get(i);
            finished.get().finish();
            if (finished.get().isResumed()) {
                finished.pause();
            }
            retire(finished);
        }
    }

    /** A finished screen leaves the back stack and the focus; it is stopped and destroyed once the app settles. */
    private static void retire(ActivityController<?> finished) {
        SCREENS.remove(finished);
        if (focused == finished) {
            focused = null;
            finished.windowFocusChanged(false);
        }
        CLOSED.add(finished);
    }

    /**
     * As Android closes a finished screen: it is paused; if it was in front and started no screen that comes on top
     * instead, the screen it uncovers is restarted as far as it had gone down, gets its result (when it started it for
     * one), is resumed and gets the focus back; the finished one is stopped and destroyed once the app settles.
     */
    private static void close(ActivityController<?> finished) {
        Activity gone = finished.get();
        boolean inFront = !ReflectionHelpers.<Boolean>getField(gone, "mStopped") && front() != null
                && SCREENS.indexOf(front()) < SCREENS.indexOf(finished);
        if (gone.isResumed()) {
            finished.pause();
        }
        ActivityController<?> under = front();
        if (inFront && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == lastStart) {
            if (ReflectionHelpers.<Boolean>getField(under.get(), "mStopped")) {
                under.restart();
            }
            Map<?, ?> started = ReflectionHelpers.getField(Shadow.extract(
                    ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation()), "intentRequestCodeMap");
            Object request = started.get(new Intent.FilterComparison(gone.getIntent()));
            if (OPENER.get(gone) == under && request != null && ReflectionHelpers.<Integer>getField(request, "requestCode") >= 0) {
                shadowOf(under.get()).receiveResult(gone.getIntent(), shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
            }
            if (!under.get().isResumed()) {
                under.resume();
            }
        }
        retire(finished);
        focusFront();
    }

    /**
     * Waits for the next screen the activity starts (with or without a request code), letting the main looper's clock
     * run on by 100 ms each time the app has nothing under way (the splash waits 2 s before it moves on), so the time
     * the app sees pass does not depend on how fast its work ends.
     */
    public static Intent next(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        int[] quietLooks = {0};
        Await.until(() -> {
            quietLooks[0] = atRest() ? quietLooks[0] + 1 : 0;
            if (quietLooks[0] == 2 && shadow.peekNextStartedActivity() == null) {
                quietLooks[0] = 0;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            return shadow.peekNextStartedActivity() != null;
        });
        // a screen that finished as it started this one is closed while its start is still there to see
        focusFront();
        taken = shadow.getNextStartedActivity();
        return taken;
    }

    /** The start the test took last (next) and has not opened yet: on a phone its screen lies on top. */
    private static Intent taken;

    /**
     * A start the app has made that the test has not opened, one it took (next) too (null: none): on a phone the screen it starts comes on top
     * and takes the taps. The newest start not yet opened when the newest screen was opened is none (a start passed
     * over), nor is one the front screen got as a new intent.
     */
    static Intent pendingStart() {
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return start == lastStart ? taken : start;
    }

    /**
     * Opens another app's screen the app started (a web page in the browser: an intent no screen of this app takes), as
     * a phone does any screen on top: this app's front screen is paused and stopped under it and its window loses the
     * focus, until the person comes back (backToApp).
     */
    public static void openOtherApp(Intent start) {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        if (start.getComponent() != null && start.getComponent().getPackageName().equals(app)
                || app.equals(start.getPackage())) {
            throw new AssertionError(start + " opens a screen of this app");
        }
        taken = null;
        ActivityController<?> covered = front();
        lastStart = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (covered != null && covered.get().isResumed()) {
            covered.pause();
        }
        if (covered != null && !ReflectionHelpers.<Boolean>getField(covered.get(), "mStopped")) {
            covered.stop();
        }
        focusFront();
    }

    /**
     * The person comes back from the other app's screen (the back key there): this app's front screen is restarted,
     * started and resumed, and gets the window focus back.
     */
    public static void backToApp() {
        ActivityController<?> front = front();
        if (front.get().isResumed()) {
            throw new AssertionError(front.get().getClass().getSimpleName() + " is in front, under no other app's screen");
        }
        if (ReflectionHelpers.<Boolean>getField(front.get(), "mStopped")) {
            front.restart();
        }
        front.resume();
        focusFront();
    }

    /** Opens the screen an intent names, as Android would. */
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return show(Robolectric.buildActivity(type, intent)).get();
    }

    /** Opens the next screen of the given kind the activity starts, passing over others it opens first (coach marks). */
    public static <T extends Activity> T open(Activity from, Class<T> kind) throws ClassNotFoundException {
        Intent intent = next(from);
        while (kind != Activity.class && !kind.getName().equals(intent.getComponent().getClassName())) {
            intent = next(from);
        }
        return open(intent);
    }
}
