/*
 * Robolectric tests of the account screens against the backend server that AppTest starts fresh
 * for each test. Every test enters through the launcher and WelcomeActivity, drives the screens
 * through their bindings, and follows each started intent with next. Results are checked in the
 * UI, in SharedPref, and by calling the backend directly with api. The calls run on background
 * threads, so tests wait with waitUntil, or with settle when they expect nothing to happen.
 */
package norrilin.co.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import norrilin.co.in.activity.ForgotPasswordActivity;
import norrilin.co.in.activity.HomeActivity;
import norrilin.co.in.activity.LoginActivity;
import norrilin.co.in.activity.PinActivity;
import norrilin.co.in.activity.SignUpActivity;
import norrilin.co.in.activity.WelcomeActivity;
import norrilin.co.in.databinding.ActivityForgotPasswordBinding;
import norrilin.co.in.databinding.ActivityLoginBinding;
import norrilin.co.in.databinding.ActivitySignupBinding;
import norrilin.co.in.utils.SharedPref;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign up, log in, forgot password and PIN activation. */
public class AccountTest extends AppTest {

    /**
     * Goes from the splash screen to the welcome screen and then to login. It waits for the notice
     * text so the notice request has finished before a test types.
     */
    private static LoginActivity loginScreen() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        welcome.findViewById(R.id.btnWelcomeLogin).performClick();
        LoginActivity login = next(welcome, LoginActivity.class);
        ActivityLoginBinding binding = binding(login);
        waitUntil(() -> binding.txtnotice.getText().length() > 0);
        return login;
    }

    private static SignUpActivity signUpScreen() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        welcome.findViewById(R.id.btnWelcomeSignUp).performClick();
        return next(welcome, SignUpActivity.class);
    }

    /**
     * Fills every field but the sponsor and the terms box, with matching passwords. The birth date
     * is typed here, and the first test clears it again to use the picker.
     */
    private static void fillSignUp(ActivitySignupBinding form, String email) {
        form.edtFirstName.setText("Kiran");
        form.edtMobile.setText("9876543210");
        form.edtEmailid.setText(email);
        form.edtPassword.setText("secret12");
        form.edtConfirmPassword.setText("secret12");
        form.edtDob.setText("1995-05-20");
        form.edtpin.setText("100001");
    }

    @Test
    public void signUpFindsTheSponsorPicksTheBirthDateCreatesTheAccountAndOpensLogin() {
        SignUpActivity signUp = signUpScreen();
        ActivitySignupBinding form = binding(signUp);
        // An incomplete sponsor id leaves the name empty after 100 ms of looper time. Appending
        // one digit gives an id that the backend resolves to a name.
        form.edtSponserId.setText("NR1000");
        idle(100);
        assertEquals("", form.edtSponserName.getText().toString());
        form.edtSponserId.append("1");
        waitUntil(() -> "Ravi Root".equals(form.edtSponserName.getText().toString()));

        fillSignUp(form, "kiran@example.com");
        // Cleared so the field can only be filled by the picker below.
        form.edtDob.setText("");
        form.edtDob.performClick();
        // The month argument is zero-based, so 4 shows up as 05 in the field.
        pickBirthDate(signUp, 1995, 4, 20);
        assertEquals("1995-05-20", form.edtDob.getText().toString());

        form.termcondition.setChecked(true);
        form.btnsignup.performClick();
        // The success dialog's second button leads on to LoginActivity.
        dialog().findViewById(R.id.txtRASecond).performClick();
        next(signUp, LoginActivity.class);
        // Logging in through the backend with the new credentials returns status 1, which proves
        // the account was created.
        assertEquals(1, api("login", "email", "kiran@example.com", "password", "secret12").get("statusCode").getAsInt());

        SignUpActivity again = signUpScreen();
        ActivitySignupBinding second = binding(again);
        second.txtalreadyaccount.performClick();
        // The "already have an account" link finishes the sign-up screen.
        assertTrue(again.isFinishing());
    }

    @Test
    public void signUpStopsAtABlankFieldAndWithoutTheTerms() {
        SignUpActivity signUp = signUpScreen();
        ActivitySignupBinding form = binding(signUp);
        form.btnsignup.performClick();
        // With every field blank, the first check to fail is the first name's.
        assertTrue(dialogMessage().startsWith("First Name"));

        fillSignUp(form, "late@example.com");
        form.btnsignup.performClick();
        // No screen or dialog follows, so the test waits half a second of real time and then
        // checks that the backend holds no account.
        settle();
        assertEquals("Term condition", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api("login", "email", "late@example.com", "password", "secret12").get("statusCode").getAsInt());
    }

    @Test
    public void loginOpensHomeForAnActivatedUserAndPinScreenOtherwise() {
        LoginActivity login = loginScreen();
        // An activated user lands on HomeActivity, with user id "1" and pinStatus true stored.
        submitLogin(login, "root@example.com", "root1234");
        next(login, HomeActivity.class);
        assertEquals("1", SharedPref.getSP("userID"));
        assertTrue(SharedPref.getboolSP("pinStatus"));

        // Clears the stored session so the second login starts from nothing.
        SharedPref.clearSp();
        LoginActivity again = loginScreen();
        submitLogin(again, "dev@example.com", "dev12345");
        // A user with no active PIN is sent to PinActivity, and pinStatus stays false.
        next(again, PinActivity.class);
        assertFalse(SharedPref.getboolSP("pinStatus"));
    }

    @Test
    public void loginRefusesABlankEmailAndAWrongPassword() {
        LoginActivity login = loginScreen();
        submitLogin(login, "", "root1234");
        // A blank email is refused locally with a dialog, before any request is made.
        assertEquals(login.getString(R.string.error_email_blank), dialogMessage());

        submitLogin(login, "root@example.com", "wrong-password");
        // A wrong password shows a toast and stores no user id.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(SharedPref.getSP("userID"));
    }

    @Test
    public void loginSignUpLinkOpensSignUp() {
        LoginActivity login = loginScreen();
        ActivityLoginBinding binding = binding(login);
        Spanned sign = (Spanned) binding.txtSign.getText();
        // Clicks the first link span directly and checks that SignUpActivity is started next.
        sign.getSpans(0, sign.length(), ClickableSpan.class)[0].onClick(binding.txtSign);
        assertEquals(SignUpActivity.class.getName(), nextIntent(login).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsTheEmailAndOkClosesTheScreen() {
        LoginActivity login = loginScreen();
        ActivityLoginBinding loginBinding = binding(login);
        loginBinding.txtForgotPassword.performClick();
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        ActivityForgotPasswordBinding binding = binding(forgot);
        binding.edtforgotpassword.setText("nobody@example.com");
        forgot.findViewById(R.id.btnForgotPassword).performClick();
        // An unknown email gives a toast, and the screen stays open.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(forgot.isFinishing());

        binding.edtforgotpassword.setText("root@example.com");
        forgot.findViewById(R.id.btnForgotPassword).performClick();
        // A known email shows the dialog, and its second button closes the screen.
        dialog().findViewById(R.id.txtRASecond).performClick();
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void pinActivatesTheAccountAndOpensHomeButAUsedPinIsRefused() {
        LoginActivity login = loginScreen();
        submitLogin(login, "dev@example.com", "dev12345");
        PinActivity pin = next(login, PinActivity.class);
        android.widget.EditText code = pin.findViewById(R.id.edtenterpin);

        // A code the backend doesn't accept leaves pinStatus false.
        code.setText("900001");
        pin.findViewById(R.id.btnenterpin).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(SharedPref.getboolSP("pinStatus"));

        code.setText("100001");
        // The accepted code opens HomeActivity and stores pinStatus true.
        pin.findViewById(R.id.btnenterpin).performClick();
        next(pin, HomeActivity.class);
        assertTrue(SharedPref.getboolSP("pinStatus"));
    }
}
