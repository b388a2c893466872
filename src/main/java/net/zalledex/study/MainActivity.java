/*
 * Extends the Capacitor bridge activity so that downloads started in its web view are handed to
 * another app as a view intent for the download URL.
 */
package net.zalledex.study;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Initializes the Bridge
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate because it needs the bridge's web view.
    initDownloads();
  }

  private void initDownloads() {
    try {
      bridge.getWebView().setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
        try {
          // If no app can open the URL, the exception is swallowed and the download does nothing.
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
        } catch (Throwable t) { /* ignore */ }
      });
    } catch (Throwable ignored) {
    }
  }
}
