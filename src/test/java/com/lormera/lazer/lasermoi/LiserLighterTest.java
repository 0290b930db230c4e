/*
 * Robolectric tests of the user's path: the launcher must open the Liser_Lighter menu, and a menu
 * tap must open a laser screen once the ad closes. Each laser screen must buzz, light and sound
 * while held and go dark when let go, and back must leave a screen and show its ad. The ad stub
 * loads at once and posts each close to the main looper, so idling that looper lets a shown ad
 * close.
 */
package com.lormera.lazer.lasermoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class LiserLighterTest {
	@Before
	public void hostKnowsTheSounds() {
		// Robolectric decodes no media: it is told that every sound exists.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
	}

	/**
	 * Checks that the manifest's launch intent names Liser_Lighter, then builds the menu from that
	 * intent and sets it up through resume.
	 */
	private Liser_Lighter startFromLauncher() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lormera.lazer.lasermoi");
		assertEquals(Liser_Lighter.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Liser_Lighter.class, launch).setup().get();
	}

	/**
	 * Each call removes one started intent from the shadow's queue; null means nothing new was
	 * started.
	 */
	private static String opened(ShadowActivity menu) {
		Intent next = menu.getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void launcherShowsMenuAndRequestsAd() {
		Liser_Lighter menu = startFromLauncher();
		assertTrue(menu.red.isShown() && menu.green.isShown() && menu.blue.isShown());
		assertTrue(menu.mInterstitialAd.isLoaded());
	}

	@Test
	public void menuOpensTappedScreenAfterTheAd() {
		Liser_Lighter menu = startFromLauncher();
		ShadowActivity shadow = shadowOf(menu);
		// The tap must show the ad rather than open Red_Liser; only the close run by idling may
		// open it and request another ad.
		menu.red.performClick();
		assertNull(opened(shadow));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Red_Liser.class.getName(), opened(shadow));
		assertTrue(menu.mInterstitialAd.isLoaded());

		menu.blue.performClick();
		assertNull(opened(shadow));
		// The blue tap spent the ad, so isLoaded is false and this tap must open Green_Liser at
		// once.
		menu.green.performClick();
		assertEquals(Green_Liser.class.getName(), opened(shadow));
		// The close still pending from the blue tap then opens Green_Liser too, so it must open
		// the last tapped screen.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Green_Liser.class.getName(), opened(shadow));
	}

	private static <T extends Activity> void holdAndRelease(Class<T> screen, int button, int line,
			int lineImage, int sound, Function<T, MediaPlayer> player) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		View pressed = activity.findViewById(button);
		View image = activity.findViewById(line);
		ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));

		// Cancel comes first, so the up pass also checks that a press after a cancel releases the
		// first press's player.
		for (int end : new int[] {MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP}) {
			MediaPlayer last = player.apply(activity);
			pressed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
			assertTrue(vibrator.isVibrating());
			assertEquals(lineImage, shadowOf(image.getBackground()).getCreatedFromResId());
			assertEquals(sound, shadowOf(player.apply(activity)).getSourceResId());
			assertTrue(player.apply(activity).isPlaying());
			// A released player is in END, so this proves each press releases the previous one.
			assertTrue(last == null || shadowOf(last).getState() == ShadowMediaPlayer.State.END);

			pressed.dispatchTouchEvent(MotionEvent.obtain(0, 0, end, 0, 0, 0));
			assertFalse(vibrator.isVibrating());
			assertEquals(R.drawable.black, shadowOf(image.getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void redLaserWhileHeld() {
		holdAndRelease(Red_Liser.class, R.id.redlightliserone, R.id.redlineone, R.drawable.redline,
				R.raw.laser_1_0, screen -> screen.sesred);
	}

	@Test
	public void greenLaserWhileHeld() {
		holdAndRelease(Green_Liser.class, R.id.greenlight, R.id.green, R.drawable.greenline,
				R.raw.laser_0_2, screen -> screen.sesgreen);
	}

	@Test
	public void blueLaserWhileHeld() {
		holdAndRelease(Blue_Liser.class, R.id.bluelight, R.id.blue, R.drawable.blueline,
				R.raw.laser_2_1, screen -> screen.sesblue);
	}

	@Test
	public void backClosesScreenAndShowsAd() {
		Red_Liser screen = Robolectric.buildActivity(Red_Liser.class).setup().get();
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		// The stub's show clears the ready flag; idling runs the posted close, whose listener
		// requests a fresh ad.
		assertFalse(screen.mInterstitialAd.isLoaded());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.mInterstitialAd.isLoaded());
	}
}
