// Stand-in for androidx.browser's CustomTabsIntent and its Builder, named as the code calls them.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Ge {
    public final Intent a;

    private Ge(Intent intent) {
        this.a = intent;
    }

    /** Launches the URL in the custom tab. */
    public void a(Context context, Uri url) {
        a.setData(url);
        context.startActivity(a);
    }

    public static class a {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        /** Toolbar colour. */
        public a e(int color) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            return this;
        }

        /** Colour scheme. */
        public a d(int scheme) {
            intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", scheme);
            return this;
        }

        public Ge a() {
            intent.putExtra("android.support.customtabs.extra.SESSION", (android.os.Bundle) null);
            return new Ge(intent);
        }
    }
}
