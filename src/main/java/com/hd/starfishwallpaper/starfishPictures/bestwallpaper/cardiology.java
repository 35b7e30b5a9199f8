package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * Static ad helper. Call loadKeys and setAdType before anything else, because every other method
 * dereferences the keys, separators and ad type they set. All state is static, so a later load
 * call replaces the ad, activity and tag of an earlier one.
 */
public class cardiology {

    /**
     * Many methods and callbacks reassign this. showPending reads it without setting it, so an
     * earlier call must have set it.
     */
    private static SharedPreferences prefs;
    /**
     * setAdType lowercases this, but it is compared with equals against values read from prefs as
     * stored. A configured key with capitals therefore never matches any branch.
     */
    private static String adType ;
    
    // Facebook interstitial loaded by preload()
    private static com.facebook.ads.InterstitialAd fbInterstitial;
    // Facebook interstitial loaded by loadAndShow()
	private static com.facebook.ads.InterstitialAd callbackFbInterstitial;
    // AdMob interstitial loaded by preload()
	public static InterstitialAd admobInterstitial;
    // AdMob interstitial loaded by loadAndShow()
	private static InterstitialAd callbackAdmobInterstitial;
	private static AdRequest adRequest;
	/**
	 * Tag of the last loadAndShow load, read by the loadAndShow click counters.
	 */
	public static String loadTag;
    /**
     * Tag of the last preload load, read by its AdMob, Facebook and Unity click counters.
     */
    public static String preloadTag;
    public static String lastTag;

	private static Activity currentActivity;
	private static Activity launchActivity;
	private static Context toastContext;
	private static Context appContext;
	/**
	 * Counts load requests from both load paths and is never reset. isPreloaded treats zero as nothing
	 * requested.
	 */
	private static int loadCount;
	private static String fbKey;
	private static String admobKey;
    private static String unityKey;

	private static String errorSuffix;
	private static String defaultRequestCode;
	/**
	 * Request code for the oversee countdown. onCountdownResult ignores results carrying any other code.
	 */
	private static int requestCode;
    private static String dashSeparator;
    private static String emptyString;
	
	/**
	 * Tag of the last counted show, set by showPreloaded and showLoaded.
	 */
	public static String shownTag; 

	// true when the pending ad was loaded through loadAndShow()
	private static boolean fromCallback;

    // Unity game id and placement id used by loadAndShow()
    public static String unityGameId = "";
    public static String unityPlacementId = "";
    // Unity game id and placement id used by preload()
    public static String preloadUnityGameId = "";
    public static String preloadUnityPlacementId = "";

