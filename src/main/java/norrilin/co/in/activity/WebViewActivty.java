/*
 * Opens a WebView and loads the URL passed in the launching intent, keeping link navigation inside
 * the view.
 */
package norrilin.co.in.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import norrilin.co.in.R;

/** Shows the page whose URL comes in the extra "name". */
public class WebViewActivty extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.webView);
        // Without a WebViewClient, a clicked link would be handed to an outside app; the default
        // client keeps it in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("name"));
    }
}
