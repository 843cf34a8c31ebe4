/*
 * Shows three welcome images in a swipeable pager and sends the login and sign-up buttons to their
 * screens, chosen by view id.
 */
package norrilin.co.in.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import norrilin.co.in.R;
import norrilin.co.in.adapter.MyViewPagerAdapter;
import norrilin.co.in.utils.Utils;

/** First screen of a new install: welcome pages, then the way to log in or sign up. */
public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The pager shows the pages in this array's order; the adapter receives the array with the
     * activity as its context.
     */
    private final int[] images = {R.drawable.welcome_one, R.drawable.welcome_two, R.drawable.welcome_three};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new MyViewPagerAdapter(this, images));
    }

    @Override
    public void onClick(View view) {
        // Any other view id falls through and nothing happens. Login goes through
        // startActivityWithFinish, while sign-up uses startActivity with a null second argument.
        switch (view.getId()) {
            case R.id.btnWelcomeLogin:
                Utils.startActivityWithFinish(this, LoginActivity.class);
                break;
            case R.id.btnWelcomeSignUp:
                Utils.startActivity(this, null, SignUpActivity.class);
                break;
        }
    }
}