	/**
	 * A null type throws here. Lowercasing lets callers pass any case.
	 */
	public static void setAdType(String adType)
	{
		cardiology.adType = adType.toLowerCase();		
	}
	public static void loadKeys(Activity activity)
	{
		
		// getString with a non-null default returns non-null, so fbKey is null only before the
		// first call and this block runs once per process.
		if(fbKey == null) {
			prefs = activity.getSharedPreferences("pedestrian", 0);
			loadCount = 0;
			emptyString = "";
			errorSuffix = prefs.getString("detector", emptyString);
			defaultRequestCode = prefs.getString("rain", emptyString);
			fbKey = prefs.getString("approx", emptyString);
			admobKey = prefs.getString("memoir", emptyString);
            unityKey = prefs.getString("seoul", emptyString);

			// "acalendra" falls back to "rain", and whichever is used must parse as an int.
			// Otherwise NumberFormatException escapes after fbKey is already set, so later calls
			// skip the block and leave requestCode 0 and dashSeparator null.
			requestCode = Integer.parseInt(prefs.getString("acalendra", defaultRequestCode));
			dashSeparator = "-";
		}
	}
	// Number of ad show requests recorded today for the given tag
	public static long showCount(Activity activity,String url)
	{
        String value = emptyString;
		// java.sql.Date prints yyyy-mm-dd in the default time zone. Removing the dashes gives
		// yyyymmdd, so the key is "anil" + yyyymmdd + tag and counts start fresh each local day.
		// Old day keys are not removed here.
		String dateString = new Date(System.currentTimeMillis()).toString().replace(dashSeparator, value) + url;
		prefs = activity.getSharedPreferences("pedestrian",0);
		String key = "anil" + dateString;
		return prefs.getLong(key, 0);
	}
	// Number of ad clicks recorded today for the given tag
	public static long clickCount(Activity activity,String url)
	{
		// Same yyyymmdd key scheme as showCount, but with the click prefix "embedded".
		String value = emptyString;
		String key = "embedded" + new Date(System.currentTimeMillis()).toString().replace(dashSeparator, value) + url;
		prefs = activity.getSharedPreferences("pedestrian",0);
		return prefs.getLong(key, 0);
	}
    // Counts one more event for the key and tells whether an ad is due
    public static Boolean isAdDue(Activity activity,String key, Long starttime, Long duration, Long adImpressionLimit)
    {

        prefs = activity.getSharedPreferences("pedestrian", 0);
        SharedPreferences.Editor editor = prefs.edit();
        String countKey = "knew"+key;
        // The count is stored before the decision, so every call advances it whether or not an ad
        // is due.
        Long count = prefs.getLong(countKey, 0) + 1;
        editor.putLong(countKey, count);
        editor.apply();

        prefs = activity.getSharedPreferences("pedestrian", 0);
        // The "heramba" total is only read here. Once it reaches adImpressionLimit, the result is
        // always false.
        Long cumulativeAdShow = prefs.getLong("heramba"+key,0);

        // Example: starttime 2, duration 3. Counts 3, 6 and 9 give deltaCount 0, 3 and 6 and
        // return true; counts 1, 2, 4 and 5 return false. A duration of 0 throws
        // ArithmeticException, and a null Long argument throws on unboxing.
        Long deltaCount = count-starttime-1;

        if(count>starttime && (deltaCount %(duration) == 0) && cumulativeAdShow<adImpressionLimit)
            return  true;
        else
            return false;
    }

