/*
 * Shows a green laser screen: while the button is held the device vibrates, a laser sound plays
 * and the line image switches to its lit drawable, and lifting the finger restores the black
 * image. An interstitial ad is loaded when the screen is created, reloaded whenever one is closed,
 * and shown on back if it is ready.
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

public class Green_Liser extends ActionBarActivity {
	 InterstitialAd mInterstitialAd;
	 ImageView linegreen;
	 MediaPlayer sesgreen;
	 Vibrator vibratorgreen;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_green__liser);
		Button greenLightButton = (Button) findViewById(R.id.greenlight);
		linegreen = (ImageView) findViewById(R.id.green);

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

		// A touch listener rather than a click listener lets the effect last exactly as long as
		// the finger stays down.
		greenLightButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					vibratorgreen = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
					// 500000 ms is about eight minutes; the release branch below cancels it
					// earlier.
					vibratorgreen.vibrate(500000L);
					linegreen.setBackgroundResource(R.drawable.greenline);
					// Freeing the previous player before creating a new one means each press holds
					// at most one player.
					if(sesgreen!=null) sesgreen.release();
					sesgreen=MediaPlayer.create(Green_Liser.this,R.raw.laser_0_2);
					sesgreen.start();

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Stops the vibrator fetched on the press; ACTION_CANCEL is handled too, so an
					// interrupted gesture also ends the effect, while the sound plays out.
					vibratorgreen.cancel();
					linegreen.setBackgroundResource(R.drawable.black);
					return true;

				}

				// Returning false on the press lets the button's own touch handling see the event
				// as well.
				return false;
			}
		});

	}
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	public void onBackPressed()
	{
		super.onBackPressed();
		// Runs after the superclass handles back, and only when an ad has finished loading;
		// otherwise nothing more happens.
		if(mInterstitialAd.isLoaded()==true){
			mInterstitialAd.show();
		}
	}

}
