package com.dravadex.yunduoketang.testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.activity.LoginSchoolActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

/**
 * Drives the app the way a user and Android do it, for the job tests: starts activities, runs the
 * main looper while the app's requests reach the server stand-in, follows the activities the app
 * starts, clicks and types. The seed school is {@link #DOMAIN}, its demo user {@link #PHONE}.
 */
public final class AppFlow {
    public static final String DOMAIN = "demo.edu-demo.example";
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    private static volatile boolean settling;

    private AppFlow() {
    }

    /** Runs the main looper (with its delayed tasks) while requests get their answers. */
    public static void settle() {
        settle(15, 60);
    }

    /** As {@link #settle()}, in the given number of half-second steps with the given real pause after each. */
    public static void settle(int steps, long pauseMillis) {
        settling = true;
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(pauseMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        settling = false;
    }

    /** Runs the main looper, without moving its clock, until done holds (work on other threads, such as downloads). */
    public static void waitUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.call());
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return startScreen(cls, intent).get();
    }

    /** As {@link #start(Class, Intent)}, with the controller that pauses, stops and resumes the screen. */
    public static <T extends Activity> ActivityController<T> startScreen(Class<T> cls, Intent intent) {
        enableClicks();
        dropEarlierTestsScreens();
        dropEarlierTestsFileRoots();
        RxAndroidPlugins.setMainThreadSchedulerHandler(AppFlow::afterFrames);
        ActivityController<T> screen = create(cls, intent);
        settle();
        return screen;
    }

    /**
     * Creates and shows the activity; the answers to the requests it sends meanwhile are delayed as in
     * {@link #settle()}, which must follow.
     */
    public static <T extends Activity> ActivityController<T> create(Class<T> cls, Intent intent) {
        settling = true;
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * ButterKnife's click debouncer is static and is re-enabled by a task on the main looper; a test
     * that ends before that task runs would leave the next test's first click swallowed.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Answers reach the main thread a few frames after they arrive, as over a network. The looper's
     * clock stands still while the main thread works, so an answer that arrives meanwhile would
     * otherwise run before the frame that lays out the views built for the previous answer. Only
     * while {@link #settle()} moves the clock: tests that run the looper themselves are not delayed.
     * The start does the same.
     */
    public static Scheduler afterFrames(Scheduler main) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        return worker.schedule(run, unit.toMillis(delay) + (settling ? 50 : 0), TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    /**
     * EventBus's default bus is static: the screens of earlier tests (each test has its own
     * application) would still get this test's events, e.g. the login event, and act on them.
     */
    @SuppressWarnings("unchecked")
    private static void dropEarlierTestsScreens() {
        try {
            java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object s : new ArrayList<>(((Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                Activity a = s instanceof Activity ? (Activity) s : s instanceof Fragment ? ((Fragment) s).getActivity() : null;
                if (a != null && a.getApplication() != RuntimeEnvironment.getApplication()) {
                    EventBus.getDefault().unregister(s);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * FileProvider keeps each authority's roots, made from the folders of the first application that
     * asked, in a static cache; each test's application has folders of its own.
     */
    private static void dropEarlierTestsFileRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** The activity the app asked for last (started with its intent), or null if none. */
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Follows the started activities until one of the given class is on screen; while none is asked
     * for, lets a few more answers arrive (the first requests of a test JVM are slow).
     */
    public static <T extends Activity> T nextOf(Class<T> cls) throws ClassNotFoundException {
        for (int waits = 0; waits < 4; ) {
            Activity a = next();
            if (a == null) {
                waits++;
                settle();
            } else if (cls.isInstance(a)) {
                return cls.cast(a);
            }
        }
        throw new AssertionError("the app did not start " + cls.getSimpleName());
    }

    public static void click(Activity activity, int id) {
        assertNotNull("view on screen", activity.findViewById(id));
        enableClicks();
        activity.findViewById(id).performClick();
        settle();
    }

    /** The view under v that shows text (depth first), or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The view that shows text on the activity's screen, laid out at 720x1280. */
    public static View find(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        View v = find(root, text);
        assertNotNull(text, v);
        return v;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Chooses the seed school by its address and opens its main screen. */
    public static MainActivity enterSchool() throws Exception {
        StubServerRule.start();
        LoginSchoolActivity school = start(LoginSchoolActivity.class);
        type(school, R.id.school_url_edit, DOMAIN);
        click(school, R.id.search_school_btn);
        return nextOf(MainActivity.class);
    }

    /** Logs the demo user in (after {@link #enterSchool()}). */
    public static void logIn() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_num_edit, PHONE);
        type(login, R.id.login_password_edit, PASSWORD);
        click(login, R.id.login_enter_btn);
    }
}
