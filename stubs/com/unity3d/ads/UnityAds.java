// Stand-in for Unity Ads: no ad server is asked. After initialize with a non-empty game id every
// placement is ready, and the listener hears it, on the main looper, for the placement last asked
// about; show() logs the placement in place of the ad and reports it completed.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {

    public enum FinishState { COMPLETED, SKIPPED, ERROR }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private static String gameId = "";
    private static IUnityAdsListener listener;
    private static boolean initialized;
    private static String asked = "";

    public static void initialize(Activity activity, final String gameId,
            final IUnityAdsListener listener, boolean testMode) {
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = !gameId.isEmpty();
                if (initialized) {
                    listener.onUnityAdsReady(asked);
                } else {
                    listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "No game id");
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        asked = placementId;
        return initialized && !placementId.isEmpty();
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null) {
            return;
        }
        if (initialized && !placementId.isEmpty()) {
            Log.i("UnityAds", "show " + gameId + "#" + placementId);
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        } else {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement not ready: " + placementId);
        }
    }
}
