/*
 * Shows the sign-up layout with no bindings, listeners or requests attached.
 */
package norrilin.co.in.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import norrilin.co.in.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
    }

}
