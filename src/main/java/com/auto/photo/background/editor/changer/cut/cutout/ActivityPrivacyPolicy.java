/*
 * Shows the privacy policy in a full-screen activity whose toolbar has an up arrow. When a network
 * connection is reported, a WebView loads privacypolicy.html from a base URL that is decrypted at
 * runtime. Otherwise a short toast asks the user to check the connection.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

public class ActivityPrivacyPolicy extends AppCompatActivity {
    private WebView webView;

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        // Window feature 1 is FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN; the feature
        // request has to come before setContentView.
        requestWindowFeature(1);
        getWindow().addFlags(1024);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k7531_40);
        setupToolbar();
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                this.webView = (WebView) findViewById(R.id.webView);
                this.webView.getSettings().setJavaScriptEnabled(true);
                this.webView.getSettings().setLoadWithOverviewMode(true);
                this.webView.getSettings().setUseWideViewPort(true);
                // The decrypted base URL gets the page name appended directly, with no separator
                // added in between.
                this.webView.loadUrl(new StringBuilder(String.valueOf(JsonFetcher.decryptDes(BaseApplication.encryptedBaseUrl))).append("privacypolicy.html").toString());
                this.webView.setBackgroundColor(0);
                this.webView.setVisibility(View.VISIBLE);
                // Returning here skips the toast, and any exception during setup is swallowed,
                // which leaves the screen blank with no message.
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", 0).show();
        } catch (Exception e) {
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // 16908332 is android.R.id.home, the up arrow enabled in setupToolbar, and selecting
            // it simply closes this screen.
            case 16908332:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
