/*
 * Robolectric tests for the app's two game activities: their launcher entry, full-screen flag,
 * back-press handling, activity-result handling and lifecycle forwarding, all routed through each
 * class's static opMain field. Each test builds an activity through start, and then often swaps
 * opMain for a Mockito mock so that later calls reach the mock instead of the instance made during
 * setup. Because opMain is static, a mock stays in place after its test ends.
 */
package com.velriza.bubblelamp;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.mozart.op.OpMain;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
	private static <T extends Activity> T start(Class<T> type) {
		T activity = Robolectric.buildActivity(type).setup().get();
		// The content root's first child must be the GL view that onCreateView returns.
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		return activity;
	}

	@Test
	public void launcherStartsMainActivityFullScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.velriza.bubblelamp");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// Masking with FLAG_FULLSCREEN gives the flag itself only when it is set, and 0 otherwise.
		assertEquals(FLAG_FULLSCREEN, start(MainActivity.class).getWindow().getAttributes().flags & FLAG_FULLSCREEN);
		assertNotNull(MainActivity.opMain);
	}

	@Test
	public void bubbleLampStartsNotFullScreen() {
		assertEquals(0, start(BubbleLamp.class).getWindow().getAttributes().flags & FLAG_FULLSCREEN);
		assertNotNull(BubbleLamp.opMain);
	}

	@Test
	public void backPressGoesToOpMain() {
		MainActivity main = start(MainActivity.class);
		main.onBackPressed();
		assertTrue(main.isFinishing());
		main = start(MainActivity.class);
		// The mock does nothing and returns false, so MainActivity must stay open: it leaves
		// finishing to OpMain.
		MainActivity.opMain = mock(OpMain.class);
		main.onBackPressed();
		assertFalse(main.isFinishing());

		BubbleLamp lamp = start(BubbleLamp.class);
		BubbleLamp.opMain = mock(OpMain.class);
		// BubbleLamp finishes itself only when OpMain reports that the press was not consumed.
		when(BubbleLamp.opMain.onBackPressed()).thenReturn(true);
		lamp.onBackPressed();
		assertFalse(lamp.isFinishing());
		when(BubbleLamp.opMain.onBackPressed()).thenReturn(false);
		lamp.onBackPressed();
		assertTrue(lamp.isFinishing());
	}

	@Test
	public void resultOtherThanCanceledConnectsGoogle() {
		MainActivity activity = start(MainActivity.class);
		OpMain opMain = MainActivity.opMain = mock(OpMain.class);
		activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
		verify(opMain, never()).googleConnet();
		activity.onActivityResult(1, Activity.RESULT_OK, null);
		activity.onActivityResult(1, Activity.RESULT_FIRST_USER, null);
		// Only RESULT_CANCELED skips googleConnet, so RESULT_OK and RESULT_FIRST_USER give two
		// calls.
		verify(opMain, times(2)).googleConnet();
	}

	@Test
	public void opMainFollowsLifecycle() {
		var controller = Robolectric.buildActivity(MainActivity.class).create();
		// The mock is set after create(), so only the later callbacks reach it, once each.
		OpMain opMain = MainActivity.opMain = mock(OpMain.class);
		controller.start().resume().pause().stop();
		controller.get().finish();
		controller.destroy();
		verify(opMain).onStart();
		verify(opMain).onResume();
		verify(opMain).onPause();
		verify(opMain).onStop();
		verify(opMain).finish();
		verify(opMain).onDestroy();
	}
}
