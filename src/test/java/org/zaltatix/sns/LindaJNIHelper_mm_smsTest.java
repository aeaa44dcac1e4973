/*
 * Drives the purchase bridge with the native callbacks replaced by recorders: each test starts the
 * activity, which initialises the bridge against the stub SDK, then orders an item or feeds
 * billing results straight into the bridge's listener, and reads the recorded callbacks only after
 * the GL thread has drained its queue.
 */
package org.zaltatix.sns;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mm.sms.purchasesdk.OnSMSPurchaseListener;

import org.cocos2dx.hellocpp.HelloCpp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LindaJNIHelper_mm_smsTest.NativeGame.class)
public class LindaJNIHelper_mm_smsTest {
	/** Plays the native game's part: records the callbacks it gets. */
	@Implements(LindaJNIHelper.class)
	public static class NativeGame {
		/**
		 * The GL thread writes this list and the test thread reads it; both synchronized methods
		 * and callbacks() lock NativeGame.class.
		 */
		static final List<String> calls = new ArrayList<String>();

		@Implementation
		protected static synchronized void buyItemOKAndroidCallBack(String aliasName) {
			calls.add("OK " + aliasName);
		}

		@Implementation
		protected static synchronized void buyItemErrorAndroidCallBack(String aliasName) {
			calls.add("Error " + aliasName);
		}
	}

	@Before
	public void start() {
		Robolectric.buildActivity(HelloCpp.class).setup();
		// Clears after setup, so callbacks made during init are not counted and the static list
		// starts empty in every test.
		NativeGame.calls.clear();
	}

	/** Waits until the GL thread has run every event queued before, then returns the callbacks. */
	private static List<String> callbacks() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// queueEvent runs events in order on the GL thread, so countDown fires only after every
		// callback queued before it.
		HelloCpp.surfaceView.queueEvent(done::countDown);
		// The timeout makes a stalled GL thread fail the test rather than hang it.
		assertEquals(true, done.await(10, TimeUnit.SECONDS));
		synchronized (NativeGame.class) {
			// Copied under the lock, so later writes cannot change the list being compared.
			return new ArrayList<String>(NativeGame.calls);
		}
	}

	private static HashMap result(String paycode) {
		HashMap map = new HashMap();
		map.put("Paycode", paycode);
		return map;
	}

	@Test
	public void buyingAnItemReportsTheUnpaidAnswer() throws Exception {
		LindaJNIHelper_mm_sms.showBuyItemActivity("BuySM");
		// The stub answers every order as unpaid, so a known alias comes back as an Error.
		assertEquals(List.of("Error BuySM"), callbacks());
	}

	@Test
	public void unknownAliasOrdersNothing() throws Exception {
		LindaJNIHelper_mm_sms.showBuyItemActivity("NoSuchItem");
		// For an unknown alias no callback is made at all.
		assertEquals(List.of(), callbacks());
	}

	@Test
	public void billingResultsReachTheGame() throws Exception {
		// The listener is private and static, so it is read by reflection with a null target;
		// renaming the field breaks this test.
		Field field = LindaJNIHelper_mm_sms.class.getDeclaredField("onSMSPurchaseListener");
		field.setAccessible(true);
		OnSMSPurchaseListener listener = (OnSMSPurchaseListener) field.get(null);
		listener.onBillingFinish(1001, result("30000836593201"));
		listener.onBillingFinish(1214, result("30000836593209"));
		listener.onBillingFinish(1001, null);
		listener.onBillingFinish(1214, result("123"));
		listener.onBillingFinish(401, result("30000836593203"));
		listener.onBillingFinish(401, null);
		listener.onBillingFinish(401, result("123"));
		// Under 1001 and 1214, known paycodes give OK with their alias, while a null map and an
		// unknown paycode give nothing; the three 401 calls give only two Error entries.
		assertEquals(List.of("OK FuhuoMedicine", "OK PassOneGameLayer", "Error BuyItem_1003", "Error Buy_Cancel"),
				callbacks());
	}
}
