/*
 * Shows a screen of eight text-and-image rows whose labels and link suffixes all come from the
 * "pedestrian" SharedPreferences store, and opens the matching link when an image is tapped.
 * onCreate reads the stored strings and copies "nightmare" into "critic". It then binds each row,
 * parses the "hurts" JSON into a cavalier and, when the cardiology counters and flags allow it,
 * calls cardiology.setAdType and then loadAndShow. Image taps go through eleven, which prefers an
 * installed activity from targetPackage and otherwise falls back to a plain view intent. The
 * options menu sends a share intent, and activity results are handed to
 * cardiology.onCountdownResult.
 */
package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class ambarish extends Activity {
	
	/**
	 * Store named "pedestrian". The image listeners also read it at tap time, so they see the
	 * values current when tapped, not the values from onCreate.
	 */
	SharedPreferences prefs;
	
	String emptyString, savedCritic;
    SharedPreferences.Editor editor;
    
    /**
     * Key passed to each cardiology counter and ad call in onCreate, read from "accepted"; it is
     * empty when unset.
     */
    String mainPackage;
    /**
     * linkPrefix starts the link eleven tries first and targetPackage is the package it looks for.
     * shareText prefixes both the share text and eleven's fallback link, and shareType becomes the
     * share intent's MIME type.
     */
    String linkPrefix, shareText, powellText, examplesText, targetPackage, shareType, sheetText;

	/**
	 * Has the View-argument signature that Android uses for layout onClick handlers; it closes the
	 * screen.
	 */
	public void exits(View view) {
		finish();
		
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dharmendra);
		// This button closes the screen, the same as exits.
		Button next = (Button) findViewById(R.id.multitude);
		next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
        // Mode 0 is the value of Context.MODE_PRIVATE, so this call and localStateSave below open
        // the same named store.
        prefs = getSharedPreferences("pedestrian", 0);
        emptyString = "";
        // A missing key reads as the empty string, so the later concatenations and comparisons get
        // non-null values.
        savedCritic = prefs.getString("nightmare", emptyString);
        mainPackage = prefs.getString("accepted", emptyString);
        linkPrefix = prefs.getString("ambuj", emptyString);
        shareText = prefs.getString("cultures", emptyString);
        powellText = prefs.getString("powell", emptyString);
        examplesText = prefs.getString("examples", emptyString);
        targetPackage = prefs.getString("swansea", emptyString);
        shareType = prefs.getString("cliffs", emptyString);
        sheetText = prefs.getString("sheet", emptyString);
        // Copies "nightmare" into "critic". apply makes the value visible in memory at once but
        // writes it to disk asynchronously.
        SharedPreferences localStateSave = getSharedPreferences("pedestrian",
                Context.MODE_PRIVATE);
        editor = localStateSave.edit();
        editor.putString("critic", savedCritic);

        editor.apply();
        TextView tvList = (TextView) findViewById(R.id.akshit);    
        tvList.setText(prefs.getString("colorado", emptyString));
        
        TextView tvList1 = (TextView) findViewById(R.id.needless);    
        tvList1.setText(prefs.getString("learn", emptyString));
        
        // Each row pairs a title from its own key with the shared "cation" label, and its image
        // opens the link suffix stored under a further key.
        ImageView myImage = (ImageView) findViewById(R.id.kelkoo);
        TextView tvList2 = (TextView) findViewById(R.id.eggs);    
        tvList2.setText(prefs.getString("cation", emptyString));
        myImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The suffix is read inside the listener, so a value changed after onCreate is
                // still used.
                eleven(ambarish.this, prefs.getString("survivor", emptyString));
            }
        });
        
        TextView tvList3 = (TextView) findViewById(R.id.bittorrent);    
        tvList3.setText(prefs.getString("houston", emptyString));
        
        ImageView myImage2 = (ImageView) findViewById(R.id.marriott);
        TextView tvList4 = (TextView) findViewById(R.id.succeeded);  
        tvList4.setText(prefs.getString("cation", emptyString));
        myImage2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                eleven(ambarish.this, prefs.getString("hungarian", emptyString));
            }
        });
        
        TextView tvList5 = (TextView) findViewById(R.id.quicktime);    
        tvList5.setText(prefs.getString("orlando", emptyString));
        
        ImageView myImage3 = (ImageView) findViewById(R.id.shadab);
        TextView tvList6 = (TextView) findViewById(R.id.induced);    
        tvList6.setText(prefs.getString("cation", emptyString));
        myImage3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                eleven(ambarish.this, prefs.getString("pursuit", emptyString));
            }
        });
        
        TextView tvList7 = (TextView) findViewById(R.id.mona);    
        tvList7.setText(prefs.getString("minnie", emptyString));
        
        ImageView myImage4 = (ImageView) findViewById(R.id.approaches);
        TextView tvList8 = (TextView) findViewById(R.id.shenzhen);  
        tvList8.setText(prefs.getString("cation", emptyString));
        myImage4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                eleven(ambarish.this, prefs.getString("animishanimesh", emptyString));
            }
        });
        
        TextView tvList9 = (TextView) findViewById(R.id.vladimir);    
        tvList9.setText(prefs.getString("entire", emptyString));
        
        ImageView myImage5 = (ImageView) findViewById(R.id.bites);
        TextView tvList10 = (TextView) findViewById(R.id.gprs);  
        tvList10.setText(prefs.getString("cation", emptyString));
        myImage5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                eleven(ambarish.this, prefs.getString("feeder", emptyString));
            }
        });
        
        TextView tvList11 = (TextView) findViewById(R.id.mining);    
        tvList11.setText(prefs.getString("liberty", emptyString));
        
        ImageView myImage6 = (ImageView) findViewById(R.id.garner);
        TextView tvList12 = (TextView) findViewById(R.id.varying);  
        tvList12.setText(prefs.getString("cation", emptyString));
        myImage6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                eleven(ambarish.this, prefs.getString("swallow", emptyString));
            }
        });
        
        TextView tvList13 = (TextView) findViewById(R.id.charu);    
        tvList13.setText(prefs.getString("internally", emptyString));
        
        ImageView myImage7 = (ImageView) findViewById(R.id.tara);
        TextView tvList14 = (TextView) findViewById(R.id.dinanath);  
        tvList14.setText(prefs.getString("cation", emptyString));
        myImage7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                eleven(ambarish.this, prefs.getString("champak", emptyString));
            }
        });
        
        TextView tvList15 = (TextView) findViewById(R.id.rounded);    
        tvList15.setText(prefs.getString("boutique", emptyString));
        
        ImageView myImage8 = (ImageView) findViewById(R.id.sweet);
        TextView tvList16 = (TextView) findViewById(R.id.mirza);  
        tvList16.setText(prefs.getString("cation", emptyString));
        myImage8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                eleven(ambarish.this, prefs.getString("claimed", emptyString));
            }
        });
        
        RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.mainLL);
		// Sets the root layout's background to black in code.
		mainLayout.setBackgroundColor(Color.rgb(0, 0, 0));
		SharedPreferences givingPrefs = prefs;
		String jsonMyObject34;
		cavalier promoProvider;
		Gson gson34 = new Gson();
		// The promo config is stored as JSON under "hurts"; unset, it reads as an empty record. A null
		// bungalow41 is replaced with the empty string before it reaches the someone constructor.
		jsonMyObject34 = givingPrefs.getString("hurts", "{}");
		promoProvider = gson34
				.fromJson(jsonMyObject34, cavalier.class);			
		
		if (promoProvider.bungalow41 == null)
			promoProvider.bungalow41 = "";

       	// loadKeys runs before the showCount, clickCount and isAdDue checks below use mainPackage.
       	cardiology.loadKeys(this);
		
		// placeKey supplies the limits charleston and hebrew and the arguments uruguay, broccoli,
		// fadi, treatments, guam and stoves used below.
		someone placeKey = new someone(promoProvider.bungalow41);
		
		// All three checks must hold: both mainPackage counters below their placeKey limits, and
		// the stored "umanantumakant" at 0 or less. For example, with charleston 3, a showCount of
		// 3 skips the ad block.
		if ((cardiology.showCount(ambarish.this, mainPackage) < placeKey.charleston && 
				cardiology.clickCount(ambarish.this, mainPackage) < placeKey.hebrew) && (prefs.getLong("umanantumakant", 0) < 1)) {
			// Because of short-circuiting, isAdDue is only called when "lois" is true.
			if (prefs.getBoolean("lois", false) && cardiology.isAdDue(ambarish.this, mainPackage, placeKey.uruguay, placeKey.broccoli, placeKey.fadi)) {
				// The ad type is set from the same placeKey before loadAndShow runs.
				cardiology.setAdType(placeKey.treatments);
				cardiology.loadAndShow(placeKey.guam, this, placeKey.stoves, mainPackage);
			}

		}

		

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.frequency, menu);
		// Returns the superclass result after the "frequency" menu items are added.
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		case R.id.action_share:			
				Intent sendIntent = new Intent();
		        sendIntent.setAction(Intent.ACTION_SEND);
		        // The shared text is the stored "cultures" prefix followed directly by this app's
		        // package name, with no separator added.
		        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText + getPackageName());
		        // With "cliffs" unset, the type is the empty string.
		        sendIntent.setType(shareType);
		        startActivity(sendIntent);
		    return true;
		default:
			// Items other than action_share fall through to the default handling.
			return super.onOptionsItemSelected(item);
		}

	}


	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	// Opens the link in the target package's app if it is installed, otherwise through the fallback prefix.
	public void eleven(Context context, String target){
        // The target is appended to linkPrefix, and the resulting view intent is matched against
        // installed activities. The first activity whose package equals targetPackage is launched
        // explicitly.
        Uri uri = Uri.parse(linkPrefix + target);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        boolean found = false;
  
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
  
        for (ResolveInfo info : infos) {
            if (info.activityInfo.applicationInfo.packageName.equals(targetPackage)){
                ComponentName name = new ComponentName(info.activityInfo.applicationInfo.packageName,
                                                    info.activityInfo.name);
                // NEW_TASK lets the launch work from a Context that is not an activity. The other
                // two flags reset the target's task if needed and clear activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                context.startActivity(intent);
                found = true;
                break;
            }
        }
  
        // The fallback prefixes the target with shareText instead of linkPrefix and names no
        // component, so the system picks the handler.
        if (!found) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shareText + target)));
        }
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	
		// Every result is forwarded unfiltered; this activity does no requestCode handling of its
		// own.
		cardiology.onCountdownResult(requestCode, resultCode, data);
	}

	
	
}
