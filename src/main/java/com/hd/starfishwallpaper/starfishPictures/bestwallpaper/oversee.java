package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Countdown before an ad: shows the "descending" text with the seconds left of "palau" ms, then
 * returns RESULT_OK. Left before the end, it returns no OK.
 */
public class oversee extends Activity {

	private CountDownTimer timer;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final TextView text = new TextView(this);
		text.setGravity(Gravity.CENTER);
		text.setTextSize(24);
		setContentView(text);
		final String descending = getIntent().getStringExtra("descending");
		timer = new CountDownTimer(getIntent().getLongExtra("palau", 0), 1000) {
			@Override
			public void onTick(long left) {
				text.setText(descending + " " + (left + 999) / 1000);
			}

			@Override
			public void onFinish() {
				setResult(RESULT_OK);
				finish();
			}
		}.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		timer.cancel();
		finish();
	}
}
