/*
 * Shows a blue laser while its button is held: a press starts a long vibration, swaps the line
 * image to the blue beam and plays a new laser sound, and release or cancel stops the vibration
 * and blacks the line out. An interstitial ad is requested at creation, shown on back only when
 * ready, and requested again each time one closes.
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

public class Blue_Liser extends ActionBarActivity {
	 InterstitialAd mInterstitialAd;
	 ImageView lineblue;
	 /**
	  * Holds only the latest player; each press releases the one before it.
	  */
	 MediaPlayer sesblue;
	 Vibrator vibratorblue;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blue__liser);
		Button blueLightButton = (Button) findViewById(R.id.bluelight);
		lineblue = (ImageView) findViewById(R.id.blue);

		// reklam
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// An interstitial shows once, so the next one is loaded as soon as this one
				// closes.
				requestNewInterstitial();
			}
		});

		blueLightButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					vibratorblue = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
					// 500000 ms is about eight minutes, so the vibration lasts as long as the
					// finger is held down. ACTION_UP cancels it.
					vibratorblue.vibrate(500000L);
					lineblue.setBackgroundResource(R.drawable.blueline);
					// Release ends any sound still playing, so a new press restarts the sound
					// instead of stacking a second player.
					if(sesblue!=null) sesblue.release();
					sesblue=MediaPlayer.create(Blue_Liser.this,R.raw.laser_2_1);
					sesblue.start();

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					// This relies on vibratorblue having been set by the ACTION_DOWN of the same
					// gesture.
					vibratorblue.cancel();
					lineblue.setBackgroundResource(R.drawable.black);
					return true;

				}

				// Returning false passes the event on to the Button's own touch handling.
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
		// The screen starts finishing before the ad check, so back leaves whether or not an ad is
		// ready.
		super.onBackPressed();
		// Shown only if already loaded. Otherwise back just leaves without an ad.
		if(mInterstitialAd.isLoaded()==true){
			mInterstitialAd.show();
		}
	}

}
