// Stand-in for Capacitor: shows a plain WebView that its Bridge holds.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class BridgeActivity extends Activity {
  protected Bridge bridge;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bridge = new Bridge();
    setContentView(bridge.getWebView());
  }

  public class Bridge {
    private final WebView webView = new WebView(BridgeActivity.this);

    public WebView getWebView() {
      return webView;
    }
  }
}
