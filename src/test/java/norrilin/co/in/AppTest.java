package norrilin.co.in;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import norrilin.co.in.activity.HomeActivity;
import norrilin.co.in.activity.LoginActivity;
import norrilin.co.in.activity.SplaceActivity;
import norrilin.co.in.databinding.ActivityLoginBinding;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app under Robolectric against the backend stand-in, on the port of base_url. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final int PORT = 8765;
    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Lets background work and the main looper run until condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(100);
        }
    }

    /** Gives background work half a second of real time, for checks that nothing happened. */
    protected static void settle() {
        long until = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > until);
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity that from starts next, created as Android would from its intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        return nextController(from, expected).get();
    }

    protected static Intent nextIntent(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the app at its launcher and follows it to the screen it opens. */
    protected static <T extends Activity> T launch(Class<T> expected) {
        return next(Robolectric.buildActivity(SplaceActivity.class).setup().get(), expected);
    }

    /** Logs in through LoginActivity, then starts the app again, as a returning user would. */
    protected static HomeActivity home(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submitLogin(login, email, password);
        nextIntent(login);
        return launch(HomeActivity.class);
    }

    protected static void submitLogin(LoginActivity login, String email, String password) {
        ActivityLoginBinding binding = binding(login);
        binding.edtEmailid.setText(email);
        binding.editPassword.setText(password);
        binding.btnLogin.performClick();
    }

    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The fragment in HomeActivity's content area. */
    protected static Fragment current(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    /** The binding of the fragment of type shown in home, once its view exists. */
    protected static <T extends ViewDataBinding> T fragmentBinding(HomeActivity home, Class<? extends Fragment> type) {
        waitUntil(() -> type.isInstance(current(home)) && current(home).getView() != null);
        return DataBindingUtil.getBinding(current(home).getView());
    }

    /** The activity that from starts next, under a controller that drives its lifecycle. */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> expected) {
        Intent intent = nextIntent(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Picks a date in the date picker shown under the tag "dob", then presses its OK. */
    protected static void pickBirthDate(Activity activity, int year, int month, int day) {
        activity.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("dob");
        picker.onDayOfMonthSelected(year, month, day);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    }

    /** The newest DilogsPopup dialog, once one is showing. */
    protected static Dialog dialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtRAMessage) != null);
        return ShadowDialog.getLatestDialog();
    }

    protected static String dialogMessage() {
        return ((TextView) dialog().findViewById(R.id.txtRAMessage)).getText().toString();
    }

    /** The user's self wallet, as the backend holds it. */
    protected static String selfWallet(String userId) {
        return api("dashboard", "user_id", userId).get("selfWalletAmount").getAsString();
    }

    /** Asks the backend directly, as a check on what the app did there. */
    protected static JsonObject api(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + PORT + "/api/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
