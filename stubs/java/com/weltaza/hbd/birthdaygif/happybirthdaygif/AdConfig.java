// Stand-in for the downloader library's configuration (renamed into the app package as AdConfig): built once, handed to DownloadManager.initialize.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class AdConfig {
    public final boolean enabled;

    private AdConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean enabled;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(enabled);
        }
    }
}
