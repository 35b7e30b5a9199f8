package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gallery screen: start, browse, set wallpaper, download and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeekTest {

    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void startLoadsConfigAndShowsGallery() {
        peek activity = App.firstLaunch().get();
        long room = Long.parseLong(App.get("room"));
        assertTrue(room > 0);
        assertEquals(room, App.prefs().getLong("parties", 0));
        assertFalse(App.get("hurts").isEmpty());
        assertEquals(1, App.prefs().getLong("sushanta", 0));
        long draw = App.prefs().getLong("heramba" + App.get("faiz"), 0);
        assertTrue(draw >= 1 && draw <= room);
        Gallery gallery = activity.findViewById(R.id.chetana);
        assertEquals(res.getStringArray(R.array.sheridan).length, gallery.getAdapter().getCount());
        assertTrue(preview(activity).sameAs(image(0)));
    }

    @Test
    public void browsingCancelsTheUnfinishedDecodeAndShowsTheLastPick() throws Exception {
        peek activity = App.firstLaunch().get();
        Gallery gallery = activity.findViewById(R.id.chetana);
        activity.onItemSelected(gallery, null, 1, 1);
        Field cabins = peek.class.getDeclaredField("cabins");
        cabins.setAccessible(true);
        peek.dashboard first = (peek.dashboard) cabins.get(activity);
        activity.onItemSelected(gallery, null, 2, 2);
        assertTrue(first.isCancelled());
        App.settle();
        assertTrue(preview(activity).sameAs(image(2)));
    }

    @Test
    public void setWallpaperThenOpensAfterActionScreen() throws IOException {
        peek activity = App.firstLaunch().get();
        ((Gallery) activity.findViewById(R.id.chetana)).setSelection(1);
        activity.findViewById(R.id.factoring).performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(wallpaper.sameAs(image(1)));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        average after = App.next(activity, average.class).get();
        assertEquals(App.get("quantity"), App.text(after, R.id.elliot));
    }

    @Test
    public void downloadAsksPermissionThenCopiesTheImageOnceEvenTwice() throws IOException {
        peek activity = App.firstLaunch().get();
        activity.findViewById(R.id.producing).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(startedBesidesPermissionRequest(activity));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        String name = App.get("ugly") + App.get("sheet") + res.getStringArray(R.array.olsen)[0]
                + App.get("zamir") + App.get("pathway");
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + App.get("assembled") + name);
        assertArrayEquals(bytes(0), Files.readAllBytes(file.toPath()));
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(activity.getContentResolver()).getInsertStatements();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals(file.getAbsolutePath(), values.getAsString(App.get("sheet") + App.get("clarendon")));
        assertEquals(App.get("moody") + name, App.text(App.next(activity, average.class).get(), R.id.elliot));

        activity.findViewById(R.id.producing).performClick();
        assertArrayEquals(bytes(0), Files.readAllBytes(file.toPath()));
        assertEquals(2, App.prefs().getLong("together", 0));
    }

    @Test
    public void refusedPermissionChangesAndOpensNothing() {
        peek activity = App.firstLaunch().get();
        activity.findViewById(R.id.producing).performClick();
        activity.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        activity.findViewById(R.id.grabs).performClick();
        activity.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(startedBesidesPermissionRequest(activity));
        assertFalse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).exists()
                && Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).list().length > 0);
        assertEquals(0, App.prefs().getLong("together", 0));
        assertFalse(new File(activity.getCacheDir(), App.get("dinosaurs")).exists());
    }

    @Test
    public void shareSendsThePngThroughTheFileProvider() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        peek activity = App.firstLaunch().get();
        activity.findViewById(R.id.grabs).performClick();
        File png = new File(new File(activity.getCacheDir(), App.get("dinosaurs")),
                App.get("workaround") + App.get("zamir") + App.get("liquid"));
        assertTrue(png.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(App.get("bugs"), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName(), uri.getAuthority());
        assertEquals("image/png", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private static Intent startedBesidesPermissionRequest(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    private Bitmap image(int position) {
        return BitmapFactory.decodeResource(res, id(position));
    }

    private byte[] bytes(int position) throws IOException {
        try (InputStream in = res.openRawResource(id(position))) {
            return in.readAllBytes();
        }
    }

    private int id(int position) {
        return res.getIdentifier(res.getStringArray(R.array.olsen)[position], App.get("solicitor"),
                RuntimeEnvironment.getApplication().getPackageName());
    }

    private static Bitmap preview(peek activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.named)).getDrawable()).getBitmap();
    }
}
