package presets;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Shows the loader while a page loads and hides it once the page has finished.
 */
public final class LoaderWebViewClient extends WebViewClient {
    private final ProgressBar loader;

    public LoaderWebViewClient(ProgressBar loader) {
        this.loader = loader;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        loader.setVisibility(View.GONE);
    }
}
