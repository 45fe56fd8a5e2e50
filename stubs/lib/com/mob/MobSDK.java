// Stand-in for MobSDK (com.mob.MobSDK), which no registry serves: start-up of the Mob services
// behind ShareSDK. This build has no Mob services, so it only keeps the context and the user's
// privacy-policy answer.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static volatile Context appContext;
    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** callback: an optional completion callback; the app passes null. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
