package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** peek's start reads the remote record when the network and Play Services are there. */
@RunWith(RobolectricTestRunner.class)
public class RemoteRecordTest {

    private long room;

    @Before
    public void firstLaunchWithEmptyRemote() {
        App.firstLaunch();
        room = Long.parseLong(App.get("room"));
        remote().setValue(null);
    }

    private static DatabaseReference remote() {
        return FirebaseDatabase.getInstance().getReference(App.get("shaheen") + App.get("colts"));
    }

    private static void installPlayServices() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
    }

    /** A remote record of another version whose vicious turns the debug toasts on. */
    private void seedRemote() {
        epidemic record = new epidemic();
        record.osha = room + 1;
        record.ved = App.record();
        record.ved.vicious = App.get("sinking");
        remote().setValue(record);
    }

    private static epidemic readRemote() {
        final epidemic[] read = new epidemic[1];
        remote().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                read[0] = dataSnapshot.getValue(epidemic.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        App.settle();
        return read[0];
    }

    @Test
    public void emptyRemoteGetsTheDefaultRecordAndTheLocalOneIsUsed() {
        cavalier local = App.record();
        local.vicious = App.get("sinking");
        App.save(local);
        installPlayServices();
        App.launch();
        epidemic written = readRemote();
        assertEquals(room, written.osha);
        assertEquals(App.get("david"), written.ved.vicious);
        assertEquals(App.get("sinking"), App.record().vicious);
        assertTrue(App.prefs().getBoolean("shivesh", false));
    }

    @Test
    public void anotherRemoteVersionReplacesTheLocalRecord() {
        seedRemote();
        installPlayServices();
        App.launch();
        assertEquals(room + 1, App.prefs().getLong("parties", 0));
        assertEquals(App.get("sinking"), App.record().vicious);
        assertTrue(App.prefs().getBoolean("shivesh", false));
    }

    @Test
    public void withoutNetworkOrPlayServicesTheLocalRecordIsUsed() {
        seedRemote();
        App.launch();
        installPlayServices();
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        App.launch();
        assertEquals(room, App.prefs().getLong("parties", 0));
        assertEquals(App.get("david"), App.record().vicious);
        assertFalse(App.prefs().getBoolean("shivesh", false));
    }
}
