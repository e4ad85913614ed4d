package com.syrivel.longmendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrivel.longmendao.activity.MainActivity;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.util.SpUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;

/**
 * Runs the app under Robolectric against a fresh backend stand-in, which the app reaches through its
 * api.base.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Backend backend;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackend() throws ReflectiveOperationException {
        // ButterKnife drops clicks until a runnable it posts turns them on again; one that a
        // previous test left in its looper would leave every click of this test dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        backend = Backend.start();
        System.setProperty("api.base.url", backend.url());
        AppConstants.needUpdateApi = true;
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        backend.stop();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the seeded account in, as a log-in would leave it: its token stored, the API rebuilt. */
    protected void signIn(String accountId) {
        SpUtils.putString(context(), "token", backend.store.signIn(accountId));
        AppConstants.needUpdateApi = true;
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context(), type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** The main screen fromMyTab opened. */
    protected MainActivity main;

    /** Launches the main screen and taps its My tab. */
    protected MainActivity myTab() {
        MainActivity main = launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        idle();
        return main;
    }

    /** Opens the My tab of the main screen, taps one of its rows and returns the screen it starts. */
    protected Intent fromMyTab(int row) {
        main = myTab();
        // the rows hand on the counters and the account the tab has loaded (each its own answer)
        TextView posts = main.findViewById(R.id.tv_post_num);
        TextView id = main.findViewById(R.id.tv_id);
        waitFor(() -> !posts.isShown() || !posts.getText().toString().equals("0") && id.getText().toString().startsWith("ID:"));
        main.findViewById(row).performClick();
        return nextStarted(main);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, then runs the main looper (ButterKnife takes no click until it has let go of the last one). */
    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** Runs the main looper until the condition holds (requests answer on io threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not reached");
    }

    /** Clicks the activity's view and runs what the click posts (ButterKnife's debounce is reset on the looper). */
    protected void click(Activity activity, int id) {
        idle();
        click(activity.findViewById(id));
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the screen's send-code button and returns the code the stand-in "sent" to the phone (+86). */
    protected String sentCode(Activity activity, String phone) {
        ShadowToast.reset();
        click(activity, R.id.tv_send_code);
        waitFor(() -> "验证码已发送，请查收".equals(lastToast()));
        return backend.store.smsCodes.get("86 " + phone);
    }

    /** Waits for the next screen the activity starts and returns its intent. */
    protected Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the activity's view and launches the screen it starts, which must be of the type. */
    protected <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Drags a finger down (dy > 0) or up (dy < 0) across the view, as a pull-to-refresh or load-more. */
    protected void drag(View view, float dy) {
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 10},
                {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}}) {
            MotionEvent event = MotionEvent.obtain(t, t, (int) step[0], 10, y + step[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of every shown TextView under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The text of the activity's TextView. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text a date wheel (MyCalendarView) draws in its middle row. */
    protected static String wheel(Activity activity, int id) {
        View view = activity.findViewById(id);
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        String middle = null;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            ShadowCanvas.TextHistoryEvent text = drawn.getDrawnTextEvent(i);
            if (Math.abs(text.y - view.getHeight() / 2f) < nearest) {
                nearest = Math.abs(text.y - view.getHeight() / 2f);
                middle = text.text;
            }
        }
        return middle;
    }

    protected static boolean shows(View view, String text) {
        return texts(view).contains(text);
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }
}
