/*
 * Shows the splash layout for about a second on a background thread, then picks the next screen
 * from SharedPref: WelcomeActivity when no user id is saved, HomeActivity when the pin flag is
 * set, and LoginActivity otherwise.
 */
package norrilin.co.in.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import norrilin.co.in.R;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;

public class SplaceActivity extends ToolBarActivity {

    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splace_layout);
        mContext = this;
        threade();
    }

    private void threade() {
        Thread thread = new Thread() {
            public void run() {
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();

                } finally {
                    // In finally, so the next screen opens even if the sleep is interrupted.
                    startScreens();
                }
            }
        };
        thread.start();

    }

    private void startScreens() {
        // userID is written by LoginActivity after a successful login.
        if (SharedPref.getSP("userID") == null) {
            Utils.startActivityWithFinish(mContext, WelcomeActivity.class);
        } else {
            if (SharedPref.getboolSP("pinStatus")) {
                Utils.startActivityWithFinish(mContext, HomeActivity.class);
            } else {
                Utils.startActivityWithFinish(mContext, LoginActivity.class);
            }
        }
    }
}
