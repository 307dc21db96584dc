/*
 * Drives the account screens in Robolectric. A GreenMail server on a free port receives the
 * registration mail, the six-digit code is read from it and typed back, the stored row must hold a
 * hash rather than the password, and login is tried first with a wrong and then with the right
 * password. Other tests cover the empty-field, wrong-pair, unreachable-server and wrong-code
 * branches. Helpers chain screens by taking the intent the current activity started and building
 * the target from it.
 */
package com.valrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.net.ServerSocket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in, send the code, register. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private GreenMail greenMail;

    @After
    public void tearDown() {
        // Clears the port so later tests do not send to a stopped server; GreenMail exists only in
        // the test that started it.
        System.clearProperty("mail.smtp.port");
        if (greenMail != null) {
            greenMail.stop();
        }
    }

    @Test
    public void registerWithMailedCodeThenLogIn() throws Exception {
        greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        greenMail.start();
        // GreenMail accepts SMTP login only for this sender and code.
        greenMail.setUser("sender@mail.example", "YOUR_SMTP_AUTH_CODE");
        // SendmailUtil builds its mail properties on top of system properties, so this port sends
        // the app's mail to GreenMail.
        System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        Activity reg = start(nextStarted(login), EmailRegActivity.class);
        type(reg, R.id.userName, "driver@example.com");
        reg.findViewById(R.id.send).performClick();
        assertEquals("发送成功", awaitToast());
        assertTrue(greenMail.waitForIncomingEmail(5000, 1));
        // The body is plain text, so getContent returns a String; the first run of six digits is
        // taken as the code.
        Matcher code = Pattern.compile("\\d{6}")
                .matcher((String) greenMail.getReceivedMessages()[0].getContent());
        assertTrue(code.find());

        // Editing the address after sending must not matter: the row asserted below still carries
        // the address the code was mailed to.
        type(reg, R.id.userName, "other@example.com");
        type(reg, R.id.yzm, code.group());
        type(reg, R.id.userpassword, "secret");
        reg.findViewById(R.id.reday).performClick();
        Cursor cursor = new MyHelper(reg).getReadableDatabase()
                .rawQuery("select account, password from user", null);
        assertTrue(cursor.moveToFirst());
        assertEquals("driver@example.com", cursor.getString(0));
        assertNotEquals("secret", cursor.getString(1));
        cursor.close();

        Activity again = start(nextStarted(reg), LoginActivity.class);
        type(again, R.id.account, "driver@example.com");
        // A wrong password for an existing account gets the same toast as an unknown account.
        type(again, R.id.password, "secret2");
        again.findViewById(R.id.login).performClick();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        type(again, R.id.password, "secret");
        again.findViewById(R.id.login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void loginRefusesWrongPairAndEmptyField() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account, "nobody@example.com");
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password, "wrong");
        login.findViewById(R.id.login).performClick();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may start any activity.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void sendShowsEmptyAddressAndFailure() throws Exception {
        EmailRegActivity reg = Robolectric.buildActivity(EmailRegActivity.class).setup().get();
        reg.findViewById(R.id.send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // Binding port 0 and then closing the socket gives a free local port with nothing
        // listening, so the connection is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("mail.smtp.port", String.valueOf(closed.getLocalPort()));
        // Clearing the earlier toast makes awaitToast wait for a new one instead of returning the
        // empty-field message.
        ShadowToast.reset();
        type(reg, R.id.userName, "driver@example.com");
        reg.findViewById(R.id.send).performClick();
        assertTrue(awaitToast().contains("MailConnectException"));
    }

    @Test
    public void wrongCodeRegistersNothingAndBackCloses() {
        EmailRegActivity reg = Robolectric.buildActivity(EmailRegActivity.class).setup().get();
        type(reg, R.id.userName, "driver@example.com");
        // No code was sent in this test, so any entered code must be rejected.
        type(reg, R.id.yzm, "123456");
        reg.findViewById(R.id.reday).performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        Cursor cursor = new MyHelper(reg).getReadableDatabase().rawQuery("select * from user", null);
        assertEquals(0, cursor.getCount());
        cursor.close();
        reg.findViewById(R.id.back).performClick();
        assertTrue(reg.isFinishing());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity start(Intent intent, Class<? extends Activity> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String awaitToast() throws InterruptedException {
        // The send result can arrive after the click returns; this polls up to 200 times 50 ms,
        // about 10 seconds, running queued main-looper work each round until a toast appears.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
