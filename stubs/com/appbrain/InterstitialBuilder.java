// Stand-in for the AppBrain ad SDK (an ad service, not rebuilt here): it never shows an ad, so
// show() returns false after running the done callback, if one is set.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public class InterstitialBuilder {

    private Runnable onDoneCallback;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDoneCallback) {
        this.onDoneCallback = onDoneCallback;
        return this;
    }

    public InterstitialBuilder setFinishOnExit(Activity activity) {
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        return this;
    }

    public boolean show(Context context) {
        if (onDoneCallback != null) {
            onDoneCallback.run();
        }
        return false;
    }
}
