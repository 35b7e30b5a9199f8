/*
 * Shows a gallery of bundled pictures and lets the user set the selected one as wallpaper, save it
 * to Downloads or share it, while timing ads through the cardiology helper. onCreate first fills
 * the "pedestrian" preferences from a decoded raw resource (uncover), reads its many strings into
 * fields, resets counters and builds the gallery. It then settles an ad-settings record (a
 * cavalier stored as JSON under "hurts", with a version number under "parties") against a Firebase
 * value before applyRecord acts on it. The adapter counts drawn thumbnails and calls showScrollAd
 * past a threshold, and each selection starts a dashboard task that decodes the full image into
 * the preview. Preferences are written through equipped, and grapes is fetched again after each
 * apply.
 */
package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

@SuppressWarnings({"FieldCanBeLocal", "CanBeFinal"})
public class peek extends Activity implements
		AdapterView.OnItemSelectedListener, View.OnClickListener {

	// Full-size bitmap now in the preview. onPostExecute recycles the previous one before
	// installing the next, so at most one decoded full image is kept by this field.
	private Bitmap cars;
	// Thumbnail gallery. Its selected position indexes both triggered and bone, and the wallpaper,
	// download and share actions all read that position.
	private Gallery covered;
	private ImageView applied;
	// Decode task in flight, or null once onPostExecute has installed its bitmap.
	private dashboard cabins;
	// While false, every gallery selection starts a new decode task.
	boolean optimistic;
	// triggered holds thumbnail drawable ids and bone holds full-size ids, both filled by
	// addImageIds from two string arrays. An unresolved name is skipped in its own list only.
	private ArrayList<Integer> triggered , bone;
    String responds, airlines, airsoft, spin, fails;
    String estimates, sesame, represent, xlibs, sars, chronology, wilder, shivraj, austin, cared, barcelona, madam, kick, gangol;
    String dressed, producer, kamalesh, vaibhav, promoted, cricket, evelyn, gras, innocence, contrast, grouped, ordinator, cheating, anshuman, campuses;
    String marina;
    String northern;
    String compressed;
    cavalier fateh;
    cavalier mLocalConfig;
    // Number of scroll ads triggered from getView since onCreate. At 0 the first threshold
    // (backup) applies, and afterwards the eagles threshold applies.
    long foley;
    // Counts onResume calls since onCreate. The first resume follows onCreate directly and does
    // nothing, and later resumes refresh the preloaded ad.
    long sensation;
    boolean slipknot;

    int permissionRequestCode;

    // Consulted only on API 23 and up, before a download or a share.
    public boolean hasStoragePermission() {

        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {

        // The request code is permissionRequestCode, which is never assigned in this class and so stays 0.
        // onRequestPermissionsResult relies on pendingAction instead.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, permissionRequestCode);
    }

    // Parsed from "room". It is the exclusive upper bound for the random draws in onCreate, so it
    // must be positive, and share also passes it as the PNG quality argument.
    int vanessa ;
    SharedPreferences.Editor equipped;

    // Also parsed from "room". It is the lowest record version treated as usable, and default
    // records are saved or pushed with this version.
    long urban ;

    long underage;

    // Version of the locally stored record, read from "parties". It is compared with the remote
    // version and with urban.
    Long group ;

    // Set just before requestStoragePermission so the permission callback knows which button to
    // finish.
    int pendingAction;

    // Random value in 1..vanessa drawn once per onCreate. applyRecord turns "lois" off when it
    // exceeds the record's reduce. For example, with vanessa 100 and reduce 30, draws 31 to 100
    // switch ads off, about 70% of launches.
    long submitting ;


	// Decodes the full-size image for a gallery position off the main thread and installs it in
	// the preview ImageView.
	@SuppressWarnings("WeakerAccess")
	class dashboard extends AsyncTask<Integer, Void, Bitmap> {

		peek activity;
		BitmapFactory.Options options;

		/**
		 * The options object is kept so cancelDecoding can stop the decode that is using it.
		 */
		dashboard(final peek activity) {
			this.activity = activity;
			options = new BitmapFactory.Options();
			options.inDither = false;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		}

		/**
		 * requestCancelDecode asks BitmapFactory to abandon the running decode, and cancel(true)
		 * marks the task cancelled and interrupts its thread.
		 */
		void cancelDecoding() {
			options.requestCancelDecode();
			super.cancel(true);
		}

		@Override
		protected Bitmap doInBackground(final Integer... params) {
			if (isCancelled()) {
				return null;
			}
			try {
				return BitmapFactory.decodeResource(activity.getResources(),
						activity.bone.get(params[0]), options);

			} catch (OutOfMemoryError e) {
				return null;
			}
		}
		@Override
		protected void onPostExecute(final Bitmap bitmap) {
			if (bitmap == null) {
				return;
			}
			// A result that arrives after cancellation is not shown. Its bitmap is recycled here
			// so the memory is released right away.
			if (isCancelled() || options.mCancel) {
				bitmap.recycle();
				return;
			}
			// The old bitmap is recycled before the new one replaces it in the view and in cars.
			if (activity.cars != null) {
				activity.cars.recycle();
			}

			final ImageView view = activity.applied;
			view.setImageBitmap(bitmap);
			peek.setCars(activity, bitmap);
			final Drawable drawable = view.getDrawable();
			drawable.setFilterBitmap(true);
			drawable.setDither(true);
			view.postInvalidate();
			// Clearing cabins tells onItemSelected and onDestroy that no decode is pending.
			peek.setCabins(activity, null);
		}

	}

    // Static setters used by the inner task to write the activity's private state.
    static void setCars(peek activity, Bitmap bitmap) {
        activity.cars = bitmap;

    }

    static void setCabins(peek activity, dashboard task) {
        activity.cabins = task;
    }

    // Streams the raw full-size resource for the position straight to setWallpaper, then records
    // the event and opens the follow-up screen. An IOException logs and skips both the result and
    // afterWallpaperSet.
    private void setWallpaperAt(int pos) {
		try {
			InputStream picture = getResources().openRawResource(bone.get(pos));
			setWallpaper(picture);
			picture.close();

			setResult(RESULT_OK);
            afterWallpaperSet();
		} catch (IOException e) {
			Log.e("performed", e.getMessage());
		}
	}

	// Shows the ad already preloaded under the austin tag, using limits parsed from the record's
	// bungalow22. The ad appears only if show and click counts are under their limits,
	// "umanantumakant" is below 1, "lois" is true, the tag is due and a preloaded ad exists.
	private void showScrollAd(){

        fateh = new Gson().fromJson(grapes.getString("hurts", anshuman), cavalier.class);
        if (fateh.bungalow22 == null) {
            fateh.bungalow22 = "";
        }
        someone adclicks = new someone(fateh.bungalow22);

        if (cardiology.showCount(this, austin) < adclicks.charleston && cardiology.clickCount(this, austin) < adclicks.hebrew ) {
            if (grapes.getLong("umanantumakant", 0)<1) {
                if (grapes.getBoolean("lois", false)) {
                    if (cardiology.isAdDue(this, austin, adclicks.uruguay, adclicks.broccoli, adclicks.fadi)) {
                        if (cardiology.isPreloaded(this)) {

                            cardiology.showPreloaded(this, adclicks.stoves, austin);
                        }
                    }
                }
            }

        }


    }
	// Each name is resolved with getIdentifier using the resource type held in campuses. An id of
	// 0 means no such resource, and that entry is dropped.
	private void addImageIds(final Resources res, final String packageName,
			final int imagearryid, final int image_thumbarryid) {
		String[] imgs = res.getStringArray(imagearryid);
		int id;
		for (String img : imgs) {
			id = res.getIdentifier(img, campuses, packageName);
			if (id != 0) {
				bone.add(id);
			}

		}
		String[] thumbs = res.getStringArray(image_thumbarryid);
		for (String thumb : thumbs) {
			id = res.getIdentifier(thumb, campuses, packageName);
			if (id != 0) {
				triggered.add(id);
			}

		}
	}

	private void loadImageIds() {
		// Only an initial capacity; the lists grow to however many names resolve.
		final int defaultListNum = 24;
        triggered =  new ArrayList<>(defaultListNum);
        bone = new ArrayList<>(defaultListNum);
		final String pkgName = getApplication().getPackageName();
		final Resources res = getResources();
		addImageIds(res, pkgName, R.array.olsen,
                R.array.sheridan);
	}

    SharedPreferences grapes;

	@SuppressLint({"CommitPrefEdits", "Assert"})
	@Override
	public void onCreate(final Bundle icicle) {
		// Order matters: uncover must fill the preferences before any of the string reads below,
		// and showGallery must run before the record logic that may show ads.
		super.onCreate(icicle);

        // Both counters start again from zero for each new activity instance.
        sensation = 0;
        foley = 0;

        grapes = getSharedPreferences("pedestrian", MODE_PRIVATE);
        equipped = grapes.edit();


        uncover();


        anshuman = "";

        sesame = grapes.getString("rain", anshuman);

        represent = grapes.getString("schematic", anshuman);

        xlibs = grapes.getString("swinger", anshuman);
        sars = grapes.getString("explode", anshuman);
        chronology = grapes.getString("zambia", anshuman);
        wilder = grapes.getString("costumes", anshuman);
        shivraj = grapes.getString("faiz", anshuman);
        austin = grapes.getString("detectors", anshuman);
        cared = grapes.getString("vrajakishore", anshuman);
        barcelona = grapes.getString("fresno", anshuman);
        madam = grapes.getString("janav", anshuman);

        kick = grapes.getString("nightmare", anshuman);
        gangol = grapes.getString("accepted", anshuman);
        dressed = grapes.getString("kaiser", anshuman);

        producer = grapes.getString("shaheen", anshuman);
        kamalesh = grapes.getString("yachts", anshuman);
        vaibhav = grapes.getString("alberto", anshuman);

        promoted = grapes.getString("sinking", anshuman);
        cricket = grapes.getString("david", anshuman);
        evelyn = grapes.getString("detector", anshuman);

        responds = grapes.getString("workaround", anshuman);
        gras = grapes.getString("dinosaurs", anshuman);
        airlines = grapes.getString("zamir", anshuman);
        airsoft = grapes.getString("sheet", anshuman);
        innocence = grapes.getString("walk", anshuman);
        contrast = grapes.getString("assembled", anshuman);
        grouped = grapes.getString("liquid", anshuman);
        spin = grapes.getString("pathway", anshuman);
        ordinator = grapes.getString("clarendon", anshuman);
        cheating = grapes.getString("oxide", anshuman);
        marina = grapes.getString("dissent", anshuman);
        estimates = grapes.getString("gateways", anshuman);
        campuses = grapes.getString("solicitor", anshuman);
        northern = grapes.getString("bugs", anshuman);



        // Both urban and vanessa come from "room", falling back to the "rain" value. parseLong and
        // parseInt throw if neither holds a number.
        urban = Long.parseLong(grapes.getString("room", sesame));
        underage = Long.parseLong(grapes.getString("symptom", sesame));
        vanessa = Integer.parseInt(grapes.getString("room", sesame));


        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        pointe = 0;

        cardiology.loadKeys(peek.this);
        // Drawn before the record is applied, so applyRecord always has a value to compare with
        // reduce.
        submitting = new Random().nextInt(vanessa) + 1;
        equipped = grapes.edit();
        equipped.putString("critic", wilder);
        // "sushanta" counts launches. "nirbhay", "together" and "frequently" are reset to 0 on
        // each launch.
        equipped.putLong("sushanta", (1 + grapes.getLong("sushanta", 0)));
        equipped.putLong("nirbhay", 0);
        equipped.putLong("together", 0);
        equipped.putLong("frequently", 0);
        // Each of eight ad tags gets its own random value in 1..vanessa, stored under "heramba"
        // followed by the tag.
        Long staticdur = (long) new Random().nextInt(vanessa) + 1;
        equipped.putLong("heramba" + sars, staticdur);
        staticdur = (long) new Random().nextInt(vanessa) + 1;
        equipped.putLong("heramba" + chronology, staticdur);
        staticdur = (long) new Random().nextInt(vanessa) + 1;
        equipped.putLong("heramba" + shivraj, staticdur);
        staticdur = (long) new Random().nextInt(vanessa) + 1;
        equipped.putLong("heramba" + austin, staticdur);
        staticdur = (long) new Random().nextInt(vanessa) + 1;
        equipped.putLong("heramba" + barcelona, staticdur);
        staticdur = (long) new Random().nextInt(vanessa) + 1;
        equipped.putLong("heramba" + madam, staticdur);
        staticdur = (long) new Random().nextInt(vanessa) + 1;
        equipped.putLong("heramba" + gangol, staticdur);
        staticdur = (long) new Random().nextInt(vanessa) + 1;
        equipped.putLong("heramba" + dressed, staticdur);

        // "lois" (ads allowed) is switched on at every launch and can be turned off again by
        // applyRecord. "shivesh" (error toasts) always starts off.
        equipped.putBoolean("lois", true);
        equipped.putBoolean("shivesh", false);
        equipped.putString("descending", grapes.getString("infinity", anshuman));

        equipped.apply();
        grapes = getSharedPreferences("pedestrian", MODE_PRIVATE);

        // Builds the layout and adapter now, so the gallery appears while the record check below
        // may still wait on the network.
        showGallery();


        Gson gsonupdatedos = new Gson();
        String testAd = grapes.getString("hurts", anshuman);

        // robbins mirrors the local record and its version when one is stored.
        robbins = new epidemic();
        group = 0L;
        if (!testAd.equals(anshuman)) {
            robbins.ved = gsonupdatedos.fromJson(testAd, cavalier.class);
            group = grapes.getLong("parties", 0);
            robbins.osha = group;
        }

        // group stays 0 when nothing is stored under "hurts" or when "parties" holds 0. saveDefaultRecord()
        // then saves the default record locally, and group takes urban so the checks below can
        // pass.
        if (group == 0) {
            saveDefaultRecord();
            group = urban;
        }

        // Offline, or when Play Services are missing, the stored record is applied only if its
        // version is at least urban. Online with Play Services, the remote "osha" version decides.
        if (isOnline()) {
            try {
                if (!isPlayServicesAvailable(this)) {

                    if (grapes.getBoolean("shivesh", false)) {
                        Toast.makeText(this, "expect", Toast.LENGTH_LONG).show();
                    }
                    // applyRecord() runs offline or on failure only if the stored "parties" value is
                    // at least urban.
                    if (group >= urban) {
                        applyRecord();
                    }
                } else {
                    sennheiser = null;
                    acclaim = FirebaseDatabase.getInstance();
                    thrill = acclaim.getReference(producer + grapes.getString("colts", anshuman)).child("osha");
                    venezuela = false;
                    acclaim.getReference(producer + grapes.getString("colts", anshuman)).child("osha").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // Set when the single read returns, whether it succeeded or failed.
                            venezuela = true;
                            sennheiser = dataSnapshot.getValue(Long.class);
                            // If the remote node is empty, pushDefaultRecord() seeds it with a default record
                            // whose osha is urban. The comparison below then uses that same value.
                            if (sennheiser == null) {
                                pushDefaultRecord();
                                sennheiser = urban;
                            }

                            if (sennheiser.equals(group)) {
                                applyRecord();
                            } else if (sennheiser == 999 && (group >= urban)) {
                                applyRecord();
                            } else {
                                // Any other remote value replaces the local record with the remote
                                // one before applyRecord() runs.
                                fetchRemoteRecord();
                            }

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            // A failed read falls back to the same local-version rule as the
                            // offline path.
                            venezuela = true;
                            if (grapes.getBoolean("shivesh", false)) {
                                Toast.makeText(peek.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            if (group >= urban) {
                                applyRecord();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception while setting up the Firebase read also falls back to the
                // local-version rule.
                if (grapes.getBoolean("shivesh", false)) {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                }

                if (group >= urban) {
                    applyRecord();
                }

            }
        } else {
            if (group >= urban) {
                applyRecord();
            }
        }

    }

    // This builds the same default record as saveDefaultRecord(), but pushes it to the database instead of
    // saving it locally. The parseLong calls throw if "nobody", "brief", "merlin" or "seventh" is
    // missing.
    private void pushDefaultRecord() {
        lingesan = new cavalier();
        lingesan.reduce = Long.parseLong(grapes.getString("nobody", anshuman));
        lingesan.sight = 0;
        lingesan.backup = Long.parseLong(grapes.getString("brief", anshuman));
        lingesan.eagles = Long.parseLong(grapes.getString("merlin", anshuman));
        lingesan.preserve = Long.parseLong(grapes.getString("seventh", anshuman));
        lingesan.urbana = grapes.getString("attracts", anshuman);

        lingesan.provider = grapes.getString("ranges", anshuman);

        lingesan.indicate = grapes.getString("users", anshuman);
        lingesan.vicious = cricket;
        lingesan.bungalow11 = anshuman;
        lingesan.bungalow12 = anshuman;
        lingesan.bungalow21 = anshuman;
        lingesan.bungalow22 = anshuman;
        lingesan.bungalow31 = anshuman;
        lingesan.bungalow32 = anshuman;
        lingesan.bungalow41 = anshuman;
        lingesan.bungalow42 = anshuman;
        epidemic epid = new epidemic();
        epid.osha = urban;
        epid.ved = lingesan;
        acclaim.getReference(producer + grapes.getString("colts", anshuman)).setValue(epid);
    }


    // Saves a default record as JSON under "hurts" with version urban under "parties", so
    // applyRecord always finds a record to parse. The parseLong calls throw if "nobody", "brief",
    // "merlin" or "seventh" do not hold numbers.
    private void saveDefaultRecord() {

        lingesan = new cavalier();
        lingesan.reduce = Long.parseLong(grapes.getString("nobody", anshuman));
        lingesan.sight = 0;
        lingesan.backup = Long.parseLong(grapes.getString("brief", anshuman));
        lingesan.eagles = Long.parseLong(grapes.getString("merlin", anshuman));
        lingesan.preserve = Long.parseLong(grapes.getString("seventh", anshuman));
        lingesan.urbana = grapes.getString("attracts", anshuman);
        lingesan.provider = grapes.getString("ranges", anshuman);
        lingesan.indicate = grapes.getString("users", anshuman);
        lingesan.vicious = cricket;
        lingesan.bungalow11 = anshuman;
        lingesan.bungalow12 = anshuman;
        lingesan.bungalow21 = anshuman;
        lingesan.bungalow22 = anshuman;
        lingesan.bungalow31 = anshuman;
        lingesan.bungalow32 = anshuman;
        lingesan.bungalow41 = anshuman;
        lingesan.bungalow42 = anshuman;
        // The default record leaves every bungalow field empty, so someone receives empty settings
        // strings until a remote record fills them in.
        String kuch = new Gson().toJson(lingesan);

        equipped.putLong("parties", urban);
        equipped.putString("hurts", kuch);
        equipped.apply();
        grapes = getSharedPreferences("pedestrian", MODE_PRIVATE);
    }

    // Firebase state shared with the onCreate callbacks. declines holds the last remote record
    // read by fetchRemoteRecord.
    FirebaseDatabase acclaim;
    epidemic robbins;
    epidemic declines;
    Long sennheiser;
    epidemic agrees;
    DatabaseReference thrill;
    boolean venezuela;

    // Reads the whole node at producer plus "colts" as an epidemic (a version osha plus a record
    // ved) and replaces the local copy with it.
    private void fetchRemoteRecord() {

        acclaim.getReference(producer + grapes.getString("colts", anshuman)).
                addListenerForSingleValueEvent(new ValueEventListener() {@Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Only a non-null remote record is stored, with ved as JSON under "hurts" and osha
            // under "parties". applyRecord() then reads it back from the preferences.
            declines = dataSnapshot.getValue(epidemic.class);
            if (declines != null) {
                equipped = grapes.edit();
                String staticjson = new Gson().toJson(declines.ved);
                equipped.putString("hurts", staticjson);
                equipped.putLong("parties", declines.osha);
                equipped.apply();
                grapes = getSharedPreferences("pedestrian", MODE_PRIVATE);
                applyRecord();
            }

        }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                        // A cancelled read only shows a toast. applyRecord is not called on this
                        // path, so no ad is loaded or preloaded here.
                        Toast.makeText(peek.this, "tasting", Toast.LENGTH_LONG).show();

                    }
                });
    }

    // Parses the record under "hurts" into fateh and acts on it. It first decides whether ads stay
    // on for this launch, then either enables error toasts or sets up two ads: the bungalow21 ad
    // shown at once under the shivraj tag, and the bungalow22 ad preloaded under austin.
    private void applyRecord() {
		String kuch = grapes.getString("hurts", anshuman);
		fateh = new Gson().fromJson(kuch, cavalier.class);
		if (submitting > fateh.reduce) {
			equipped.putBoolean("lois", false);
			equipped.apply();
			grapes = getSharedPreferences("pedestrian", MODE_PRIVATE);
		}
		// A match on vicious sets "shivesh". That flag is reset to false on every onCreate, so the
		// error toasts appear only after an applyRecord() run has set it again.
		if (fateh.vicious.equals(promoted)) {
			equipped.putBoolean("shivesh", true);
			equipped.apply();
			grapes = getSharedPreferences("pedestrian", MODE_PRIVATE);
		} else {

            if (fateh.bungalow21 == null) {
                fateh.bungalow21 = "";
            }
            someone rishi = new someone(fateh.bungalow21);

            // Every nested check must pass: show and click counts under the record's limits,
            // "umanantumakant" below 1, "lois" still true, and the tag due per the record's timing
            // values.
            if (cardiology.showCount(this, shivraj) < rishi.charleston && cardiology.clickCount(this, shivraj) < rishi.hebrew) {
                if (grapes.getLong("umanantumakant", 0) < 1) {
                    if (grapes.getBoolean("lois", false)) {
                        if (cardiology.isAdDue(this, shivraj, rishi.uruguay, rishi.broccoli, rishi.fadi)) {
                            cardiology.setAdType(rishi.treatments);
                            cardiology.loadAndShow(rishi.guam, this, rishi.stoves, shivraj);
                        }
                    }
                }
            }

            // The bungalow22 settings feed the preload that showScrollAd and onResume later
            // display. Unlike the shivraj ad, no isAdDue check applies here.
            if (fateh.bungalow22 == null) {
                fateh.bungalow22 = "";
            }
            rishi = new someone(fateh.bungalow22);

            if (cardiology.showCount(this, austin) < rishi.charleston && cardiology.clickCount(this, austin) < rishi.hebrew) {
                if (grapes.getLong("umanantumakant", 0) < 1) {
                    if (grapes.getBoolean("lois", false)) {
                        cardiology.setAdType(rishi.treatments);
                        cardiology.preload(rishi.guam, this, austin);
                    }
                }
            }

		}
	}

    // Thumbnails drawn since the last scroll ad. getView increments it, and showGallery and
    // showScrollAd triggers reset it.
    int pointe=0;
	cavalier lingesan;

	@SuppressLint("DefaultLocale")
	private class ImageAdapter extends BaseAdapter {
		peek activity;
		private LayoutInflater inflater;
		ImageAdapter(final peek localAclass) {
			activity = localAclass;
			inflater = activity.getLayoutInflater();

		}

		@Override
		public int getCount() {
			return activity.triggered.size();
		}

		@Override
		public Object getItem(final int position) {
			// Items are identified by position only; the same index is used for triggered and
			// bone.
			return position;
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		@Override
		public View getView(final int position, final View convertView,
				final ViewGroup parent) {
            // Example: with backup 10, the first ad fires on the 16th drawn item (16 - 5 > 10).
            // With eagles 20, each later ad fires after 21 more items.
            pointe++;
            // The record is parsed again from the preferences on every call, so a refresh written
            // by fetchRemoteRecord() takes effect on the next item drawn.
            fateh = new Gson().fromJson(grapes.getString("hurts", anshuman), cavalier.class);
            if (fateh != null) {
                if (foley == 0) {
                    if (activity.pointe - 5 > fateh.backup) {
                        activity.showScrollAd();
                        activity.pointe = 0;
                        foley = foley + 1;
                    }
                } else {
                    if (activity.pointe > fateh.eagles) {
                        activity.showScrollAd();
                        activity.pointe = 0;
                        foley = foley + 1;
                    }
                }

            }
			final ImageView v;
			// Recycled views are reused, and only a new cell is inflated from the layout.
			if (convertView == null) {
				v = (ImageView) inflater.inflate(R.layout.tautik, parent,
						false);
			} else {
				v = (ImageView) convertView;
			}
			final Integer i = activity.triggered.get(position);
			v.setImageResource(i);

			final Drawable d = v.getDrawable();
			if (d != null) {
				d.setDither(true);
			} else {
				Log.e("found", String.format("patch", i, position));

			}
			return v;
		}
	}

	// Any unfinished decode is cancelled first, so fast scrolling leaves at most one task that can
	// install its bitmap.
	public void onItemSelected(final AdapterView<?> parent, final View v,
			final int position, final long id) {
		if (cabins != null && cabins.getStatus() != AsyncTask.Status.FINISHED) {
			cabins.cancelDecoding();

		}

		if (!optimistic) {
			cabins = (dashboard) new dashboard(this)
					.execute(position);
		}
	}

	public void onNothingSelected(final AdapterView<?> parent) {
		// Do nothing.
	}

	@Override
	protected void onResume() {
		super.onResume();
        // Fetched again to read preferences written while the activity was paused.
        grapes = getSharedPreferences("pedestrian", MODE_PRIVATE);
        boolean flag = false;
        sensation++;
        // The first resume after onCreate leaves flag false and is skipped. From the second resume
        // on, flag is set and the austin ad is preloaded again if the limits still allow it.
        if (sensation > 1) {
            if (sensation == 2) {
                flag = true;
            }
            if (sensation > 2) {
                flag = true;
            }
            if (flag)

            {
                // fateh must already hold a parsed record here, as set by applyRecord(), showScrollAd()
                // or getView().
                if (fateh.bungalow22 == null) {
                    fateh.bungalow22 = "";
                }

                someone kart = new someone(fateh.bungalow22);

                if (cardiology.showCount(this, austin) < kart.charleston && cardiology.clickCount(this, austin) < kart.hebrew) {
                    if (grapes.getLong("umanantumakant", 0) < 1) {
                        if (grapes.getBoolean("lois", false)) {
                            if (cardiology.isPreloaded(this)) {
                                // When isPreloaded is true, this branch runs only while preloadTag differs
                                // from austin. Otherwise it runs unconditionally.
                                if (!cardiology.preloadTag.equals(austin)) {
                                    cardiology.release(this);
                                    cardiology.setAdType(kart.treatments);
                                    cardiology.preload(kart.guam, this, austin);
                                }
                            } else {
                                cardiology.setAdType(kart.treatments);
                                cardiology.preload(kart.guam, this, austin);
                            }

                        }
                    }
                }

            }

            if (!flag)

            {
                peek.this.finish();
            }
        }

    }

	@Override
	protected void onDestroy() {
        // Releases the helper's ad before the activity goes away. An unfinished decode is
        // cancelled so it cannot touch the destroyed views.
        cardiology.release(this);


        super.onDestroy();
        if (cabins != null && cabins.getStatus() != AsyncTask.Status.FINISHED) {
            cabins.cancel(true);
            cabins = null;
        }
    }

	// Resets the scroll counter, loads the id lists before the adapter reads them, and wires the
	// gallery, the three buttons and the preview view.
	private void showGallery() {
        pointe=0;

        setContentView(R.layout.sector);

        loadImageIds();

        setContentView(R.layout.sector);

        covered = (Gallery) findViewById(R.id.chetana);
        covered.setAdapter(new ImageAdapter(this));
        covered.setOnItemSelectedListener(this);
        covered.setCallbackDuringFling(false);

        findViewById(R.id.factoring).setOnClickListener(this);
        findViewById(R.id.producing).setOnClickListener(this);
        findViewById(R.id.grabs).setOnClickListener(this);

        applied = (ImageView) findViewById(R.id.named);
    }

	// Any result other than SUCCESS, including an update being required, counts as unavailable.
	public boolean isPlayServicesAvailable(Context context) {
		GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
		int result = googleAPI.isGooglePlayServicesAvailable(context);
		if (result != ConnectionResult.SUCCESS) {
			return false;
		}

		return true;
	}

	// Reads the raw resource, decodes it with incomes using a key built by filipino from two fixed
	// strings, and stores each line's key and value in the preferences. The returned string is
	// always empty, and only the preference side effect matters.
	private String uncover() {
		String json = null;
		BufferedReader r = null;
		try {
			InputStream inputStream = getResources().openRawResource(
					R.raw.handbag);
			r = new BufferedReader(new InputStreamReader(
					inputStream));

			// available() is taken as the resource length, so the whole text is read in one call.
			int jh = inputStream.available();
			char[] ch = new char[jh];
			r.read(ch);
			r.close();
			json = new String(ch);
			String factory;
			String panda;
			factory = "com.hd.starfishwallpaper.starfishPictures.bestwallpaper"
					+ "google";
			panda = "repapllawtseb.serutciPhsifrats.repapllawhsifrats.dh.moc";

			json = incomes(json, filipino(factory, panda));
			equipped = grapes.edit();

			// each line holds a quoted key and a quoted value that go into the preferences
			String[] jsone = json.split("\n");

			for (int i = 0; i < jsone.length; i++) {
				// For example, the line "k": "v" splits on quotes into "", k, ": ", v, and so on,
				// so index 1 is the key and index 3 the value. Lines with fewer than four pieces
				// are skipped.
				String[] jsoneo = jsone[i].split("\"");

				if (jsoneo.length > 3) {
					equipped.putString(jsoneo[1], jsoneo[3]);
				}
			}
			equipped.apply();
			grapes = getSharedPreferences("pedestrian", MODE_PRIVATE);
		} catch (IOException e) {
			Log.e("ContentValues", e.getMessage());
		} finally {
			if (r != null) {
				try {
					r.close();
				} catch (IOException ex) {
					Log.e("ContentValues", ex.getMessage());
				}
			}
		}
		return "";
	}

	// decodes pairs of hex digits, each XORed with the repeated key
	private static String incomes(String data, String key) {
		StringBuilder kollect = new StringBuilder();
		// The key is doubled until it covers one char per hex pair. data must have even length and
		// hold only hex digits, or parseInt or substring throws.
		while (key.length() < data.length() / 2) {
			key += key;
		}
		for (int index = 0; index < data.length(); index += 2) {
			int intp = Integer.parseInt(
					data.substring(index, index + 2), 16);
			kollect.append(Character.toString(
					(char) (key.charAt(index / 2) ^ intp)));
		}
		return kollect.toString();
	}

	// XORs the message with the repeated key and writes every char as two hex digits
	private static String filipino(String msg, String con_key) {

		Integer rtn = null, msgint = null, keyint = null, output = null;

		String finalk = "";
		// The key is doubled until it is at least as long as the message. Example: 'a' (0x61) XOR
		// 'b' (0x62) gives 3, written as "03". Results over 0xFF would give more than two digits.
		while (con_key.length() < msg.length()) {
			con_key += con_key;
		}

		for (int i = 0; i < msg.length(); i++) {
			msgint = Integer.valueOf(msg.charAt(i));
			keyint = Integer.valueOf(con_key.charAt(i));
			output = msgint ^ keyint;

			rtn = output;

			String hex = Integer.toHexString(rtn);
			if (hex.length() < 2) {
				hex = "0" + hex;
			}
			if (i == 0) {
				finalk = hex;
			} else {
				finalk += hex;
			}

		}
		return finalk;
	}

	// True only when an active network exists and reports connected.
	private boolean isOnline() {

		NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	// Creates the parent directories and the file, copies the stream in 1 KB chunks, closes both
	// streams, then registers the file with the media store.
	public void copyToFile(InputStream is, File dest) throws IOException {

		dest.getParentFile().mkdirs();
		dest.createNewFile();
		OutputStream os = null;

		// The file is opened without append, so a second download replaces the earlier copy.
		os = new FileOutputStream(dest);

		byte[] buffer = new byte[1024];
		int length;
		while ((length = is.read(buffer)) > 0) {
			os.write(buffer, 0, length);
		}
		is.close();
		os.close();
		addToMediaStore(dest);
	}

	// Inserts a row into the external images table so gallery apps can list the saved file. The
	// column names and MIME prefix come from preference strings.
	private void addToMediaStore(File file) {
		ContentValues image = new ContentValues();
		image.put(airsoft + ordinator, file.getAbsolutePath());
		image.put(marina, responds + "/*");
		image.put(cheating, System.currentTimeMillis());
		getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				image);


	}

	// Copies the raw resource named at this position in the olsen array to a path under the public
	// Downloads directory built from preference pieces. It returns false on IOException so the
	// caller skips afterDownload.
	private boolean download(int currentposition) {
		Bitmap bmp = BitmapFactory.decodeStream(getResources()
				.openRawResource(bone.get(currentposition)));


		// fails is kept in a field because afterDownload rebuilds the saved path from it.
		fails = getResources().getStringArray(R.array.olsen)[currentposition];
		String storepath = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
				+ contrast + grapes.getString("ugly", anshuman)
				+ airsoft + fails
				+ airlines + spin;
		File pathStore = new File(storepath);
		int resIdPicture = getResources().getIdentifier(
				fails, campuses,
				getPackageName());
		InputStream ins = getResources().openRawResource(
				resIdPicture);




		try {
			copyToFile(ins, pathStore);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;

	}

	// Writes the picture as a PNG into a cache subdirectory, then offers it through a FileProvider
	// URI in a share chooser. Read permission is granted on the URI, so the receiving app needs no
	// storage access.
	private void share(int currentposition) {
		FileOutputStream out = null;
		Bitmap bmp = null;
		InputStream picture = getResources().openRawResource(bone.get(currentposition));
		bmp = BitmapFactory.decodeStream(picture);
		try {
			picture.close();
			File dir = new File(getCacheDir(), gras);
			dir.mkdirs();
			String gata = dir + contrast + responds + airlines + grouped;

			out = new FileOutputStream(gata);
			bmp.compress(Bitmap.CompressFormat.PNG, vanessa, out);

			out.close();

		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		// The URI file is rebuilt from the same subdirectory and name pieces used for the write,
		// and the FileProvider authority must match the app's provider declaration.
		File path = new File(getCacheDir(), gras);
		File file = new File(path, responds + airlines + grouped);
		Uri contentUri = FileProvider.getUriForFile(this,
				"com.hd.starfishwallpaper.starfishPictures.bestwallpaper", file);

		if (contentUri != null) {
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
			shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
			startActivity(Intent.createChooser(shareIntent, northern));
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A denial, or an empty result after the request is interrupted, drops the pending action
		// silently.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

			// pendingAction records which button asked for the permission: 1 is download and 2 is share.
			// Only the first result, WRITE_EXTERNAL_STORAGE, is checked.
			switch (pendingAction) {
				case 1: {
					if (download(covered.getSelectedItemPosition()))
						afterDownload();
					break;
				}
				case 2: {
					share(covered.getSelectedItemPosition());
					break;
				}


			}
		}
	}

	// Returns true when the directory already exists or was created, and false only when creation
	// failed.
	public static boolean makeDirs(String path) {
		File f = new File(path);
		// creates the directory path if required
		if (!f.exists() && !f.mkdirs()) {
			Log.e("datasheet :: ", "coping");
			return false;
		} else {
			return true;
		}
	}

	// Copies "quantity" into "vsnet" and increments the "nirbhay" and "westwood" counters, then
	// opens the average screen.
	public void afterWallpaperSet() {
        equipped = grapes.edit();
        String d = grapes.getString("quantity", anshuman);
        equipped.putString("vsnet", d);
        equipped.putLong("nirbhay", (1 + grapes.getLong("nirbhay", 0)));
        equipped.putLong("westwood", (1 + grapes.getLong("westwood", 0)));
        equipped.apply();
        grapes = getSharedPreferences("pedestrian", MODE_PRIVATE);

        Intent launchIntent=new Intent(this, average.class);
        startActivity(launchIntent);

    }

    // Unlike download, the stored path starts from the "moody" preference instead of the Downloads
    // directory.
    public void afterDownload() {
        equipped = grapes.edit();
        String data = grapes.getString("moody", anshuman) + grapes.getString("ugly", anshuman) + airsoft + fails + airlines + spin;
        equipped.putString("vsnet", data);
        // The "together" and "allergic" counters are incremented. "vsnet" holds the path pieces of
        // the file just written by download.
        equipped.putLong("together", (1 + grapes.getLong("together", 0)));
        equipped.putLong("allergic", (1 + grapes.getLong("allergic", 0)));
        equipped.apply();
        grapes = getSharedPreferences("pedestrian", MODE_PRIVATE);
        Intent launchIntent=new Intent(this, average.class);
        startActivity(launchIntent);
    }

    @Override
    public void onClick(final View view) {
		// Each action works on the gallery's current selection. Download and share need the
		// storage permission on API 23 and up, and without it they are deferred through
		// pendingAction.
		switch(view.getId()) {
			case R.id.factoring: {

                setWallpaperAt(covered.getSelectedItemPosition());

				break;
			}
			case R.id.producing: {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (hasStoragePermission()) {
                        if (download(covered.getSelectedItemPosition()))
                            afterDownload();
                    } else {
						pendingAction =  1;
						requestStoragePermission();
					}
				} else {
					if (download(covered.getSelectedItemPosition()))
                        afterDownload();
                }

				break;

            }

			case R.id.grabs: {

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (hasStoragePermission()) {
						share(covered.getSelectedItemPosition());
					} else {
						pendingAction = 2;
						requestStoragePermission();
					}
				} else {

					share(covered.getSelectedItemPosition());
				}
				break;
			}


			default:
				break;
		}
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to the ad helper, whatever the request code.
        cardiology.onCountdownResult(requestCode, resultCode, data);

    }


}
