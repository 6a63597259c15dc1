// Stand-in for androidx.browser's CustomTabsIntent and its Builder.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CustomTabsIntent {
    /** Follows the system's light or dark setting. */
    public static final int COLOR_SCHEME_SYSTEM = 0;

    public final Intent intent;

    private CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    /** Launches the URL in the custom tab. */
    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder setToolbarColor(int color) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            return this;
        }

        public Builder setColorScheme(int colorScheme) {
            intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", colorScheme);
            return this;
        }

        public CustomTabsIntent build() {
            intent.putExtra("android.support.customtabs.extra.SESSION", (android.os.Bundle) null);
            return new CustomTabsIntent(intent);
        }
    }
}
