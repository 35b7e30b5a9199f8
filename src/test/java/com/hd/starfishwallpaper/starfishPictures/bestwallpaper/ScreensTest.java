package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.hd.starfishwallpaper.starfishPictures.bestwallpaper.App.afterSet;
import static com.hd.starfishwallpaper.starfishPictures.bestwallpaper.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The after-action screen (average) and the more-apps screen (ambarish), reached from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final String pkg = RuntimeEnvironment.getApplication().getPackageName();

    /** A second launch whose record's provider is the value of the given key. */
    private static peek launchWithProvider(String providerKey) {
        App.firstLaunch();
        cavalier record = App.record();
        record.provider = App.get(providerKey);
        App.save(record);
        return App.launch().get();
    }

    @Test
    public void firstVisitShowsTheRatingPrompt() {
        average screen = afterSet(App.firstLaunch().get()).get();
        assertEquals(App.get("wagering"), text(screen, R.id.shelters));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mais).getVisibility());
        assertEquals(App.get("definite"), text(screen, R.id.greedy));
        assertEquals(App.get("nadin"), text(screen, R.id.udayan));
        assertEquals(App.get("arabs"), text(screen, R.id.spinning));
        assertEquals(App.get("quantity"), text(screen, R.id.elliot));
    }

    @Test
    public void rateOpensTheStoreAppWhenItHandlesTheLink() {
        average screen = afterSet(App.firstLaunch().get()).get();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(App.get("ambuj") + pkg));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.packageName = App.get("swansea");
        store.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = App.get("swansea");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(link, store);
        screen.findViewById(R.id.greedy).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(link.getData(), opened.getData());
        assertEquals(App.get("swansea"), opened.getComponent().getPackageName());
        assertEquals(1, App.prefs().getLong("umanantumakant", 0));
    }

    @Test
    public void afterRatingGreedyLeadsByProviderAndCount() {
        peek gallery = launchWithProvider("cote");
        average first = afterSet(gallery).get();
        first.findViewById(R.id.greedy).performClick();
        assertEquals(Uri.parse(App.get("cultures") + pkg), shadowOf(first).getNextStartedActivity().getData());
        assertEquals(1, App.prefs().getLong("umanantumakant", 0));
        // nirbhay + together = 1, odd: the "cote" provider leads to the more-apps screen
        first.findViewById(R.id.greedy).performClick();
        App.next(first, ambarish.class);

        average second = afterSet(gallery).get();
        second.findViewById(R.id.greedy).performClick();
        Intent developer = shadowOf(second).getNextStartedActivity();
        assertEquals(Uri.parse(App.get("powell") + App.get("users")), developer.getData());
        int flags = Integer.parseInt(App.get("oldham"));
        assertEquals(flags, developer.getFlags() & flags);
        assertEquals(App.get("holocaust"), App.get("critic"));
    }

    @Test
    public void theSinksProviderLeadsToTheDeveloperPageWhateverTheCount() {
        average screen = afterSet(launchWithProvider("sinks")).get();
        screen.findViewById(R.id.greedy).performClick();
        shadowOf(screen).getNextStartedActivity();
        screen.findViewById(R.id.greedy).performClick();
        assertEquals(Uri.parse(App.get("powell") + App.get("users")),
                shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void buttonsCollapseByTheCountersRule() {
        App.firstLaunch();
        cavalier record = App.record();
        record.urbana = App.get("gateways");
        record.preserve = 1;
        App.save(record);
        peek gallery = App.launch().get();
        assertEquals(View.VISIBLE, afterSet(gallery).get().findViewById(R.id.udayan).getVisibility());
        average second = afterSet(gallery).get();
        assertEquals(View.GONE, second.findViewById(R.id.udayan).getVisibility());
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) second.findViewById(R.id.greedy).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(0, params.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(1, App.prefs().getLong("frequently", 0));
    }

    @Test
    public void gateAndCloseButtonsCloseWithoutPreloadedAd() {
        peek gallery = App.firstLaunch().get();
        average first = afterSet(gallery).get();
        first.findViewById(R.id.udayan).performClick();
        assertTrue(first.isFinishing());
        average second = afterSet(gallery).get();
        second.findViewById(R.id.turanyu).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void returningKeepsOrClosesByCritic() {
        ActivityController<average> screen = afterSet(App.firstLaunch().get());
        screen.pause().resume();
        assertFalse(screen.get().isFinishing());
        App.prefs().edit().putString("critic", App.get("alberto")).apply();
        screen.pause().resume();
        assertFalse(screen.get().isFinishing());
        App.prefs().edit().putString("critic", App.get("holocaust")).apply();
        screen.pause().resume();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void moreAppsShowsEachAppAndOpensItsLink() {
        peek gallery = launchWithProvider("cote");
        ActivityController<average> after = afterSet(gallery);
        after.get().findViewById(R.id.greedy).performClick();
        shadowOf(after.get()).getNextStartedActivity();
        after.get().findViewById(R.id.greedy).performClick();
        ambarish more = App.next(after.get(), ambarish.class).get();
        assertEquals(App.get("nightmare"), App.get("critic"));
        after.pause().resume();
        assertTrue(after.get().isFinishing());

        assertEquals(App.get("colorado"), text(more, R.id.akshit));
        assertEquals(App.get("learn"), text(more, R.id.needless));
        int[] names = {R.id.bittorrent, R.id.quicktime, R.id.mona, R.id.vladimir, R.id.mining, R.id.charu, R.id.rounded};
        String[] nameKeys = {"houston", "orlando", "minnie", "entire", "liberty", "internally", "boutique"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(App.get(nameKeys[i]), text(more, names[i]));
        }
        int[] images = {R.id.kelkoo, R.id.marriott, R.id.shadab, R.id.approaches, R.id.bites, R.id.garner, R.id.tara, R.id.sweet};
        int[] captions = {R.id.eggs, R.id.succeeded, R.id.induced, R.id.shenzhen, R.id.gprs, R.id.varying, R.id.dinanath, R.id.mirza};
        String[] apps = {"survivor", "hungarian", "pursuit", "animishanimesh", "feeder", "swallow", "champak", "claimed"};
        for (int i = 0; i < images.length; i++) {
            assertEquals(App.get("cation"), text(more, captions[i]));
            more.findViewById(images[i]).performClick();
            assertEquals(Uri.parse(App.get("cultures") + App.get(apps[i])),
                    shadowOf(more).getNextStartedActivity().getData());
        }
    }

    @Test
    public void moreAppsSharesAndCloses() {
        App.firstLaunch();
        ActivityController<ambarish> more = org.robolectric.Robolectric.buildActivity(ambarish.class).setup();
        shadowOf(more.get()).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(more.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(App.get("cultures") + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(App.get("cliffs"), share.getType());
        more.get().findViewById(R.id.multitude).performClick();
        assertTrue(more.get().isFinishing());
        App.prefs().edit().remove("hurts").apply();
        ambarish again = org.robolectric.Robolectric.buildActivity(ambarish.class).setup().get();
        again.findViewById(R.id.ortiz).performClick();
        assertTrue(again.isFinishing());
    }
}
