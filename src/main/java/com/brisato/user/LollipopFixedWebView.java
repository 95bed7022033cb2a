package com.brisato.user;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that can be inflated on Android 5.0 and 5.1 (API 21 and 22). There, a WebView created
 * with a context whose configuration AppCompat has overridden fails to inflate, so on those
 * versions it gets a context with the plain configuration instead. Used by list_promobanner.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixedContext(context), attrs, defStyleAttr);
    }

    private static Context fixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
