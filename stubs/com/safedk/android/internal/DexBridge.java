// Stand-in for the SafeDK DexBridge, which no registry here serves: does nothing.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {

    public static void appClassOnCreateBefore(Context context) {
        // nothing to set up
    }
}
