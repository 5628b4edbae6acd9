// Stand-in for the Unity Ads SDK, which is not served here and is not rebuilt: it only lets
// the app's code run. Nothing is fetched or shown; every answer comes later on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private static final long ANSWER_DELAY_MS = 100;

    /** Set only by a test: while not null, every load answers with this failure. */
    public static UnityAdsLoadError loadError;
    /** Set only by a test: while not null, every show answers with this failure. */
    public static UnityAdsShowError showError;

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private UnityAds() {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        later(() -> {
            if (loadError == null) {
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, loadError, "stand-in load failed");
            }
        });
    }

    /**
     * The activity and options are ignored here, whereas the real SDK shows its ad over that
     * activity.
     */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        later(() -> {
            if (showError == null) {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            } else {
                listener.onUnityAdsShowFailure(placementId, showError, "stand-in show failed");
            }
        });
    }

    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, ANSWER_DELAY_MS);
    }
}
