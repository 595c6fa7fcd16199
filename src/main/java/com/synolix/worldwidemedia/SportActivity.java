/*
 * Shows the server's sports page in a WebView, built from Config.SERVER_API plus "sports.php",
 * with JavaScript turned on.
 */
package com.synolix.worldwidemedia;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.synolix.worldwidemedia.util.Config;

public class SportActivity extends Activity
{
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport);
        webView = findViewById(R.id.webView);
        webView.loadUrl(Config.SERVER_API + "sports.php");
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
