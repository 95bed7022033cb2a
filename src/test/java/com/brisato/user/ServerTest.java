package com.brisato.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.activity.Activty_Login;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Base of the tests that run the app against a fresh stand-in API server. */
public abstract class ServerTest {
    protected ApiServer server;
    private HttpServer errors;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        AppUtils.Url = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
        if (errors != null) {
            errors.stop(0);
        }
    }

    /** Replaces the stand-in server, on its port, by one that answers every request with an error status (404). */
    protected void serverAnswersErrors() {
        int port = server.port();
        server.stop();
        try {
            errors = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        errors.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        errors.start();
    }

    /** Runs the main looper until the condition holds, while replies arrive from OkHttp's threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** Logs in as the seed user Asha through the login screen; returns the intent it started (the dashboard). */
    public static Intent logInAsSeedUser() {
        Activty_Login login = launch(Activty_Login.class, new Intent());
        type(login, R.id.et_lg_mobile, "9876543210");
        type(login, R.id.et_lg_password, "asha1234");
        click(login, R.id.submit_login);
        idleUntil(() -> nextStarted(login) != null);
        return nextStarted(login);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