	/**
	 * Loads an interstitial and shows it as soon as it is ready, with no separate isPreloaded or showPreloaded
	 * step. It uses the callback fields, so ads loaded by preload stay untouched.
	 */
	public static void loadAndShow(
            final String url,final Activity activity,final Long showRewardVideoTime ,final String tag)
    {
        prefs = activity.getSharedPreferences("pedestrian",0);
		try
		{
			currentActivity = activity;
			toastContext = activity;
            loadTag = tag;
            lastTag = tag;

			// Shared with preload. isPreloaded only checks zero versus non-zero.
			loadCount++;

			if (adType.equals(admobKey))
            {
				callbackAdmobInterstitial = new InterstitialAd(activity);
				callbackAdmobInterstitial.setAdUnitId(url);
				adRequest = new AdRequest.Builder().build();
				callbackAdmobInterstitial.setAdListener(new AdListener()
				{

					@Override
					public void onAdFailedToLoad(int errorCode)
					{
						System.out.println(errorCode + errorSuffix);

                        // "shivesh" acts as the debug switch: it gates every toast and is passed
                        // to Unity as test mode.
                        if (prefs.getBoolean("shivesh", false))
							Toast.makeText(toastContext, errorCode
									+ errorSuffix, Toast.LENGTH_LONG).show();

					}

					@Override
					public void onAdLeftApplication()
					{
                        // Counts a click twice: once under this load's tag and once under the tag
                        // stored in "fare". If both tags are equal, both puts read the same stored
                        // value, so the key rises by one, not two.
                        SharedPreferences.Editor editor = prefs.edit();
						String value = new Date(System.currentTimeMillis()).toString();
                        String key = "embedded" + value.replace(dashSeparator,
                                emptyString) + loadTag;
						long tempCount = prefs.getLong(key, 0);
						editor.putLong(key, tempCount + 1);

                        key = "embedded" + value.replace(dashSeparator,
                                emptyString) + prefs.getString("fare", emptyString);
						tempCount = prefs.getLong(key, 0);

						editor.putLong(key, tempCount + 1);
						editor.apply();
						
						prefs = currentActivity.getSharedPreferences("pedestrian",0);
					}

					@Override
					public void onAdClosed()
					{

					}

					@Override
					public void onAdLoaded()
					{

                            // Shows through showLoaded, which counts the show and first runs the
                            // countdown screen when showRewardVideoTime is non-zero.
                            if(callbackAdmobInterstitial != null)
							    showLoaded(currentActivity,showRewardVideoTime,tag);


					}

					@Override
					public void onAdOpened()
					{

					}
				});
				callbackAdmobInterstitial.loadAd(adRequest);
			}
            else if (adType.equals(fbKey))
            {
				callbackFbInterstitial = new com.facebook.ads.InterstitialAd(activity, url);
				callbackFbInterstitial.setAdListener(new InterstitialAdListener()
				{

					@Override
					public void onError(Ad ad, AdError adError)
					{
						System.out.println(adError.getErrorMessage());
                        if (prefs.getBoolean("shivesh", false))
							Toast.makeText(toastContext,
                                    adError.getErrorMessage(),
									Toast.LENGTH_LONG).show();

					}

					@Override
					public void onAdLoaded(Ad ad)
					{

                        // Facebook ads on this path are shown directly on load, skipping showLoaded:
                        // no show count and no countdown.
                        if(callbackFbInterstitial != null) {
                            callbackFbInterstitial.show();
                        }
					}

					@Override
					public void onAdClicked(Ad ad)
					{
                        SharedPreferences.Editor editor = prefs.edit();
						String value = new Date(System.currentTimeMillis()).toString();
                        String key = "embedded" + value.replace(dashSeparator,
                                emptyString) + loadTag;
						long tempCount = prefs.getLong(key, 0);
						editor.putLong(key, tempCount + 1);

                        key = "embedded" + value.replace(dashSeparator,
                                emptyString) + prefs.getString("fare", emptyString);
						tempCount = prefs.getLong(key, 0);

						editor.putLong(key, tempCount + 1);
						editor.apply();
						
						prefs = currentActivity.getSharedPreferences("pedestrian",0);

					}

					@Override
					public void onInterstitialDisplayed(Ad ad) {

					}

					@Override
					public void onLoggingImpression(Ad ad) {

					}

					@Override
					public void onInterstitialDismissed(Ad ad) {

					}

				});
				callbackFbInterstitial.loadAd();
            }else if (adType.equals(unityKey))
            {
                // Unity ad unit ids come as "gameId#placementId"
                String []adUnitId  = url.split("#");
                unityGameId  = emptyString;
                unityPlacementId = emptyString;

                // Anything other than exactly one '#' leaves both ids empty, and the only effect
                // is the "pasta" toast in debug mode.
                if (adUnitId.length==2)
                {
                    unityGameId = adUnitId[0];
                    unityPlacementId = adUnitId[1];

                    // An already ready placement is shown at once, without initialize.
                    if (UnityAds.isReady(unityPlacementId))
                        UnityAds.show(currentActivity, unityPlacementId);
                    else
                        UnityAds.initialize(currentActivity, unityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                // Ready events for other placements are ignored. The placement of
                                // this call is read from adUnitId, as isPreloaded clears unityPlacementId.
                                if(s.equals(adUnitId[1]))
                                    UnityAds.show(currentActivity, adUnitId[1]);
                            }
                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // Completed and errored views both add to the click counters;
                                // skipped views do not.
                                if(finishState == UnityAds.FinishState.COMPLETED)
                                {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String value = new Date(System.currentTimeMillis()).toString();
                                    String key = "embedded" + value.replace(dashSeparator,
                                            emptyString) + loadTag;
                                    long tempCount = prefs.getLong(key, 0);
                                    editor.putLong(key, tempCount + 1);

                                    key = "embedded" + value.replace(dashSeparator,
                                            emptyString) + prefs.getString("fare", emptyString);
                                    tempCount = prefs.getLong(key, 0);

                                    editor.putLong(key, tempCount + 1);
                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("pedestrian", 0);
                                }
                                else if(finishState == UnityAds.FinishState.SKIPPED)
                                {
                                    // skipped views are not counted
                                }
                                else if(finishState == UnityAds.FinishState.ERROR)
                                {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String value = new Date(System.currentTimeMillis()).toString();
                                    String key = "embedded" + value.replace(dashSeparator,
                                            emptyString) + loadTag;
                                    long tempCount = prefs.getLong(key, 0);
                                    editor.putLong(key, tempCount + 1);

                                    key = "embedded" + value.replace(dashSeparator,
                                            emptyString) + prefs.getString("fare", emptyString);
                                    tempCount = prefs.getLong(key, 0);

                                    editor.putLong(key, tempCount + 1);
                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("pedestrian", 0);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("shivesh", false))
                                    Toast.makeText(toastContext, s,
                                            Toast.LENGTH_LONG).show();
                            }
                        },prefs.getBoolean("shivesh", false));
                }
                else
                {
                    if (prefs.getBoolean("shivesh", false))
                        Toast.makeText(toastContext, prefs.getString("pasta", emptyString),
                                Toast.LENGTH_LONG).show();
                }
            }
		}
		catch(Exception e)
		{
            System.out.println(e.getMessage());
			if (prefs.getBoolean("shivesh", false))
				Toast.makeText(toastContext,  e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Preloads an interstitial without showing it. isPreloaded reports readiness and showPreloaded shows it.
	 * Uses the non-callback fields and stores the tag in preloadTag.
	 */
	public static void preload(final String url,final Activity activity,final String tag)
    {
		prefs = activity.getSharedPreferences("pedestrian",0);
		try {

			currentActivity = activity;
			toastContext = activity;

            preloadTag = tag;
            lastTag = tag;

			loadCount++;

			if (adType.equals(admobKey)) {

				admobInterstitial = new InterstitialAd(activity);
				admobInterstitial.setAdUnitId(url);
				adRequest = new AdRequest.Builder().build();
				admobInterstitial.setAdListener(new AdListener() {

					@Override
					public void onAdFailedToLoad(int errorCode) {

						Log.e("resulting", errorCode + errorSuffix);
                        if (prefs.getBoolean("shivesh", false))
							Toast.makeText(toastContext, errorCode + errorSuffix,
									Toast.LENGTH_LONG).show();

					}

					@Override
					public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = prefs.edit();
						String value = new Date(System.currentTimeMillis()).toString();
                        String key = "embedded" + value.replace(dashSeparator,
                                emptyString) + preloadTag;
						long tempCount = prefs.getLong(key, 0);
						editor.putLong(key, tempCount + 1);

                        key = "embedded" + value.replace(dashSeparator,
                                emptyString) + prefs.getString("fare", emptyString);
						tempCount = prefs.getLong(key, 0);

						editor.putLong(key, tempCount + 1);
						editor.apply();
						
						prefs = currentActivity.getSharedPreferences("pedestrian",0);

					}

					@Override
					public void onAdClosed() {

					}

					// Nothing happens on load; the ad waits for showPreloaded.
					@Override
					public void onAdLoaded() {


					}

					@Override
					public void onAdOpened() {

					}
				});
				admobInterstitial.loadAd(adRequest);
			}
            else if (adType.equals(fbKey))
            {

				fbInterstitial = new com.facebook.ads.InterstitialAd(activity, url);
				fbInterstitial.setAdListener(new InterstitialAdListener() {

					@Override
					public void onError(Ad ad, AdError adError) {

						Log.e("resulting", adError.getErrorMessage()
                                + errorSuffix);
                        if (prefs.getBoolean("shivesh", false))
							Toast.makeText(toastContext,
                                    adError.getErrorMessage(),
									Toast.LENGTH_LONG).show();

					}

					@Override
					public void onAdLoaded(Ad ad) {

					}

					@Override
					public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor editor = prefs.edit();
						String value = new Date(System.currentTimeMillis()).toString();
                        String key = "embedded" + value.replace(dashSeparator,
                                emptyString) + preloadTag;
						long tempCount = prefs.getLong(key, 0);

						editor.putLong(key, tempCount + 1);

                        key = "embedded" + value.replace(dashSeparator,
                                emptyString) + prefs.getString("fare", emptyString);
						tempCount = prefs.getLong(key, 0);

						editor.putLong(key, tempCount + 1);
						editor.apply();
						
						prefs = currentActivity.getSharedPreferences("pedestrian",0);

					}

					@Override
					public void onInterstitialDisplayed(Ad ad) {

					}

					@Override
					public void onLoggingImpression(Ad ad) {

					}

					@Override
					public void onInterstitialDismissed(Ad ad) {

					}

				});
				fbInterstitial.loadAd();
			}
            else if (adType.equals(unityKey))
            {
                // Unity ad unit ids come as "gameId#placementId"
                String []adUnitId  = url.split("#");
                preloadUnityGameId  = emptyString;
                preloadUnityPlacementId = emptyString;

                if (adUnitId.length==2)
                {
                    preloadUnityGameId = adUnitId[0];
                    preloadUnityPlacementId = adUnitId[1];
                    // This listener shows nothing when ready, so showing waits for showPreloaded.
                    if (!UnityAds.isReady(preloadUnityPlacementId))
                        UnityAds.initialize(currentActivity, preloadUnityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {

                            }
                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

                                // These counters use preloadTag, the tag of this preload call.
                                if(finishState == UnityAds.FinishState.COMPLETED)
                                {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String value = new Date(System.currentTimeMillis()).toString();
                                    String key = "embedded" + value.replace(dashSeparator,
                                            emptyString) + preloadTag;
                                    long tempCount = prefs.getLong(key, 0);
                                    editor.putLong(key, tempCount + 1);

                                    key = "embedded" + value.replace(dashSeparator,
                                            emptyString) + prefs.getString("fare", emptyString);
                                    tempCount = prefs.getLong(key, 0);

                                    editor.putLong(key, tempCount + 1);
                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("pedestrian", 0);
                                }
                                else if(finishState == UnityAds.FinishState.SKIPPED)
                                {
                                    // skipped views are not counted
                                }
                                else if(finishState == UnityAds.FinishState.ERROR)
                                {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String value = new Date(System.currentTimeMillis()).toString();
                                    String key = "embedded" + value.replace(dashSeparator,
                                            emptyString) + preloadTag;
                                    long tempCount = prefs.getLong(key, 0);
                                    editor.putLong(key, tempCount + 1);

                                    key = "embedded" + value.replace(dashSeparator,
                                            emptyString) + prefs.getString("fare", emptyString);
                                    tempCount = prefs.getLong(key, 0);

                                    editor.putLong(key, tempCount + 1);
                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("pedestrian", 0);
                                }

                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("shivesh", false))
                                    Toast.makeText(toastContext, s,
                                            Toast.LENGTH_LONG).show();
                            }
                        },prefs.getBoolean("shivesh", false));

                }
            }
            else
            {
                // Ad types matching no key end up here, with a toast only in debug mode.
                if (prefs.getBoolean("shivesh", false))
                    Toast.makeText(toastContext,  toastContext.getSharedPreferences("pedestrian", 0).getString("pasta", emptyString),
                            Toast.LENGTH_LONG).show();
            }
		} catch (Exception e) {
            System.out.println(e.getMessage());
			Log.e("resulting", e.getMessage()
					+ errorSuffix);
			if (prefs.getBoolean("shivesh", false))
				Toast.makeText(toastContext, 
                        e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * True only when a load was requested, the asking activity has the same class name as the last
	 * loader, and the current type's preload ad is loaded. Any exception yields false.
	 */
	public static boolean isPreloaded(Activity activity)
    {
		if (currentActivity == null)
			return false;

		if (activity ==null)
			return false;

		prefs = activity.getSharedPreferences("pedestrian",0);
		
		if (!currentActivity.getLocalClassName().equals(
				activity.getLocalClassName()))
			return false;

		try {

			if(loadCount == 0)
				return false;
			else if (adType.equals(admobKey)) {
				if (admobInterstitial == null) {
					return false;
				} else {
					return admobInterstitial.isLoaded();
				}
			} else if (adType.equals(fbKey)) {
				if (fbInterstitial == null) {
					return false;
				} else {
					return fbInterstitial.isAdLoaded();
				}
			}
            else if (adType.equals(unityKey)) {
                // Side effect: clears the loadAndShow Unity ids, while readiness is checked on the
                // preload placement.
                unityGameId  = emptyString;
                unityPlacementId = emptyString;
                return UnityAds.isReady(preloadUnityPlacementId);
            }
            else
            {
                if (prefs.getBoolean("shivesh", false))
                    Toast.makeText(appContext,  prefs.getString("pasta", emptyString),
                            Toast.LENGTH_LONG).show();
                return false;
            }
		} catch (Exception e) {
			Log.e("resulting", e.getMessage() + errorSuffix);
			if (prefs.getBoolean("shivesh", false))
				Toast.makeText(appContext, e.getMessage(),
						Toast.LENGTH_LONG).show();
			return false;
		}
	}

	/**
	 * Shows the ad preloaded by preload. Needs currentActivity from a load call; if it is null,
	 * the exception is caught and only toasted in debug mode.
	 */
	public static void showPreloaded(Activity activity, long rewardVideoViewTime, String url) {

		prefs = activity.getSharedPreferences("pedestrian",0);
		fromCallback = false;
		try {
			launchActivity = activity;
			appContext = launchActivity.getApplicationContext();
			// Refuses to show from an activity class other than the one that loaded, and nothing
			// is counted in that case.
			if (!currentActivity.getLocalClassName().equals(
					launchActivity.getLocalClassName())) {

					if (prefs.getBoolean("shivesh", false))
						Toast.makeText(appContext,  
								prefs.getString("knees", emptyString), Toast.LENGTH_LONG).show();
				return;
			}
			
			shownTag = url;
			// Counts the show under the url tag and the "fare" tag before the ad appears, so a
			// show that later fails is still counted.
			SharedPreferences.Editor editor = prefs.edit();
			String value = new Date(System.currentTimeMillis()).toString();
			String key = "anil" + value.replace(dashSeparator, emptyString) + url;
			long tempCount = prefs.getLong(key, 0);
			editor.putLong(key, tempCount + 1);
			
			key = "anil" + value.replace(dashSeparator, emptyString) + prefs.getString("fare", emptyString);
			tempCount = prefs.getLong(key, 0);
			
			editor.putLong(key, tempCount + 1);
			editor.apply();
			
			prefs = activity.getSharedPreferences("pedestrian",0);
			
			// A non-zero time first opens oversee for a result, and onCountdownResult shows the ad only on
			// RESULT_OK. Zero shows it at once.
			if(rewardVideoViewTime != 0)
            {
        		Intent intent = new Intent(appContext,
                        oversee.class);
        		intent.putExtra("palau", rewardVideoViewTime);
                intent.putExtra("descending",prefs.getString("descending", emptyString));
        		launchActivity.startActivityForResult(intent,
        				requestCode);
            	}
            else
            	showPending();
			

		} catch (Exception e) {
			Log.e("resulting", e.getMessage() + errorSuffix);
			if (prefs.getBoolean("shivesh", false))
				Toast.makeText(appContext,  e.getMessage(),
						Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Show path for ads from loadAndShow. Setting fromCallback makes showPending pick the callback
	 * ads. Unlike showPreloaded, it does not compare activity classes.
	 */
	public static void showLoaded(Activity activity,
                              long rewardVideoViewTime, String url)
    {
		
		prefs = activity.getSharedPreferences("pedestrian",0);
		fromCallback = true;
		
		try {
			shownTag = url;
			SharedPreferences.Editor editor = prefs.edit();
			String value = new Date(System.currentTimeMillis()).toString();
			String key = "anil" + value.replace(dashSeparator, emptyString) + url;
			long tempCount = prefs.getLong(key, 0);
			editor.putLong(key, tempCount + 1);
			
			key = "anil" + value.replace(dashSeparator, emptyString) + prefs.getString("fare", emptyString);
			tempCount = prefs.getLong(key, 0);
			
			editor.putLong(key, tempCount + 1);
			editor.apply();
			
			
			prefs = activity.getSharedPreferences("pedestrian",0);
			
			
			if(rewardVideoViewTime != 0)
	        {
	    		// "critic" holds the "alberto" value while the countdown runs. showPending
	    		// overwrites it with "yachts" when an ad is shown.
	    		prefs.edit().putString("critic", prefs.getString("alberto", emptyString)).apply();
	    		Intent intent = new Intent(toastContext,
                        oversee.class);
	    		intent.putExtra("palau", rewardVideoViewTime);
	    		intent.putExtra("descending", prefs.getString("descending", emptyString));
	    		// Launched from currentActivity, not the activity argument, so the result goes to
	    		// the last loader.
	    		currentActivity.startActivityForResult(intent,requestCode);
	        }
	        else
	        	showPending();
			
			
		} catch (Exception e) {
			if (prefs.getBoolean("shivesh", false))
				Toast.makeText(toastContext,  e.getMessage(),
						Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Releases only the ads of the current type. Does nothing while adType is null.
	 */
	public static void release(Activity activity)
    {

		try {


			if(adType != null) {

				if (adType.equals(admobKey))
                {
					if (admobInterstitial != null) {
						admobInterstitial = null;
					}

					if (callbackAdmobInterstitial != null) {
						callbackAdmobInterstitial = null;
					}
				} else if (adType.equals(fbKey))
                {
					if (fbInterstitial != null) {
						fbInterstitial.destroy();
					}

					if (callbackFbInterstitial != null) {
						callbackFbInterstitial.destroy();
					}
				}
                else if (adType.equals(unityKey))
                {
                    // Unity ads need no cleanup
                }
				else
				{
					if (prefs.getBoolean("shivesh", false))
						Toast.makeText(activity,
								prefs.getString("pasta", emptyString), Toast.LENGTH_LONG).show();
				
				}
			}

		} catch (Exception e) {
			Log.e("resulting", e.getMessage());
			if (prefs.getBoolean("shivesh", false))
				Toast.makeText(activity,
                        e.getMessage(), Toast.LENGTH_LONG).show();

		}

	}
	// Shows the pending ad once the countdown screen returns successfully
	static void onCountdownResult(int requestCode, int resultCode, Intent data)
    {

        
		if (requestCode == cardiology.requestCode)
        {
			if (resultCode == Activity.RESULT_OK)
            {
                showPending();
			}

		}
    }
    /**
     * Shows the pending ad chosen by fromCallback: the loadAndShow ads when true, the preload ads
     * when false. Relies on prefs, adType and the keys already being set.
     */
    static void showPending()
    {
        try
        {
            String pendingKey = prefs.getString("yachts", emptyString);
            if (adType.equals(admobKey))
            {
                if (fromCallback)
                {
                    if (callbackAdmobInterstitial != null)
                    {
                        // "critic" is written before show, and only when an ad object exists.
                        prefs.edit().putString("critic", pendingKey).apply();
                        callbackAdmobInterstitial.show();
                    }
                }
                else
                {
                    if (admobInterstitial != null)
                    {
                        prefs.edit().putString("critic", pendingKey).apply();
                        admobInterstitial.show();
                    }
                }
            }
            else if (adType.equals(fbKey))
            {
                if (fromCallback)
                {
                    if (callbackFbInterstitial != null)
                    {
                        prefs.edit().putString("critic", pendingKey).apply();
                        callbackFbInterstitial.show();
                    }

                }else
                {
                    if (fbInterstitial != null)
                    {
                        prefs.edit().putString("critic", pendingKey).apply();
                        fbInterstitial.show();
                    }

                }
            }
            else if (adType.equals(unityKey))
            {
                // Unity is shown here without a readiness check.
                if (fromCallback)
                {

                    prefs.edit().putString("critic", pendingKey).apply();
                    UnityAds.show(currentActivity, unityPlacementId);
                }
                else
                {
                    prefs.edit().putString("critic", pendingKey).apply();
                    UnityAds.show(currentActivity, preloadUnityPlacementId);
                }
            }
            else
            {
                if (prefs.getBoolean("shivesh", false))
                    Toast.makeText(appContext,
                            prefs.getString("pasta", emptyString), Toast.LENGTH_LONG).show();
            }

        }
        catch (Exception e)
        {

            Log.e("resulting", e.getMessage());
            if (prefs.getBoolean("shivesh", false))
                Toast.makeText(appContext, 
                        e.getMessage(), Toast.LENGTH_LONG).show();

        }
    }

}
