/*
 * Launches the login activity with an empty intent, enters a mobile number and password and
 * submits, then checks that the dashboard is the next activity started, that Shared now holds the
 * user's name, and that the login screen is finishing.
 */
package com.brisato.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brisato.user.activity.Activity_dashboard;
import com.brisato.user.activity.Activty_Login;
import com.brisato.user.utils.Shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts on its login screen, and a login against the stand-in server reaches the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerTest {

    @Test
    public void startsOnLoginAndLogsInToDashboard() {
        Activty_Login login = launch(Activty_Login.class, new Intent());
        assertTrue(login.findViewById(R.id.submit_login).isShown());

        type(login, R.id.et_lg_mobile, "9876543210");
        type(login, R.id.et_lg_password, "asha1234");
        click(login, R.id.submit_login);

        // The login reply arrives asynchronously, so the test idles until an activity start has
        // been recorded before it reads the started intent's component.
        idleUntil(() -> nextStarted(login) != null);
        assertEquals(Activity_dashboard.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("Asha Verma", Shared.getUserName());
        assertTrue(login.isFinishing());
    }
}
