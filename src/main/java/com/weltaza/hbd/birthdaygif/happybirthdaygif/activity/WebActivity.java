/*
 * A screen with a single WebView that loads the URL passed in the "url" intent extra.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;

/**
 * Shows the page of the "url" extra when no custom-tab browser is there.
 */
public class WebActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows load in this WebView instead of opening
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
