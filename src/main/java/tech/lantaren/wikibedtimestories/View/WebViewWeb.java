package tech.lantaren.wikibedtimestories.View;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page named by the "link" extra (terms and privacy pages of the sign-up screen).
 */
public class WebViewWeb extends AppCompatActivity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // The page opens in this activity's own WebView; the intent must carry a "link" extra.
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
