package com.selviro.gcs_hotel_user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selviro.gcs_hotel_user.account.UserAccountManager;
import butterknife.internal.DebouncingOnClickListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selviro.gcs_hotel_user.dialog.TipsDialog;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.SplashActivity;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.login.view.LoginActivity;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.service.JPushMessageReceiver;

import standin.backend.HotelBackend;

/**
 * Runs the app in Robolectric against a fresh stand-in backend on 127.0.0.1. The port is chosen
 * once per JVM, because the app reads its base URL setting once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected HotelBackend backend;
    private final List<CountDownLatch> held = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        String port = System.getProperty("gcs.test_port");
        if (port == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = String.valueOf(socket.getLocalPort());
            }
            System.setProperty("gcs.test_port", port);
        }
        backend = new HotelBackend(null).start(Integer.parseInt(port));
        System.setProperty("gcs.base_url", backend.url());
        System.setProperty("gcs.ws_url", backend.wsUrl());
        SPHelper.clear();
        UserAccountManager.getInstance().loginOut();
        // ButterKnife blocks clicks until a posted runnable runs; one dropped at a test's end
        // would block every later click in this JVM
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopBackend() {
        held.forEach(CountDownLatch::countDown);
        backend.shutdown();
    }

    /** Signs in as a seeded user, as a finished login leaves it. */
    protected void loginAs(String userId) {
        com.selviro.gcs_hotel_user.account.UserAccountBean bean = new com.selviro.gcs_hotel_user.account.UserAccountBean();
        bean.setToken(backend.newToken(userId));
        UserAccountManager.getInstance().update(bean);
    }

    /** Starts the app from its launcher as the seeded user, after the first start: the main screen. */
    protected MainActivity startLoggedIn(String userId) {
        loginAs(userId);
        SPHelper.put("welcome", 1);
        launch(SplashActivity.class);
        return next(MainActivity.class);
    }

    /** The backend's stay with that id. */
    protected JsonObject stay(String id) {
        for (JsonElement stay : backend.state().getAsJsonArray("stays")) {
            if (id.equals(stay.getAsJsonObject().get("id").getAsString())) {
                return stay.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** Holds the backend's replies on that path (a slow network) until the returned latch is counted down or the test ends. */
    @SuppressWarnings("unchecked")
    protected CountDownLatch hold(String path) throws Exception {
        Field routes = HotelBackend.class.getDeclaredField("routes");
        routes.setAccessible(true);
        HotelBackend.Route route = ((Map<String, HotelBackend.Route>) routes.get(backend)).get(path);
        CountDownLatch gate = new CountDownLatch(1);
        held.add(gate);
        backend.route(path, req -> {
            // a route runs holding the backend; waiting on it lets the other requests through
            synchronized (backend) {
                while (gate.getCount() > 0) {
                    try {
                        backend.wait(20);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            return route.handle(req);
        });
        return gate;
    }

    /** Delivers a JPush notification with those extras, as the push service would. */
    protected static void pushNotification(Activity screen, String extras) {
        screen.sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setPackage(screen.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_NOTIFICATION)
                .putExtra(JPushMessageReceiver.EXTRA_EXTRAS, extras));
    }

    /** Whether that screen shows a notice with that text. */
    protected static boolean notice(Activity screen, int text) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof TipsDialog && d.isShowing()
                && ((ContextWrapper) d.getContext()).getBaseContext() == screen
                && screen.getString(text).equals(((TextView) d.findViewById(R.id.content)).getText().toString()));
    }

    /** The old password is refused with the server's message, then the new one opens the main screen. */
    protected static void onlyTheNewPasswordLogsIn(LoginActivity account, String name, String old, String now) {
        passwordLogin(account, name, old);
        waitFor("old password refused", () -> "Wrong account or password".equals(toast()));
        passwordLogin(account, name, now);
        next(MainActivity.class);
    }

    protected static void passwordLogin(LoginActivity account, String name, String password) {
        type(account, R.id.account, name);
        type(account, R.id.password, password);
        click(account, R.id.login);
    }

    /** The text of the latest toast, or null. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs the main looper until the condition holds (network replies arrive from other threads);
     * the app's clock moves on with the real one.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Waits for the app to start the given screen, then starts it as the system would. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return launch(cls, found[0]);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        tap(view);
    }

    /** A click as a user's: the looper runs after it (ButterKnife takes one click per frame). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the clickable view holding the text (a list row), once it shows. */
    protected static void clickText(Activity activity, String text) {
        View[] found = new View[1];
        waitFor(text, () -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View view = found[0];
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The shown TextView under view with that text, or null. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
