/*
 * Runs HelloCpp through Robolectric's whole start-up and checks the statics that onCreate leaves.
 */
package org.cocos2dx.hellocpp;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.ViewGroup;

@RunWith(RobolectricTestRunner.class)
public class HelloCppTest {
	@Test
	public void startSetsUpTheBridge() {
		HelloCpp started = Robolectric.buildActivity(HelloCpp.class).setup().get();
		assertSame(started, HelloCpp.activity);
		assertSame(started, HelloCpp.context);
		// android.R.id.content is the frame that setContentView fills, so its first child must be
		// the static surface.
		ViewGroup content = started.findViewById(android.R.id.content);
		assertSame(HelloCpp.surfaceView, content.getChildAt(0));
	}
}
