/*
 * Shows one bundled HTML asset page in a WebView that fills the screen.
 */
package com.nordelor.explosivearrowsaddon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // A missing WEBVIEW extra defaults to 0, giving webview0.html; extra 1 gives
        // webview1.html.
        webView.loadUrl("file:///android_asset/webview" + getIntent().getIntExtra("WEBVIEW", 0) + ".html");
    }
}
