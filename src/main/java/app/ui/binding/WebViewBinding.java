/*
 * Binds a WebView and a ProgressBar and loads the url field held in ProgressBindingBase. The
 * constructor calls invalidateAll, which sets bit 2, so the first G configures the WebView and
 * starts loading. Later passes repeat that work only when bit 1 or 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import presets.LoaderWebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewBinding extends ProgressBindingBase {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final WebView webView;

   static {
      // Only the ProgressBar, at slot 2, is id-mapped; the WebView at slot 1 and the root at slot
      // 0 are read by index.
      VIEWS_WITH_IDS.put(2131296750, 2);
   }

   public WebViewBinding(View view) {
      this(view, ViewDataBinding.M(view, 3, null, VIEWS_WITH_IDS));
   }

   // bindings holds the layout's views, indexed by their binding position.
   private WebViewBinding(View view, Object[] bindings) {
      super(null, view, (ProgressBar)bindings[2]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.webView = (WebView)bindings[1];
      this.webView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.N();
   }

   @Override
   public final void G() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String url = this.url;
      // Mask 3 covers bit 1 and the bit 2 set by invalidateAll. Each matching pass installs a new
      // LoaderWebViewClient around the progress bar and loads the page again.
      if ((flags & 3L) != 0L) {
         WebView webView = this.webView;
         ProgressBar loader = this.progressBar;
         Intrinsics.checkNotNullParameter(webView, "view");
         Intrinsics.checkNotNullParameter(loader, "loader");
         webView.getSettings().setJavaScriptEnabled(true);
         webView.setWebViewClient(new LoaderWebViewClient(loader));
         // String.valueOf always gives loadUrl a String; a null url becomes the text "null".
         webView.loadUrl(String.valueOf(url));
      }
   }

   @Override
   public final boolean J() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }
}
