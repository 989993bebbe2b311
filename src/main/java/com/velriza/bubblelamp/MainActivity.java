/*
 * Hosts a Cocos2d-x game whose native code comes from the "game" library and draws into a 16-bit
 * GL surface. onCreate builds one OpMain, sets its banner position and prepares interstitials. The
 * lifecycle, back-press, finish and activity-result callbacks then forward to that instance, so
 * they rely on onCreate having run first.
 */
package com.velriza.bubblelamp;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.mozart.op.OpMain;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity {
	/**
	 * Static and null until onCreate assigns it; every callback below dereferences it without a
	 * check.
	 */
	public static OpMain opMain;

	static {
		System.loadLibrary("game");
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB565，无alpha，16位深度，8位模板
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("onActivityResult...p1:" + requestCode + ",p2:" + resultCode + ".");
		// Any code but RESULT_CANCELED, including RESULT_OK, retries googleConnet.
		if (RESULT_CANCELED != resultCode) {
			opMain.googleConnet();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 初始化
		opMain = new OpMain(this, true, true, true);
		// bannerView位置设置
		opMain.setBannerPos(12, 13);
		// 设置插屏
		opMain.initInterstitialCall();

	}

	@Override
	public void onBackPressed() {
		// The superclass is never called, so the default back behaviour happens only if OpMain
		// performs it.
		opMain.onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		opMain.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		opMain.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		opMain.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("onStop...");
		opMain.onStop();
	}

	@Override
	protected void onDestroy() {
		opMain.onDestroy();
		super.onDestroy();
		System.out.println("onDestroy...");
	}

	@Override
	public void finish() {
		// OpMain is notified before the activity actually finishes.
		opMain.finish();
		super.finish();
		System.out.println("finish...");
	}
}
