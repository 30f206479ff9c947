/*
 * Shows a web page whose address arrives in the "WEB_URL" intent extra, by writing it into the
 * inflated layout binding and marking that binding for a rebind.
 */
package com.quadatra.ui.activity.web;

import app.ui.binding.ProgressBindingBase;
import app.ui.binding.WebViewBinding;

import android.os.Bundle;

import core.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends BaseActivity {

    public ProgressBindingBase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressBindingBase inflate = ProgressBindingBase.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        setContentView(inflate.getRoot());
        // Without any extras, the binding is shown with no URL set.
        if (getIntent().getExtras() != null) {
            ProgressBindingBase progressBindingBase = binding;
            if (progressBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Sets the page URL on the binding and flags it for a rebind
            WebViewBinding webViewBinding = (WebViewBinding) progressBindingBase;
            webViewBinding.url = getIntent().getStringExtra("WEB_URL");
            // The dirty-flag bit is set while holding the binding's own lock, so it does not race
            // with other code that updates these flags under the same lock.
            synchronized (webViewBinding) {
                webViewBinding.dirtyFlags |= 1;
            }
            webViewBinding.x();
            webViewBinding.N();
        }
    }
}
