// Stand-in for Unity Ads: no ad server is asked. After initialize with a non-empty game id, the
// placement the app asked isReady about just before is ready, and that listener hears it on the main
// looper; show() logs the placement in place of the ad and reports it completed to its listener.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class UnityAds {

    public enum FinishState { COMPLETED, SKIPPED, ERROR }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private static final Map<String, IUnityAdsListener> ready = new HashMap<>();
    private static IUnityAdsListener last;
    private static String asked = "";

    public static void initialize(Activity activity, final String gameId,
            final IUnityAdsListener listener, boolean testMode) {
        final String placementId = asked;
        last = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (gameId.isEmpty()) {
                    listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "No game id");
                } else {
                    ready.put(placementId, listener);
                    listener.onUnityAdsReady(placementId);
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        asked = placementId;
        return ready.containsKey(placementId);
    }

    public static void show(Activity activity, String placementId) {
        IUnityAdsListener listener = ready.get(placementId);
        if (listener != null) {
            Log.i("UnityAds", "show " + placementId);
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        } else if (last != null) {
            last.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement not ready: " + placementId);
        }
    }
}
