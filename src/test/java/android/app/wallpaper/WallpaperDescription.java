// Test support for the host: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class
// in its method signatures, and SDK 35 lacks it, so WallpaperManager can't load without it. Empty:
// nothing on SDK 35 calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
