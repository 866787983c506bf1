/*
 * Stand-in for the Facebook SDK's FacebookSdk (not served here): it only keeps the application
 * context that sdkInitialize is given.
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /**
     * Gives null before sdkInitialize, whereas the Facebook SDK throws instead.
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }
}
