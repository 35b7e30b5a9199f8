/*
 * Runs a gate screen whose two buttons, message text and rating bar depend on counters and flags
 * in the "pedestrian" SharedPreferences and on the "hurts" JSON parsed into cavalier. onCreate
 * loads the stored strings and counters, then picks the message, whether the rating bar and second
 * button show, whether cardiology.loadAndShow runs, and whether to preload for madamPackage.
 * MainClickListener, GateClickListener and FinishClickListener share the outer fields and prefs.
 * The main listener may raise "umanantumakant", write "critic", or start ambarish. From the second
 * resume on, onResume reads "critic" to decide whether to stay or finish, resets it to
 * primaryCritic, and refreshes the madamPackage preload.
 */
package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class average extends Activity {

	private InterstitialAd interstitialAd;
	
	SharedPreferences prefs;
	
	/**
	 * currentPackage, madamPackage and documentsPackage are the keys passed to cardiology
	 * counters. vaibhavText, kamaleshText, htdocsText and primaryCritic are the values compared
	 * with, or written to, "critic".
	 */
	String emptyString, primaryCritic, currentPackage, madamPackage, vaibhavText, kamaleshText, htdocsText,
			documentsPackage, complexesText, hostageText;
	String evelynText;
	
	String linkPrefix, shareText, linkBase, examplesText, targetPackage, schematicText, estimatesText, spinText;
	String respondsText, airlinesText, innocenceText, contrastText, groupedText;
	/**
	 * Parsed from "oldham", or from the "schematic" string when that key is unset, and added to
	 * the intent that MainClickListener opens.
	 */
	int intentFlags;
	cavalier config;
	/**
	 * Counters loaded in onCreate. umanantumakantCount and frequentlyCount are also raised in
	 * memory whenever their stored keys are raised, so later checks in the same instance see the
	 * new value.
	 */
	long nirbhayCount, westwoodCount, allergicCount, sushantaCount, umanantumakantCount, frequentlyCount, togetherCount;
	
	Button greedyButton, udayanButton;

	SharedPreferences.Editor editor;
	
	/**
	 * Counts onResume calls for this instance; onResume does nothing on the first call, which
	 * follows onCreate.
	 */
	long resumeCount;
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		resumeCount = 0;
		
		// Replaced further down by the config parsed from "hurts".
		config = new cavalier();
		
        prefs = getSharedPreferences("pedestrian", 0);
        emptyString = "";
        primaryCritic = prefs.getString("vrajakishore", emptyString);
        currentPackage = prefs.getString("fresno", emptyString);
        madamPackage = prefs.getString("janav", emptyString);
        vaibhavText = prefs.getString("alberto", emptyString);
        kamaleshText = prefs.getString("yachts", emptyString);
        htdocsText = prefs.getString("holocaust", emptyString);
        documentsPackage = prefs.getString("fare", emptyString);
        complexesText = prefs.getString("cote", emptyString);
        hostageText = prefs.getString("sinks", emptyString);
        targetPackage = prefs.getString("swansea", emptyString);
        
        airlinesText = prefs.getString("zamir", emptyString);
        innocenceText = prefs.getString("walk", emptyString);
        contrastText = prefs.getString("assembled", emptyString);
        groupedText = prefs.getString("liquid", emptyString);
        spinText = prefs.getString("pathway", emptyString);

        evelynText = prefs.getString("detector", emptyString);
        respondsText = prefs.getString("workaround", emptyString);
        linkPrefix = prefs.getString("ambuj", emptyString);
        shareText = prefs.getString("cultures", emptyString);
        linkBase = prefs.getString("powell", emptyString);
        examplesText = prefs.getString("examples", emptyString);
        schematicText = prefs.getString("schematic", emptyString);
        estimatesText = prefs.getString("gateways", emptyString);
        // parseInt throws NumberFormatException when the chosen string is not a decimal integer,
        // which includes the case where both keys are empty.
        intentFlags = Integer.parseInt(prefs.getString("oldham", schematicText));
        
        SharedPreferences localStateSave = getSharedPreferences("pedestrian",
                Context.MODE_PRIVATE);
        editor = localStateSave.edit();
        editor.putString("critic", primaryCritic);

        editor.apply();
        
		String jsonMyObject34;
		
		Gson gson34 = new Gson();
		// Unlike ambarish, the default for an unset "hurts" here is the empty string rather than
		// "{}".
		jsonMyObject34 = prefs.getString("hurts", emptyString);
		config = gson34
				.fromJson(jsonMyObject34, cavalier.class);	

		nirbhayCount = prefs.getLong("nirbhay", 0);
        
        togetherCount = prefs.getLong("together", 0);
        
        westwoodCount = prefs.getLong("westwood", 0);
        
        allergicCount = prefs.getLong("allergic", 0);
        
        sushantaCount = prefs.getLong("sushanta", 0);
        
		umanantumakantCount = prefs.getLong("umanantumakant", 0);
		
		frequentlyCount = prefs.getLong("frequently", 0);

        // The layout is set only after all preference reads and before any findViewById call.
        setContentView(R.layout.indexed);	
        
        greedyButton = (Button) findViewById(R.id.greedy);
        greedyButton.setText(prefs.getString("definite", emptyString));
        udayanButton = (Button) findViewById(R.id.udayan);
        udayanButton.setText(prefs.getString("nadin", emptyString));
		
		greedyButton.setOnClickListener(new MainClickListener(this));
		
		udayanButton.setOnClickListener(new GateClickListener(this));
		
		Button finishButton = (Button) findViewById(R.id.turanyu);
		final RatingBar ratingBar = (RatingBar) findViewById(R.id.mais);
		// The rating bar is hidden by default; only the else branch below makes it visible.
		ratingBar.setVisibility(View.GONE);
		
		finishButton.setOnClickListener(new FinishClickListener(this));
		
		if (config.bungalow31 == null)
			config.bungalow31 = emptyString;

       	cardiology.loadKeys(this);
		
		someone placeKeyNow = new someone(config.bungalow31);
		
		// Evaluated once and reused further down. isAdDue is only reached when every earlier
		// condition holds.
		boolean shouldRun = (cardiology.showCount(average.this, currentPackage) < placeKeyNow.charleston && 
				cardiology.clickCount(average.this, currentPackage) < placeKeyNow.hebrew) && (prefs.getLong("umanantumakant", 0) < 1) &&
				(prefs.getBoolean("lois", false)) &&
				cardiology.isAdDue(average.this, currentPackage, placeKeyNow.uruguay, placeKeyNow.broccoli, placeKeyNow.fadi);
		
		// The "lakshan" text is used when documentsPackage has any shows, when shouldRun holds,
		// when umanantumakant is at least 1, or when frequently is at least 5. Otherwise
		// "wagering" shows along with the rating bar; for example, no shows, shouldRun false,
		// umanantumakant 0 and frequently 4 take the else branch.
		if ((cardiology.showCount(average.this, documentsPackage) != 0 || shouldRun) || (umanantumakantCount >= 1 || frequentlyCount >= 5)) {
			TextView tvList = (TextView) findViewById(R.id.shelters);    
	        tvList.setText(prefs.getString("lakshan", emptyString));
		}
		else {
			TextView tvList = (TextView) findViewById(R.id.shelters);    
	        tvList.setText(prefs.getString("wagering", emptyString));
	        ratingBar.setVisibility(View.VISIBLE);
	        
	        String jsonMyObject25;
			cavalier promoLikeProvider;
			Gson gson25 = new Gson();
			jsonMyObject25 = prefs.getString("hurts", emptyString);
			promoLikeProvider = gson25
					.fromJson(jsonMyObject25, cavalier.class);
			
	        if (promoLikeProvider.bungalow32 == null)
				promoLikeProvider.bungalow32 = emptyString;
			
			someone placeKey = new someone(promoLikeProvider.bungalow32);
			// True only when "lois" is set and documentsPackage already has shows.
			boolean careerWise = ((prefs.getBoolean("lois", false)) && (cardiology.showCount(average.this, documentsPackage) != 0));
			// The second button is hidden in two cases. The first is careerWise false, nirbhay
			// plus together above preserve, and urbana equal to estimatesText. The second is
			// westwood plus allergic above 15 and nirbhay plus together above 1. For example,
			// westwood 10, allergic 6, nirbhay 1 and together 1 give 16 and 2, so the button hides
			// whatever careerWise is.
			if ((!careerWise &&
				((nirbhayCount + togetherCount) > promoLikeProvider.preserve) && 
				(promoLikeProvider.urbana.equals(estimatesText))) ||
				(((westwoodCount + allergicCount) > 15) && 
				((nirbhayCount + togetherCount) > 1))
					)
					
					{
					Button udayan = (Button) findViewById(R.id.udayan);
					udayan.setVisibility(View.GONE);
					
					Button greedy = (Button) findViewById(R.id.greedy);
					// Removes the right alignment and centers the remaining button in the parent.
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) greedy.getLayoutParams();
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
					params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
					greedy.setLayoutParams(params);
					
					editor = prefs.edit();

		            // Each pass through this path raises "frequently" by one; once it reaches 5,
		            // later starts take the "lakshan" branch and skip this block.
		            editor.putLong("frequently", prefs.getLong("frequently", 0) + 1);

		            editor.apply();

					prefs = getSharedPreferences("pedestrian", 0);
					
					frequentlyCount = frequentlyCount + 1;
					
					}

				}
		
		TextView tvList2 = (TextView) findViewById(R.id.spinning);    
        tvList2.setText(prefs.getString("arabs", emptyString));
        
        TextView tvList3 = (TextView) findViewById(R.id.elliot);    
        tvList3.setText(prefs.getString("vsnet", emptyString));
		
		// Reuses the shouldRun value computed earlier, so the ad call comes after all the text
		// setup.
		if (shouldRun) {
			cardiology.setAdType(placeKeyNow.treatments);
			cardiology.loadAndShow(placeKeyNow.guam, this, placeKeyNow.stoves, currentPackage);
		}
		
		if (config.bungalow32 == null)
			config.bungalow32 = emptyString;
		
		someone madamPlaceKey = new someone(config.bungalow32);
		
		// Unlike GateClickListener, this check does not call isAdDue.
		if ((cardiology.showCount(average.this, madamPackage) < madamPlaceKey.charleston && 
				cardiology.clickCount(average.this, madamPackage) < madamPlaceKey.hebrew) && (prefs.getLong("umanantumakant", 0) < 1)) {
			if (prefs.getBoolean("lois", false)) {
				cardiology.setAdType(madamPlaceKey.treatments);
				// This path calls preload, not loadAndShow, so it does not go on to show anything
				// here.
				cardiology.preload(madamPlaceKey.guam, this, madamPackage);
			}

		}
		
	}
	
	@Override
	protected void onDestroy() {

		SharedPreferences localStateSave = getSharedPreferences("pedestrian",
		        Context.MODE_PRIVATE);
		editor = localStateSave.edit();
		// Resets "critic" to primaryCritic on destroy.
		editor.putString("critic", primaryCritic);
				
		editor.apply();
		
	    super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();	
		
		resumeCount = resumeCount + 1;
		
		// The same resumeCount > 1 test guards both this block and the inner one, so the first
		// resume skips everything.
		if (resumeCount > 1) {
			
		// Stays false unless one of the kept "critic" values matches, which makes the screen
		// finish below.
		boolean resumeGate = false;
		if (resumeCount > 1) {
			SharedPreferences localCompletion =  getSharedPreferences("pedestrian",
		            Context.MODE_PRIVATE);
			// The activity stays only if "critic" equals vaibhavText or primaryCritic, or
			// kamaleshText while cardiology.shownTag equals currentPackage. Any other value, such as
			// htdocsText written by MainClickListener, finishes it.
			if (localCompletion.getString("critic", emptyString).equals(vaibhavText)) 
				resumeGate = true;
			else if (localCompletion.getString("critic", emptyString).equals(kamaleshText))
				if (!cardiology.shownTag.equals(currentPackage))
					resumeGate = false;
				else
					resumeGate = true;
			else if (localCompletion.getString("critic", emptyString).equals(primaryCritic))
				resumeGate = true;
		}
		
		// When the screen stays, the madamPackage preload is refreshed under the same limits and
		// "lois" flag that onCreate uses.
		if (resumeGate) {
			String jsonMyObject25;
			cavalier promoLikeProvider;
			Gson gson25 = new Gson();
			jsonMyObject25 = prefs.getString("hurts", emptyString);
			promoLikeProvider = gson25
					.fromJson(jsonMyObject25, cavalier.class);
			if (promoLikeProvider.bungalow32 == null)
				promoLikeProvider.bungalow32 = emptyString;
			
			someone placeKey2 = new someone(promoLikeProvider.bungalow32);
			
			if (cardiology.showCount(average.this, madamPackage) < placeKey2.charleston && 
					cardiology.clickCount(average.this, madamPackage) < placeKey2.hebrew && (prefs.getLong("umanantumakant", 0) < 1) &&
					prefs.getBoolean("lois", false)) {
				// When isPreloaded is true, release and the follow-up calls run only if preloadTag differs
				// from madamPackage.
				if (cardiology.isPreloaded(average.this)) {
					if (!cardiology.preloadTag.equals(madamPackage)) {
						cardiology.release(this);
						cardiology.setAdType(placeKey2.treatments);
						cardiology.preload(placeKey2.guam, this, madamPackage);
					}
				}
				else {
					cardiology.setAdType(placeKey2.treatments);
					cardiology.preload(placeKey2.guam, this, madamPackage);	
				}
			}
		}

		
		// Either way "critic" goes back to primaryCritic, so a value written by MainClickListener
		// affects only the next resume check.
		if (!resumeGate) {
			SharedPreferences localStateSave = getSharedPreferences("pedestrian",
		            Context.MODE_PRIVATE);
			
			editor = localStateSave.edit();
			editor.putString("critic", primaryCritic);
			
			
			editor.apply();

			finish();
		}
		else {
			SharedPreferences localStateSave = getSharedPreferences("pedestrian",
		            Context.MODE_PRIVATE);
			editor = localStateSave.edit();
			editor.putString("critic", primaryCritic);
			
			
			editor.apply();
		}
		}

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Forwards every result to cardiology, the same as ambarish.
		cardiology.onCountdownResult(requestCode, resultCode, data);
	}

	// Opens the link in the target package's app if it is installed, otherwise through the fallback prefix.
	public void eleven(Context context, String target){
        // Same logic as ambarish.eleven: an explicit launch into targetPackage if it can handle
        // linkPrefix plus target, otherwise a plain view of shareText plus target.
        Uri uri = Uri.parse(linkPrefix + target);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        boolean found = false;
  
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
  
        for (ResolveInfo info : infos) {
            if (info.activityInfo.applicationInfo.packageName.equals(targetPackage)){
                ComponentName name = new ComponentName(info.activityInfo.applicationInfo.packageName,
                                                    info.activityInfo.name);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                context.startActivity(intent);
                found = true;
                break;
            }
        }
  
        if (!found) {
        	context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shareText + target)));
        }
	}
	
	/**
	 * Parses "hurts" once at construction, so a change to that key later is not seen by this
	 * listener.
	 */
	class MainClickListener implements View.OnClickListener {
			
			private final average activity;
			cavalier provider;
			
			MainClickListener(average activity) {
				this.activity = activity;
		        provider = new Gson()
						.fromJson(prefs.getString("hurts", emptyString), cavalier.class);
			}
			
			public void onClick(View v) {
				// This path runs only while documentsPackage has no shows, umanantumakant is below
				// 1 and frequently is below 5. After a successful call umanantumakant is at least
				// 1, so the next tap takes the else branch.
				if (cardiology.showCount(average.this, documentsPackage) == 0 && (umanantumakantCount < 1 && frequentlyCount < 5)) {
					try {
						// Passes this app's own package name as the link target.
						eleven(activity, activity.getPackageName());
						
						editor = activity.prefs.edit();

						editor.putLong("umanantumakant",
						        1 + activity.prefs.getLong("umanantumakant", 0));

						editor.apply();

						prefs = getSharedPreferences("pedestrian", 0);
						
						umanantumakantCount = umanantumakantCount + 1;
					} catch (ActivityNotFoundException anfe) {
						finish();
					}
				}
				else {
					// The lower-cased provider is compared with complexesText only when nirbhay
					// plus together is even, and with hostageText regardless of the sum. For
					// example, a sum of 3 with a value equal to complexesText goes to the else
					// branch and starts ambarish.
					if (((nirbhayCount + togetherCount) % 2 == 0 && provider.provider.toLowerCase().equals(complexesText)) || provider.provider.toLowerCase().equals(hostageText)) {

						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(linkBase
										+ average.this.prefs.getString("users",
												emptyString)));
						
						intent.addFlags(intentFlags);
						try {
							
							SharedPreferences localCompletion = getSharedPreferences("pedestrian",
						            Context.MODE_PRIVATE);
							// Writing htdocsText before the launch makes the next onResume finish
							// this activity, unless it equals one of the values onResume keeps.
							localCompletion.edit().putString("critic", htdocsText).apply();
							
							activity.startActivity(intent);
						} catch (ActivityNotFoundException anfe) {
							activity.finish();
						}
					}
					else {
						Intent i = new Intent(activity, ambarish.class);
						activity.startActivity(i);
					}
				}

			}
	}
	
	/**
	 * Shows the preloaded content for madamPackage when every condition holds, and otherwise
	 * closes the screen.
	 */
	class GateClickListener implements View.OnClickListener {
		
		private final average activity;
		
		GateClickListener(average activity) {
			this.activity = activity;
		}
		
		public void onClick(View v) {
			
					cavalier promoProvider;
					Gson gson34 = new Gson();
					String jsonMyObject34 = prefs.getString("hurts", emptyString);
					promoProvider = gson34
							.fromJson(jsonMyObject34, cavalier.class);			
					
					if (promoProvider.bungalow32 == null)
						promoProvider.bungalow32 = emptyString;
					
					someone placeKey = new someone(promoProvider.bungalow32);
					
					// Any failed condition finishes the activity; only the showPreloaded path leaves it
					// open.
					if ((cardiology.showCount(activity, madamPackage) < placeKey.charleston && 
							cardiology.clickCount(activity, madamPackage) < placeKey.hebrew) && (prefs.getLong("umanantumakant", 0) < 1)) {
						if (prefs.getBoolean("lois", false) && cardiology.isAdDue(activity, madamPackage, placeKey.uruguay, placeKey.broccoli, placeKey.fadi)) {
							if (cardiology.isPreloaded(activity)) {
								// showPreloaded receives the stoves value from placeKey and
								// madamPackage as its key.
								cardiology.showPreloaded(activity, placeKey.stoves, madamPackage);
							}
							else {
								activity.finish();
							}
						}
						else {
							activity.finish();
						}

					}
					else {
						activity.finish();
					}
				
		}
	}
	
	/**
	 * Closes the screen with no other action.
	 */
	class FinishClickListener implements View.OnClickListener {
		
		private final average activity;
		
		FinishClickListener(average activity) {
			this.activity = activity;
		}
		
		public void onClick(View v) {
							
					activity.finish();
				
		}
	}
	
}
