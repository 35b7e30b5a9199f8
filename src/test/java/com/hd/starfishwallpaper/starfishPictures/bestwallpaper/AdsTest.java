package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** cardiology's slots as the screens use them, with someone and the countdown screen oversee. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** A later launch with peek's two slots set: faiz shown at once, detectors preloaded. */
    private static ActivityController<peek> launchWithSlots(String faiz, String detectors) {
        cavalier record = App.record();
        record.reduce = Long.parseLong(App.get("room"));
        record.eagles = 1000;
        record.bungalow21 = faiz;
        record.bungalow22 = detectors;
        App.save(record);
        return App.launch();
    }

    private static String slot(String network, String unit, long countdown) {
        return App.slot(network, unit, 5, 5, 0, 1, 1000, countdown);
    }

    /** Scrolls the gallery past the record's backup count: getView is called once per item drawn. */
    private static void scroll(peek activity) {
        Gallery gallery = activity.findViewById(R.id.chetana);
        for (int i = 0; i < App.record().backup + 6; i++) {
            gallery.getAdapter().getView(i % 3, null, gallery);
        }
        App.settle();
    }

    private static boolean shown(String tag, String unit) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals("show " + unit)) {
                return true;
            }
        }
        return false;
    }

    private static Intent countdown(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(oversee.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(Integer.parseInt(App.get("acalendra")), started.requestCode);
        assertEquals(App.get("infinity"), started.intent.getStringExtra("descending"));
        return started.intent;
    }

    @Test
    public void slotFieldsParseAndTheEmptySlotHasNoAds() {
        someone empty = new someone("");
        assertEquals("", empty.treatments);
        assertEquals(0, empty.charleston + empty.hebrew + empty.uruguay + empty.broccoli + empty.fadi + empty.stoves);
        someone full = new someone("memoir,game#place,3,2,4,5,6,7000");
        assertEquals("memoir", full.treatments);
        assertEquals("game#place", full.guam);
        assertEquals(3, full.charleston);
        assertEquals(2, full.hebrew);
        assertEquals(4, full.uruguay);
        assertEquals(5, full.broccoli);
        assertEquals(6, full.fadi);
        assertEquals(7000, full.stoves);
    }

    @Test
    public void adIsDueByCadenceUntilTheDrawnLimit() {
        peek activity = App.firstLaunch().get();
        StringBuilder due = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            due.append(cardiology.isAdDue(activity, "cadence", 2L, 3L, 1000L) ? 'x' : '.');
        }
        assertEquals("..x..x..x", due.toString());
        App.prefs().edit().putLong("herambacadence", 1000).apply();
        assertFalse(cardiology.isAdDue(activity, "cadence", 2L, 3L, 1000L));
    }

    @Test
    public void admobShowsAfterItsCountdownAndThePreloadOnScrolling() {
        App.firstLaunch();
        ActivityController<peek> controller = launchWithSlots(slot("memoir", "unit-faiz", 3000),
                slot("memoir", "unit-reef", 0));
        peek activity = controller.get();
        Intent countdown = countdown(activity);
        assertEquals(3000, countdown.getLongExtra("palau", 0));
        assertEquals(App.get("alberto"), App.get("critic"));
        assertFalse(shown("InterstitialAd", "unit-faiz"));
        assertEquals(1, App.count("anil", "faiz"));
        assertEquals(1, App.count("anil", "fare"));
        shadowOf(activity).receiveResult(countdown, Activity.RESULT_OK, null);
        assertTrue(shown("InterstitialAd", "unit-faiz"));
        assertEquals(App.get("yachts"), App.get("critic"));

        scroll(activity);
        assertTrue(shown("InterstitialAd", "unit-reef"));
        assertEquals(1, App.count("anil", "detectors"));
        assertEquals(2, App.count("anil", "fare"));
        assertFalse(cardiology.isPreloaded(activity));
        controller.pause().resume();
        App.settle();
        assertTrue(cardiology.isPreloaded(activity));
        controller.pause().stop().destroy();
        assertNull(cardiology.admobInterstitial);
    }

    @Test
    public void facebookShowsAtOnceAndThePreloadAfterItsCountdown() {
        App.firstLaunch();
        peek activity = launchWithSlots(slot("approx", "unit-faiz", 0), slot("approx", "unit-reef", 2000)).get();
        assertTrue(shown("InterstitialAd", "unit-faiz"));
        scroll(activity);
        Intent countdown = countdown(activity);
        assertNotEquals(App.get("alberto"), App.get("critic"));
        assertFalse(shown("InterstitialAd", "unit-reef"));
        shadowOf(activity).receiveResult(countdown, Activity.RESULT_OK, null);
        assertTrue(shown("InterstitialAd", "unit-reef"));
        assertEquals(App.get("yachts"), App.get("critic"));
        assertEquals(1, App.count("anil", "detectors"));
    }

    @Test
    public void unityShowsAtOnceAndThePreloadCountsUnderItsOwnSlot() {
        App.firstLaunch();
        peek activity = launchWithSlots(slot("seoul", "game#faiz-place", 0), slot("seoul", "game#reef-place", 0)).get();
        assertTrue(shown("UnityAds", "faiz-place"));
        assertEquals(1, App.count("embedded", "faiz"));
        scroll(activity);
        assertTrue(shown("UnityAds", "reef-place"));
        assertEquals(1, App.count("anil", "detectors"));
        assertEquals(1, App.count("embedded", "detectors"));
        assertEquals(1, App.count("embedded", "faiz"));
        assertEquals(2, App.count("embedded", "fare"));
        ShadowLog.clear();
        App.launch();
        assertTrue(shown("UnityAds", "faiz-place"));
    }

    @Test
    public void limitsCadenceAndSwitchOffStopTheShow() {
        App.firstLaunch();
        String shows = "anil" + App.today() + App.get("faiz");
        String clicks = "embedded" + App.today() + App.get("faiz");
        App.prefs().edit().putLong(shows, 5).apply();
        launchWithSlots(slot("memoir", "unit-faiz", 0), "");
        App.prefs().edit().putLong(shows, 0).putLong(clicks, 5).apply();
        App.launch();
        App.prefs().edit().putLong(clicks, 0).apply();
        launchWithSlots(App.slot("memoir", "unit-faiz", 5, 5, 3, 1, 1000, 0), "");
        assertFalse(shown("InterstitialAd", "unit-faiz"));

        cavalier record = App.record();
        record.reduce = 0;
        record.bungalow21 = slot("memoir", "unit-faiz", 0);
        App.save(record);
        App.launch();
        assertFalse(App.prefs().getBoolean("lois", true));
        assertFalse(shown("InterstitialAd", "unit-faiz"));
        assertEquals(0, App.count("anil", "fare"));
    }

    @Test
    public void afterActionAndMoreAppsScreensShowTheirSlots() {
        App.firstLaunch();
        cavalier record = App.record();
        record.reduce = Long.parseLong(App.get("room"));
        record.bungalow31 = slot("memoir", "unit-tide", 0);
        record.bungalow32 = slot("memoir", "unit-shell", 0);
        record.bungalow41 = slot("memoir", "unit-coral", 0);
        App.save(record);
        peek gallery = App.launch().get();
        average after = App.afterSet(gallery).get();
        assertTrue(shown("InterstitialAd", "unit-tide"));
        assertEquals(App.get("lakshan"), App.text(after, R.id.shelters));
        after.findViewById(R.id.udayan).performClick();
        assertTrue(shown("InterstitialAd", "unit-shell"));
        assertEquals(1, App.count("anil", "janav"));
        after.findViewById(R.id.greedy).performClick();
        App.next(after, ambarish.class);
        assertTrue(shown("InterstitialAd", "unit-coral"));
        assertEquals(1, App.count("anil", "accepted"));
        assertEquals(3, App.count("anil", "fare"));
    }

    @Test
    public void debugRecordToastsAnUnknownNetwork() {
        App.firstLaunch();
        cavalier record = App.record();
        record.vicious = App.get("sinking");
        record.reduce = Long.parseLong(App.get("room"));
        record.bungalow32 = App.slot("sinking", "unit", 5, 5, 0, 1, 1000, 0);
        App.save(record);
        peek gallery = App.launch().get();
        assertTrue(App.prefs().getBoolean("shivesh", false));
        App.afterSet(gallery);
        assertEquals(App.get("pasta"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countdownReturnsOkOnlyWhenItRunsOut() {
        Intent intent = new Intent().putExtra("palau", 3000L).putExtra("descending", "wait");
        ActivityController<oversee> full = Robolectric.buildActivity(oversee.class, intent).setup();
        assertEquals("wait 3", text(full.get()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(full.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(full.get()).getResultCode());

        ActivityController<oversee> left = Robolectric.buildActivity(oversee.class, intent).setup();
        left.pause();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(left.get().isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(left.get()).getResultCode());
    }

    private static String text(Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
