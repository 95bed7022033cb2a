package com.brisato.user;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.activity.Activty_Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (tools/start): runs the stand-in API server and the launcher activity
 * under Robolectric, and prints the login screen it shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        Activty_Login login = launch(Activty_Login.class, new Intent(Intent.ACTION_MAIN));
        // execute() blocks on this thread until the reply arrives, so the main looper does not
        // need to be idled here.
        System.out.println("Stand-in API server at " + server.baseUrl() + ", answering status_check: "
                + AppUtils.getdata().status_check("", "").execute().body().string());
        System.out.println("Screen: " + login.getClass().getSimpleName());
        print(login.getWindow().getDecorView(), "  ");
        assertTrue(login.findViewById(R.id.submit_login).isShown());
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets instead; a field with no hint prints
            // "[null]".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children get the same indent, so the printout is a flat list rather than a
                // nested one.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
