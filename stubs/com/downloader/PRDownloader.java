// Stand-in for the PRDownloader library, which no registry here serves: initialize only keeps the config.
package com.downloader;

import android.content.Context;

public class PRDownloader {

    static PRDownloaderConfig config;

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }
}
