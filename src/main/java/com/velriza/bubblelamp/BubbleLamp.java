/*
 * Runs a cocos2d-x game as an Android activity, loading the native game library and supplying its
 * GL surface. One static OpMain, built in onCreate, is called on each lifecycle event, back press,
 * finish and non-cancelled activity result.
 */
package com.velriza.bubblelamp;

import android.content.Intent;
import android.os.Bundle;

import com.mozart.op.OpMain;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BubbleLamp extends Cocos2dxActivity {
	
	/**
	 * Being static, it is shared across instances, and every later callback dereferences it, so
	 * onCreate must assign it first.
	 */
	public static OpMain opMain;

	static {
		// Runs once when the class loads, before any activity method.
		System.loadLibrary("game");
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// BubbleLamp should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("onActivityResult...p1:"+requestCode+",p2:"+resultCode+".");
		// Any result but RESULT_CANCELED, for any request code, triggers googleConnet.
		if(resultCode != RESULT_CANCELED) {
			opMain.googleConnet();
		}
	}
	
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		opMain = new OpMain(this);
		
		opMain.setBannerPos(12, 13);
		opMain.initInterstitialCall();
    }
	
	@Override  
    public void onBackPressed() {  
        // Default back handling runs only when opMain returns false.
        if(!opMain.onBackPressed()){
			super.onBackPressed();
		}  
    }  

	protected void onResume() {
		super.onResume();
		opMain.onResume();
	}

	protected void onStart() {
		super.onStart();
		opMain.onStart();
	}
	
	protected void onPause() {
		super.onPause();
		opMain.onPause();
	}
	
	protected void onStop() {
		super.onStop();
		System.out.println("onStop...");
		opMain.onStop();
	}
	
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy...");
		opMain.onDestroy();
	}
	
	public void finish() {
		// opMain is notified before the base class finishes the activity.
		opMain.finish();
		super.finish();
		System.out.println("finish...");
	}
}
