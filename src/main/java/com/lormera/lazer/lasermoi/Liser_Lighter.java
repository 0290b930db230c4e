/*
 * Menu screen with red, green and blue buttons that each open the matching laser screen. On launch
 * it initialises the StartApp SDK and shows its splash, then loads a Google interstitial. A button
 * press shows the interstitial if one is loaded and otherwise opens the screen at once; either way
 * it installs a listener that, when the ad closes, reloads the ad and opens that button's screen,
 * so a ready ad stands between the press and the navigation.
 */
package com.lormera.lazer.lasermoi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

public class Liser_Lighter extends ActionBarActivity {
	Button red;
	Button green;
	Button blue;
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The SDK is set up and the splash requested before super.onCreate, with
		// savedInstanceState passed to the splash call.
		StartAppSDK.init(this, "000000000",true);
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig()
						.setTheme(SplashConfig.Theme.OCEAN)
						.setAppName("Leser Light")
						.setLogo(R.drawable.ic_launcher)
						.setOrientation(SplashConfig.Orientation.PORTRAIT)
		);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_liser__lighter);
		red=(Button)findViewById(R.id.red);
		green=(Button)findViewById(R.id.green);
		blue=(Button)findViewById(R.id.blue);


		// reklam
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		requestNewInterstitial();
		// This first listener only reloads the ad; each button click replaces it with one that
		// also navigates.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		
		red.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With an ad ready, navigation waits until the ad is closed; otherwise Red_Liser
				// starts right away.
				if(mInterstitialAd.isLoaded()==true){
					mInterstitialAd.show();
				}else{
					Intent i=new Intent(Liser_Lighter.this,Red_Liser.class);
					startActivity(i);
				}

				// Set on every click, replacing any earlier listener, so the screen opened after
				// an ad closes is the one for the most recent press.
				mInterstitialAd.setAdListener(new AdListener(){
					@Override
					public void onAdClosed() {
						// Reloading before navigating lets an ad be ready again when the user
						// returns to this menu.
						requestNewInterstitial();
						Intent i=new Intent(Liser_Lighter.this,Red_Liser.class);
						startActivity(i);
					}
					
				});
			}
		});
		green.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Same ad-or-navigate choice as the red button, targeting Green_Liser.
				if(mInterstitialAd.isLoaded()==true){
					mInterstitialAd.show();
				}else{
					Intent a=new Intent(Liser_Lighter.this,Green_Liser.class);
					startActivity(a);
				}

				mInterstitialAd.setAdListener(new AdListener(){
					@Override
					public void onAdClosed() {
						requestNewInterstitial();
						Intent a=new Intent(Liser_Lighter.this,Green_Liser.class);
						startActivity(a);
					}
					
				});
			}
		});
		blue.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Blue follows the same pattern with Blue_Liser.
				if(mInterstitialAd.isLoaded()==true){
					mInterstitialAd.show();
				}else{
					Intent b=new Intent(Liser_Lighter.this,Blue_Liser.class);
					startActivity(b);
				}

				mInterstitialAd.setAdListener(new AdListener(){
					@Override
					public void onAdClosed() {
						requestNewInterstitial();
						Intent b=new Intent(Liser_Lighter.this,Blue_Liser.class);
						startActivity(b);
					}
					
				});
			}
		});

	}
	/**
	 * Builds a default request and starts loading; isLoaded becomes true only once loading
	 * finishes, which is what the click handlers check.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

}
