package game.scene.newAlone;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Opens the links of the forum page inside its WebView. */
class MakeViewInWebClient extends WebViewClient {
   MakeViewInWebClient(MakeViewInWeb page) {
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      view.loadUrl(url);
      return true;
   }
}
