/*
 * Red counterpart of the green laser screen, with its own layout, button and line image ids and
 * its own sound resource. Pressing the button starts vibration, the sound and the lit red line;
 * lifting or cancelling the touch stops vibration and blacks out the line. An interstitial is
 * loaded on creation, reloaded after each close and offered on back.
 */
package com.lormera.lazer.lasermoi;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.ActionBarActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Red_Liser extends ActionBarActivity {
	 InterstitialAd mInterstitialAd;
	 ImageView linered;
	 MediaPlayer sesred;
	 Vibrator vibratorred;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_red__liser);

		Button redLightButton = (Button) findViewById(R.id.redlightliserone);
		linered = (ImageView) findViewById(R.id.redlineone);

		// reklam
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});

		// Touch events give separate press and release handling, which a click listener would not.
		redLightButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					vibratorred = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
					// Vibrates for up to 500000 ms, about eight minutes, unless the release branch
					// cancels it first.
					vibratorred.vibrate(500000L);
					linered.setBackgroundResource(R.drawable.redline);
					// A quick repeat press frees the earlier player before making a new one, so
					// only one player is held.
					if(sesred!=null) sesred.release();
					sesred=MediaPlayer.create(Red_Liser.this,R.raw.laser_1_0);
					sesred.start();

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Only the vibration and the image are reset here; the sound is left to finish
					// on its own.
					vibratorred.cancel();
					linered.setBackgroundResource(R.drawable.black);
					return true;

				}

				// Other actions, such as moves, return false and pass on to the button.
				return false;
			}
		});

	}
	
	
	/**
	 * Called at creation and from the close listener, so a fresh ad starts loading after each one
	 * is shown.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	public void onBackPressed()
	{
		super.onBackPressed();
		// Checked after super.onBackPressed, so the ad appears as this screen is finishing.
		if(mInterstitialAd.isLoaded()==true){
			mInterstitialAd.show();
		}
	}

	
	
}
