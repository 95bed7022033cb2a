/*
 * Robolectric tests that drive the account screens end to end (login, sign-up with OTP, password
 * reset, profile edit and photo upload, password change, logout and the session check) against the
 * server that ServerTest runs. Each step types into views, clicks, then idles the main looper
 * until an outcome shows: a started activity, an alert dialog or a toast, which is why ShadowToast
 * is reset before a wait. Shared's static preferences carry the session from one step to the next,
 * and direct calls through AppUtils.getdata check what the server stored.
 */
package com.brisato.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brisato.user.NetwokSetup.AppUtils;
import com.brisato.user.activity.Activity_Changepassword;
import com.brisato.user.activity.Activity_ForgotPassword;
import com.brisato.user.activity.Activity_NewPassword;
import com.brisato.user.activity.Activity_Otp;
import com.brisato.user.activity.Activity_dashboard;
import com.brisato.user.activity.Activity_mobile;
import com.brisato.user.activity.Activity_profileUpdate;
import com.brisato.user.activity.Activity_registration;
import com.brisato.user.activity.Activty_Login;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.Shared;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

/** Log in, sign up, forgot password, profile and log out, run against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {

    /**
     * The same MD5 hex that the direct Login_new call below sends in place of the plain password.
     */
    private static String md5(String text) {
        return new CommonHelper(RuntimeEnvironment.getApplication()).MD5(text);
    }

    /** Logs in through the login screen; the activity it started, or null when it showed a message. */
    private static Intent login(String user, String password) {
        // Clearing the last toast first means the wait below reacts only to this attempt's
        // message.
        ShadowToast.reset();
        Activty_Login login = launch(Activty_Login.class, new Intent());
        type(login, R.id.et_lg_mobile, user);
        type(login, R.id.et_lg_password, password);
        click(login, R.id.submit_login);
        // Stops on whichever outcome comes first: a started screen, an alert dialog or a toast;
        // the return is then null when the login only showed a message.
        idleUntil(() -> nextStarted(login) != null || ShadowDialog.getLatestDialog() instanceof AlertDialog
                || ShadowToast.getTextOfLatestToast() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Waits for the next activity the given one starts, and takes it off the list. */
    private static Intent started(Activity from) {
        // A one-slot array lets the lambda keep what it polled, since it can only capture
        // effectively final locals; each poll also takes the intent off the list.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static boolean is(Intent intent, Class<?> type) {
        // False for a null intent, so a missing start fails the assertion instead of throwing.
        return intent != null && intent.getComponent().getClassName().equals(type.getName());
    }

    private static CharSequence error(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String dialogMessage() {
        // Reads the message through the dialog's platform android.R.id.message view.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the state at this position from the state dialog that the given field opens. */
    private static String pickState(Activity a, int field, int position) throws Exception {
        click(a, field);
        AlertDialog states = dialog();
        // The dialog must list exactly the entries of district.json; position 3, for instance,
        // picks the fourth entry's state, which the field must then show.
        JSONArray json = new JSONArray(new String(readAll(a.getAssets().open("district.json"))));
        assertEquals(json.length(), states.getListView().getAdapter().getCount());
        states.getListView().performItemClick(null, position, position);
        idle();
        String state = json.getJSONObject(position).getString("state");
        assertEquals(state, ((TextView) a.findViewById(field)).getText().toString());
        return state;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try (InputStream i = in) {
            // readAllBytes needs Java 9 or later on the test runtime.
            return i.readAllBytes();
        }
    }

    private String otp(String mobile) {
        // The code the server last issued for this number, so a test can type the right OTP.
        return server.lastOtp(mobile);
    }

    private static void typeOtp(Activity otp, String code) {
        // One digit per box: box i gets code.charAt(i), so the code needs at least four
        // characters.
        int[] boxes = {R.id.edit_text1, R.id.edit_text2, R.id.edit_text3, R.id.edit_text4};
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], code.substring(i, i + 1));
        }
    }

    @Test
    public void loginChecksFieldsStoresTheUserAndHandlesEachStatusCode() {
        Activty_Login login = launch(Activty_Login.class, new Intent());
        // An empty form is rejected on both fields at once.
        click(login, R.id.submit_login);
        assertEquals("Enter a valid mobile number", error(login, R.id.et_lg_mobile));
        assertEquals("Enter password", error(login, R.id.et_lg_password));
        type(login, R.id.et_lg_password, "x");
        // Typing into the field clears its error.
        assertNull(error(login, R.id.et_lg_password));
        type(login, R.id.et_lg_mobile, "98765");
        click(login, R.id.submit_login);
        // Five digits fail the same check as an empty number.
        assertEquals("Enter a valid mobile number", error(login, R.id.et_lg_mobile));
        type(login, R.id.et_lg_mobile, "asha.verma@");
        click(login, R.id.submit_login);
        // Text with an @ but nothing after it is still reported with the mobile message.
        assertEquals("Enter a valid mobile number", error(login, R.id.et_lg_mobile));
        // Validation failures never reach the server, so no dialog has been shown.
        assertNull(ShadowDialog.getLatestDialog());

        // 404: unknown number, the server's message in a dialog
        assertNull(login("9000000001", "whatever"));
        assertEquals("No account is registered with this mobile number.", dialogMessage());
        // 403: wrong password, the server's message as a toast
        assertNull(login("9876543210", "wrong-pass"));
        assertEquals("The password is wrong.", ShadowToast.getTextOfLatestToast());

        // email login stores the user and opens the dashboard; a new Shared on another context keeps it
        assertTrue(is(login("asha.verma@example.com", "asha1234"), Activity_dashboard.class));
        // A new Shared on another activity reopens the same file, so the stored user is still
        // there.
        new Shared(launch(Activity_ForgotPassword.class, new Intent()));
        assertEquals("Asha Verma", Shared.getUserName());
        assertEquals("asha.verma@example.com", Shared.getUserEmail());
        assertEquals("9876543210", Shared.getUserMobile());
        // The session id is 32 characters long.
        assertEquals(32, Shared.getUserid().length());
        String first = Shared.getUserid();

        // 401: the account is open on another device; "yes" logs in again through user_loginNew
        Shared.setToken("other-device");
        Activty_Login again = launch(Activty_Login.class, new Intent());
        type(again, R.id.et_lg_mobile, "9876543210");
        type(again, R.id.et_lg_password, "asha1234");
        click(again, R.id.submit_login);
        idleUntil(() -> dialog() != null);
        assertTrue(dialogMessage().startsWith("This account is logged in on another device"));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(is(started(again), Activity_dashboard.class));
        // Confirming the dialog logs in again with a new session id.
        assertFalse(first.equals(Shared.getUserid()));
    }

    @Test
    public void signUpWithOtpThenLogIn() throws Exception {
        Activity_mobile mobile = launch(Activity_mobile.class, new Intent());
        // A short number is refused on the field; a registered one is refused by the server as a
        // toast.
        type(mobile, R.id.et_lg_mobileotp, "98765");
        click(mobile, R.id.submit_submitotp);
        assertEquals("Enter a valid mobile number", error(mobile, R.id.et_lg_mobileotp));
        type(mobile, R.id.et_lg_mobileotp, "9876543210");
        click(mobile, R.id.submit_submitotp);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This mobile number is already registered. Please log in.", ShadowToast.getTextOfLatestToast());
        type(mobile, R.id.et_lg_mobileotp, "9555500011");
        click(mobile, R.id.submit_submitotp);
        // Only an unregistered number opens the OTP screen; its intent is launched as it is, so
        // its extras carry the number on.
        Intent toOtp = started(mobile);
        assertTrue(is(toOtp, Activity_Otp.class));

        Activity_Otp otp = launch(Activity_Otp.class, toOtp);
        typeOtp(otp, otp("9555500011"));
        click(otp, R.id.buttBT);
        Intent toReg = started(otp);
        assertTrue(is(toReg, Activity_registration.class));

        Activity_registration reg = launch(Activity_registration.class, toReg);
        // The registration screen takes the number from the intent and shows it filled in.
        assertEquals("9555500011", ((TextView) reg.findViewById(R.id.et_rg_mobile)).getText().toString());
        type(reg, R.id.et_rg_name, "Meena Rao");
        type(reg, R.id.et_rg_email, "meena@example.com");
        String state = pickState(reg, R.id.et_rg_state, 3);
        type(reg, R.id.et_rg_city, "Gaya");
        type(reg, R.id.et_rg_password, "meena123");
        type(reg, R.id.et_rg_confpassword, "meena123");
        click(reg, R.id.check_box);
        click(reg, R.id.submit_registration);
        // A completed registration returns to login instead of opening the dashboard.
        assertTrue(is(started(reg), Activty_Login.class));

        assertTrue(is(login("9555500011", "meena123"), Activity_dashboard.class));
        assertEquals("Meena Rao", Shared.getUserName());
        // A synchronous execute on the API confirms the server stored the picked state and the
        // typed city.
        JSONObject profile = new JSONObject(AppUtils.getdata().profile(Shared.getUserid()).execute().body().string());
        assertEquals(state, profile.getString("state"));
        assertEquals("Gaya", profile.getString("city"));
    }

    @Test
    public void otpBoxesMoveFocusAndResendWaitsForTheCountdown() {
        Activity_mobile mobile = launch(Activity_mobile.class, new Intent());
        type(mobile, R.id.et_lg_mobileotp, "9555500012");
        click(mobile, R.id.submit_submitotp);
        Activity_Otp otp = launch(Activity_Otp.class, started(mobile));

        // Typing a digit moves focus to the next box.
        type(otp, R.id.edit_text1, "1");
        assertTrue(otp.findViewById(R.id.edit_text2).hasFocus());
        type(otp, R.id.edit_text2, "2");
        assertTrue(otp.findViewById(R.id.edit_text3).hasFocus());
        // Clearing a box moves focus back to the one before it.
        type(otp, R.id.edit_text2, "");
        assertTrue(otp.findViewById(R.id.edit_text1).hasFocus());
        // With the second box empty, submitting flags that box.
        click(otp, R.id.buttBT);
        assertEquals("Please Enter Second Key", error(otp, R.id.edit_text2));

        View resend = otp.findViewById(R.id.resendOtp);
        TextView timer = otp.findViewById(R.id.timers);
        assertEquals(View.GONE, resend.getVisibility());
        // After 30 seconds the countdown is still running and resend stays hidden; 31 more, 61 in
        // all, ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(timer.getText().toString().startsWith("Recent code in: 00:"));
        assertEquals(View.GONE, resend.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertEquals(View.GONE, timer.getVisibility());

        ShadowToast.reset();
        click(otp, R.id.resendOtp);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast masks all but the last four digits of the number.
        assertEquals("OTP sent to XXXXXX0012.", ShadowToast.getTextOfLatestToast());
        // Resending hides the link again and restarts the countdown.
        assertEquals(View.GONE, resend.getVisibility());
        assertEquals(View.VISIBLE, timer.getVisibility());

        // Picks a code sure to differ from the issued one: 4321 if the real code is 1234, else
        // 1234.
        String wrong = "1234".equals(otp("9555500012")) ? "4321" : "1234";
        ShadowToast.reset();
        typeOtp(otp, wrong);
        click(otp, R.id.buttBT);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The OTP is wrong.", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the user on the OTP screen.
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void registrationChecksNamePasswordConfirmationAndTerms() {
        // Only the mobile extra is given, and no OTP was ever checked for this number.
        Activity_registration reg = launch(Activity_registration.class,
                new Intent().putExtra("mobile", "9555500013"));
        // Each submit reports only the first failing check, in the order name, password length,
        // empty confirmation, mismatch, terms; abc12 has five characters, one short of six.
        click(reg, R.id.submit_registration);
        assertEquals("Enter Your Name", error(reg, R.id.et_rg_name));
        type(reg, R.id.et_rg_name, "Meena");
        type(reg, R.id.et_rg_password, "abc12");
        click(reg, R.id.submit_registration);
        assertEquals("Enter password at least 6 digits", error(reg, R.id.et_rg_password));
        type(reg, R.id.et_rg_password, "abc123");
        click(reg, R.id.submit_registration);
        assertEquals("Can't Empty", error(reg, R.id.et_rg_confpassword));
        type(reg, R.id.et_rg_confpassword, "abc124");
        click(reg, R.id.submit_registration);
        assertEquals("New password and confirm password do not matched", error(reg, R.id.et_rg_confpassword));
        type(reg, R.id.et_rg_confpassword, "abc123");
        click(reg, R.id.submit_registration);
        // The unticked terms box is reported in a dialog, not on a field.
        assertEquals("Please Select terms and conditions", dialogMessage());
        // all checks pass, but the number was never verified: the server's refusal is shown
        click(reg, R.id.check_box);
        click(reg, R.id.submit_registration);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Verify this mobile number with an OTP first.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordWithOtpSetsANewPassword() {
        Activity_ForgotPassword forgot = launch(Activity_ForgotPassword.class, new Intent());
        click(forgot, R.id.btn_forgot);
        assertEquals("Enter mobile number ", error(forgot, R.id.et_forgotmobile));
        // A number starting with 5 and a prefixed short number fail one check; a short plain
        // number fails a different one about the ten-digit length.
        type(forgot, R.id.et_forgotmobile, "5123456789");
        click(forgot, R.id.btn_forgot);
        assertEquals("Enter a valid mobile number ", error(forgot, R.id.et_forgotmobile));
        type(forgot, R.id.et_forgotmobile, "+919123456");
        click(forgot, R.id.btn_forgot);
        assertEquals("Enter a valid mobile number ", error(forgot, R.id.et_forgotmobile));
        type(forgot, R.id.et_forgotmobile, "912345");
        click(forgot, R.id.btn_forgot);
        assertEquals("Enter a valid 10 digits mobile number", error(forgot, R.id.et_forgotmobile));
        type(forgot, R.id.et_forgotmobile, "9000000001");
        click(forgot, R.id.btn_forgot);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // An unknown number is refused by the server with a toast that names it.
        assertEquals("No account is registered with 9000000001.", ShadowToast.getTextOfLatestToast());

        type(forgot, R.id.et_forgotmobile, "9123456780");
        click(forgot, R.id.btn_forgot);
        Activity_Otp otp = launch(Activity_Otp.class, started(forgot));
        // the reset path resends through resendOtp once the countdown is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        ShadowToast.reset();
        click(otp, R.id.resendOtp);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A new OTP was sent to XXXXXX6780.", ShadowToast.getTextOfLatestToast());
        // The resent code is the one lastOtp now returns.
        typeOtp(otp, otp("9123456780"));
        click(otp, R.id.buttBT);
        Intent toNew = started(otp);
        assertTrue(is(toNew, Activity_NewPassword.class));

        Activity_NewPassword np = launch(Activity_NewPassword.class, toNew);
        type(np, R.id.rt_new_pass, "ravi5678");
        // A mismatched confirmation is caught on the field before any request.
        type(np, R.id.new_pass_conform, "ravi5679");
        click(np, R.id.new_pass_update);
        assertEquals("New Password and confirm Password do not matched.", error(np, R.id.new_pass_conform));
        type(np, R.id.new_pass_conform, "ravi5678");
        click(np, R.id.new_pass_update);
        assertTrue(is(started(np), Activty_Login.class));

        // After the reset the old password is refused and only the new one logs in.
        assertNull(login("9123456780", "ravi1234"));
        assertEquals("The password is wrong.", ShadowToast.getTextOfLatestToast());
        assertTrue(is(login("9123456780", "ravi5678"), Activity_dashboard.class));
    }

    @Test
    public void profileShowsUpdatesAndUploadsAPhoto() throws Exception {
        // Logging in stores the session in Shared for the dashboard that follows.
        login("9876543210", "asha1234");
        Activity_dashboard dash = launch(Activity_dashboard.class, new Intent());
        click(dash, R.id.ll_profile);
        // The profile view may not exist yet, so the wait checks for null before reading the state
        // the reply fills in.
        idleUntil(() -> dash.findViewById(R.id.txt_profilestate) != null
                && "Bihar".contentEquals(((TextView) dash.findViewById(R.id.txt_profilestate)).getText()));
        assertEquals("Patna", ((TextView) dash.findViewById(R.id.txt_profilecity)).getText().toString());
        assertEquals("asha.verma@example.com", ((TextView) dash.findViewById(R.id.txt_profileemail)).getText().toString());
        assertEquals("Asha Verma", ((TextView) dash.findViewById(R.id.txt_profilename)).getText().toString());

        // Drains every start recorded so far, so the next read is the edit screen's intent.
        while (shadowOf(dash).getNextStartedActivity() != null) { }
        // The reply has arrived, so the button opens the editor with the profile JSON instead of
        // reloading.
        click(dash, R.id.btn_editprofile);
        Intent toUpdate = shadowOf(dash).getNextStartedActivity();
        Activity_profileUpdate update = launch(Activity_profileUpdate.class, toUpdate);
        assertEquals("Bihar", ((TextView) update.findViewById(R.id.edit_state_txtupdate)).getText().toString());
        ShadowToast.reset();
        // An email that belongs to another account is refused by the server.
        type(update, R.id.edit_emailidupdate, "ravi.kumar@example.com");
        click(update, R.id.update_profile);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This email belongs to another account.", ShadowToast.getTextOfLatestToast());
        // A malformed email is caught on the field without a request.
        type(update, R.id.edit_emailidupdate, "asha@");
        click(update, R.id.update_profile);
        assertEquals("Enter Your email id", error(update, R.id.edit_emailidupdate));
        type(update, R.id.edit_emailidupdate, "asha.v@example.org");
        String state = pickState(update, R.id.edit_state_txtupdate, 9);
        type(update, R.id.edit_cityupdate, "Ranchi");
        click(update, R.id.update_profile);
        // The editor finishes once the server accepts the update.
        idleUntil(update::isFinishing);
        // Hands the editor's result to the dashboard, which routes it to the fragment's
        // onActivityResult and so to a reload.
        shadowOf(dash).receiveResult(toUpdate, Activity.RESULT_OK, new Intent());
        idleUntil(() -> state.contentEquals(((TextView) dash.findViewById(R.id.txt_profilestate)).getText()));
        assertEquals("Ranchi", ((TextView) dash.findViewById(R.id.txt_profilecity)).getText().toString());
        // setProfile wrote the new email into Shared.
        assertEquals("asha.v@example.org", Shared.getUserEmail());

        // The picked file's bytes; only their exact round trip matters here.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
        Uri picked = Uri.parse("content://com.example.gallery/picked/1");
        // The content resolver now returns these bytes for the picked Uri.
        shadowOf(dash.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png));
        click(dash, R.id.iv_profileimage);
        // Clicking the photo starts the chooser; answering it with the Uri starts the upload.
        Intent chooser = shadowOf(dash).getNextStartedActivity();
        shadowOf(dash).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // The stored photo becomes the uploaded URL, from the upload reply or from the reload
        // after it.
        idleUntil(() -> Shared.getUserProfile().contains("/uploads/"));
        // Downloading that URL must give back exactly the uploaded bytes.
        assertArrayEquals(png, readAll(new URL(Shared.getUserProfile()).openStream()));
    }

    @Test
    public void changePasswordChecksFieldsAndLogsOut() {
        login("9876543210", "asha1234");
        Activity_Changepassword change = launch(Activity_Changepassword.class, new Intent());
        click(change, R.id.btn_newpass);
        // An empty old password is refused first.
        assertEquals("Can't Empty", error(change, R.id.et_old_password));
        type(change, R.id.et_old_password, "asha1234");
        type(change, R.id.et_old_newpassword, "asha1234");
        type(change, R.id.et_old_newpasswordc, "asha1234");
        click(change, R.id.btn_newpass);
        // A new password equal to the old one is refused on the new-password field.
        assertEquals("old Password and new password can't be same.", error(change, R.id.et_old_newpassword));
        type(change, R.id.et_old_newpassword, "asha9999");
        type(change, R.id.et_old_newpasswordc, "asha9998");
        click(change, R.id.btn_newpass);
        assertEquals("New password and confirm password do not matched", error(change, R.id.et_old_newpasswordc));
        // With a wrong old password the form passes its own checks and the server refuses it.
        type(change, R.id.et_old_password, "asha0000");
        type(change, R.id.et_old_newpasswordc, "asha9999");
        ShadowToast.reset();
        click(change, R.id.btn_newpass);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The old password is wrong.", ShadowToast.getTextOfLatestToast());

        type(change, R.id.et_old_password, "asha1234");
        click(change, R.id.btn_newpass);
        // A successful change opens login and finishes the screen.
        assertTrue(is(started(change), Activty_Login.class));
        assertTrue(change.isFinishing());
        // Afterwards only the new password logs in.
        assertNull(login("9876543210", "asha1234"));
        assertTrue(is(login("9876543210", "asha9999"), Activity_dashboard.class));
    }

    @Test
    public void logoutFromTheDrawerEndsTheSession() throws Exception {
        login("9876543210", "asha1234");
        String token = Shared.getUserid();
        Activity_dashboard dash = launch(Activity_dashboard.class, new Intent());
        // Logging out asks for confirmation in a dialog.
        click(dash, R.id.txt_nav_logout);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(is(started(dash), Activty_Login.class));
        assertTrue(dash.isFinishing());
        // The old session id now gets the logged-out status; the mobile is passed empty.
        JSONObject status = new JSONObject(AppUtils.getdata().status_check("", token).execute().body().string());
        assertEquals("You logged out.", status.getString("message"));
    }

    /** Clicks, then runs the main looper until the screen's progress dialog has closed on the reply. */
    private static void clickAndAwaitReply(Activity a, int id) {
        click(a, id);
        // Right after the click the latest dialog is taken as the screen's progress dialog; its
        // closing marks the reply as handled.
        Dialog progress = ShadowDialog.getLatestDialog();
        idleUntil(() -> !progress.isShowing());
    }

    @Test
    public void eachAccountRequestSurvivesAnErrorStatus() {
        login("9876543210", "asha1234");
        Activity_dashboard dash = launch(Activity_dashboard.class, new Intent());
        // From here the account requests get error replies, and each screen must close its dialog
        // and stay where it is.
        serverAnswersErrors();
        Activty_Login login = launch(Activty_Login.class, new Intent());
        type(login, R.id.et_lg_mobile, "9876543210");
        type(login, R.id.et_lg_password, "asha1234");
        ShadowToast.reset();
        clickAndAwaitReply(login, R.id.submit_login);
        // The login shows a generic message and starts nothing.
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        Activity_ForgotPassword forgot = launch(Activity_ForgotPassword.class, new Intent());
        type(forgot, R.id.et_forgotmobile, "9123456780");
        clickAndAwaitReply(forgot, R.id.btn_forgot);
        Activity_mobile mobile = launch(Activity_mobile.class, new Intent());
        type(mobile, R.id.et_lg_mobileotp, "9555500014");
        clickAndAwaitReply(mobile, R.id.submit_submitotp);
        // The OTP screen is tried once with the reg extra and once without, so verify and resend
        // are both sent in each mode.
        for (Intent start : new Intent[]{new Intent().putExtra("reg", true), new Intent()}) {
            Activity_Otp otp = launch(Activity_Otp.class, start.putExtra("mobile", "9555500014"));
            typeOtp(otp, "1234");
            clickAndAwaitReply(otp, R.id.buttBT);
            // Waits out the countdown so resend can be clicked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            clickAndAwaitReply(otp, R.id.resendOtp);
            assertNull(shadowOf(otp).getNextStartedActivity());
        }
        Activity_registration reg = launch(Activity_registration.class, new Intent().putExtra("mobile", "9555500014"));
        type(reg, R.id.et_rg_name, "Meena");
        type(reg, R.id.et_rg_email, "meena@example.com");
        type(reg, R.id.et_rg_state, "Bihar");
        type(reg, R.id.et_rg_city, "Gaya");
        type(reg, R.id.et_rg_password, "abc123");
        type(reg, R.id.et_rg_confpassword, "abc123");
        click(reg, R.id.check_box);
        clickAndAwaitReply(reg, R.id.submit_registration);
        Activity_NewPassword np = launch(Activity_NewPassword.class, new Intent());
        type(np, R.id.rt_new_pass, "ravi5678");
        type(np, R.id.new_pass_conform, "ravi5678");
        clickAndAwaitReply(np, R.id.new_pass_update);
        Activity_profileUpdate update = launch(Activity_profileUpdate.class, new Intent().putExtra("json",
                "{\"name\":\"Asha Verma\",\"email\":\"asha@example.com\",\"state\":\"Bihar\",\"city\":\"Patna\"}"));
        clickAndAwaitReply(update, R.id.update_profile);
        // A failed update keeps the editor open.
        assertFalse(update.isFinishing());
        clickAndAwaitReply(dash, R.id.ll_profile);
        // The profile still shows the name cached in Shared, since the failed reply leaves the
        // views as they were.
        assertEquals("Asha Verma", ((TextView) dash.findViewById(R.id.txt_profilename)).getText().toString());

        ShadowToast.reset();
        click(dash, R.id.txt_nav_logout);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A failed logout shows the generic toast and keeps the dashboard open.
        idleUntil(() -> "Something went wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dash.isFinishing());
    }

    @Test
    public void sessionCheckReturnsToLoginWhenTheServerEndedTheSession() throws Exception {
        login("9876543210", "asha1234");
        // the account logs in on another phone, which ends this session
        AppUtils.getdata().Login_new("9876543210", md5("asha1234"), "fcm-2", "", "Other phone").execute();
        ShadowToast.reset();
        // Opening the screen runs the session check, which clears the id, shows the server's
        // message and opens login.
        Activity_Changepassword screen = launch(Activity_Changepassword.class, new Intent());
        assertTrue(is(started(screen), Activty_Login.class));
        assertEquals("", Shared.getUserid());
        assertEquals("Your account was logged in on another device, so this session has ended.",
                ShadowToast.getTextOfLatestToast());
    }
}
