// Stand-in for PRDownloader's PRDownloaderConfig, which no registry here serves: only holds the values.
package com.downloader;

public class PRDownloaderConfig {

    int readTimeout;
    int connectTimeout;
    boolean databaseEnabled;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private final PRDownloaderConfig config = new PRDownloaderConfig();

        public Builder setReadTimeout(int readTimeout) {
            config.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            config.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            config.databaseEnabled = databaseEnabled;
            return this;
        }

        /**
         * Hands out the builder's single instance, so later setter calls still change it, unlike
         * the library's build, which makes a fresh config.
         */
        public PRDownloaderConfig build() {
            return config;
        }
    }
}
