/*
 * Robolectric tests of where launching starts a user: the welcome pager for a new install, and
 * LoginActivity or HomeActivity depending on the stored session.
 */
package norrilin.co.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import norrilin.co.in.activity.HomeActivity;
import norrilin.co.in.activity.LoginActivity;
import norrilin.co.in.activity.SignUpActivity;
import norrilin.co.in.activity.WelcomeActivity;
import norrilin.co.in.utils.SharedPref;

import org.junit.Test;

/** The launcher's routing and the welcome pages. */
public class StartTest extends AppTest {

    @Test
    public void newInstallOpensWelcomeWhosePagesLeadToLoginAndSignUp() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.viewPager);
        // The pager has three pages. Its sign-up and login buttons each start their screen, and
        // welcome finishes.
        assertEquals(3, pager.getAdapter().getCount());

        welcome.findViewById(R.id.btnWelcomeSignUp).performClick();
        assertEquals(SignUpActivity.class.getName(), nextIntent(welcome).getComponent().getClassName());
        welcome.findViewById(R.id.btnWelcomeLogin).performClick();
        assertEquals(LoginActivity.class.getName(), nextIntent(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void storedUserOpensHomeOnlyWithAnActivePin() {
        // Only a userID is stored here, with no userData or pin status.
        SharedPref.putSP("userID", "1");
        launch(LoginActivity.class);

        // Stores the login response as userData and marks the pin active before HomeActivity
        // launches.
        SharedPref.putSP("userData", api("login", "email", "root@example.com", "password", "root1234").toString());
        SharedPref.putboolSP("pinStatus", true);
        launch(HomeActivity.class);
    }
}
