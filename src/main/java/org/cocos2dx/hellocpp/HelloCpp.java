/*
 * Starts the game: onCreate fills the three static slots, puts a GL surface driven by
 * EngineRenderer on screen, and only then initialises the SMS purchase bridge.
 */
package org.cocos2dx.hellocpp;

import org.zaltatix.sns.LindaJNIHelper_mm_sms;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * The game's launcher activity: it shows the game's surface and hands the activity, its context
 * and that surface on to the Java bridge.
 */
public class HelloCpp extends Activity {
	/**
	 * These statics hold only the latest instance, so a recreated activity overwrites them.
	 */
	public static Activity activity;
	public static Context context;
	public static GLSurfaceView surfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		context = this;
		surfaceView = new GLSurfaceView(this);
		surfaceView.setRenderer(new EngineRenderer());
		setContentView(surfaceView);
		// Runs last, so anything init reads from the statics or the surface is already set.
		LindaJNIHelper_mm_sms.init();
	}
}
