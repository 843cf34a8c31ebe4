package norrilin.co.in.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

/** An activity whose screen carries the app's own toolbar (toolbar_layout). */
public class ToolBarActivity extends AppCompatActivity {

    public void setupToolBar(Toolbar toolbar, TextView titleView, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleView.setText(title);
    }
}
