package com.dravadex.yunduoketang.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.testsupport.StubServerRule;
import com.dravadex.yunduoketang.view.activity.SplashActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Not a test (Surefire does not match its name). Does the host's part: starts the server stand-in,
 * creates the application, starts the launcher activity and then each activity the app asks for, with
 * the intent it gives, printing each screen's view tree; between screens it performs the user's steps
 * of -Dstart.actions (";"-separated: click:ID, text:ID=VALUE, lastpage:PAGER_ID, wait:SECONDS; an ID not
 * on the screen is looked up in the dialog shown on it, which is printed too) and at the end writes
 * a PNG of the last screen (-Dstart.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {
    /**
     * Newest shown activity first; entries stay after they finish until top() drops them.
     */
    private final Deque<Activity> stack = new ArrayDeque<>();
    /**
     * The dialog last printed, compared by identity, so one dialog is printed only once across
     * loop passes.
     */
    private Dialog shownDialog;

    @Test
    public void start() throws Exception {
        StubServerRule.start();
        // Must be set before the first activity is created, so answers to its requests are delayed
        // by frames as in the job tests.
        RxAndroidPlugins.setMainThreadSchedulerHandler(AppFlow::afterFrames);
        Application app = RuntimeEnvironment.getApplication();
        StubServerRule.signInstalledApp(app);
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        show(AppFlow.create(SplashActivity.class, new Intent(app, SplashActivity.class)).get());
        // An unset property gives one empty action, which the loop skips; "click:a;;click:b" gives
        // an empty middle entry, also skipped.
        Deque<String> actions = new ArrayDeque<>(Arrays.asList(System.getProperty("start.actions", "").split(";")));
        while (true) {
            settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // A started activity takes priority over the next action, and continue settles again
            // before looking for a further one.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                show(AppFlow.create(cls, next).get());
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog stays reported after it is dismissed, so isShowing is checked.
            if (dialog != null && dialog.isShowing() && dialog != shownDialog) {
                shownDialog = dialog;
                StringBuilder sb = new StringBuilder("== dialog ").append(dialog.getClass().getName()).append('\n');
                dump(dialog.getWindow().getDecorView(), 0, sb);
                System.out.print(sb);
            }
            String action = actions.poll();
            if (action == null) {
                break;
            }
            if (!action.isEmpty()) {
                act(top(), action.trim());
            }
        }
        writePng(top());
    }

    private Activity top() {
        // At least one entry is kept, so writePng still has a screen when the last activity
        // finishes.
        while (stack.size() > 1 && stack.peek().isFinishing()) {
            stack.pop();
        }
        return stack.peek();
    }

    private void show(Activity activity) {
        // Settling first lets the answers to requests sent during creation reach the views before
        // the tree is printed.
        settle();
        stack.push(activity);
        StringBuilder sb = new StringBuilder("== ").append(activity.getClass().getName()).append('\n');
        dump(activity.getWindow().getDecorView(), 0, sb);
        System.out.print(sb);
    }

    /**
     * Runs the main looper (with its delayed tasks) while the app's requests get their answers, which
     * reach the main thread a few frames after they arrive, as in the job tests.
     */
    private static void settle() {
        // That is 20 steps of 500 ms looper time (10 s on the looper clock), with a 100 ms real
        // pause after each.
        AppFlow.settle(20, 100);
    }

    private static void act(Activity activity, String action) {
        System.out.println("-> " + action);
        // Each action needs a ':'; without one, substring gets -1 and throws. Only the first ':'
        // splits kind from argument.
        String kind = action.substring(0, action.indexOf(':'));
        String arg = action.substring(action.indexOf(':') + 1);
        // For "text:name_edit=a=b", the name is "name_edit" and the value set is "a=b", since only
        // the first '=' splits them.
        String name = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
        if (kind.equals("wait")) {
            // For "wait:3", settle runs until 3000 ms of real time have passed; the last settle
            // can run past that.
            for (long end = System.currentTimeMillis() + Long.parseLong(arg) * 1000; System.currentTimeMillis() < end; ) {
                settle();
            }
            return;
        }
        // The name is resolved as an id in the app's package, looked up on the activity first,
        // then in a showing dialog.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) {
            view = dialog.findViewById(id);
        }
        if (view == null) {
            throw new IllegalStateException("no view " + name + " on " + activity.getClass().getSimpleName());
        }
        if (kind.equals("text")) {
            ((TextView) view).setText(arg.substring(arg.indexOf('=') + 1));
        } else if (kind.equals("lastpage")) {
            ViewPager pager = (ViewPager) view;
            // This jumps to the last page without animation; after layout, the displayed page is
            // the child whose left edge equals the pager's scroll, and that page is clicked.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            settle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page.getLeft() == pager.getScrollX()) {
                    page.performClick();
                }
            }
        } else {
            view.performClick();
        }
    }

    private static void writePng(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor's laid-out size is used; at w360dp-h640dp xhdpi this is 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/screen.png")).getAbsoluteFile();
        // The result is ignored, but the default target/screen.png gets its folder in a fresh
        // tree.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG " + root.getWidth() + "x" + root.getHeight() + " of " + activity.getClass().getSimpleName() + " written to " + png);
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        // An invisible or gone view is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry makes getResourceEntryName throw, so the number is
            // printed instead.
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                sb.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
