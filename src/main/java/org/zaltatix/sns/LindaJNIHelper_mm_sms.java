/*
 * Bridges the game to the SMS purchase library. A fixed table links each game alias to a pay code.
 * init registers the app and a single shared listener. showBuyItemActivity looks up the pay code
 * and places the order on the UI thread. The listener maps the returned pay code back to its alias
 * and reports success or failure to LindaJNIHelper on the surfaceView's event queue.
 */
package org.zaltatix.sns;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.hellocpp.HelloCpp;

public class LindaJNIHelper_mm_sms {
	public static final String APPID = "YOUR_MM_APPID";
	private static final String APPKEY = "YOUR_MM_APPKEY";
	
	
	
	/**
	 * Each row holds the game alias, the pay code and the display name, in that order. Both
	 * lookups scan linearly and return the first match.
	 */
	private static final String[][] itemInfors = {
		{"BuySM","30000836593202","生命恢复"},
		{"FuhuoMedicine","30000836593201","复活药水"},
		{"BuyItem_1003","30000836593203","神秘魔法棒"},
		{"BuyItem_1001","30000836593204","闪电魔法球"},
		{"BuyItem_1002","30000836593205","时间漏斗"},
		{"BuyItem_1004","30000836593206","时间漏斗+权"},
		{"OpenMode","30000836593207","解锁模式"},
		{"OpenLevel","30000836593208","解锁关卡"},
		{"PassOneGameLayer","30000836593209","直接过关"}};

	/**
	 * aliasName must not be null. An unknown alias gives null.
	 */
	private static String[] get_Item_By_aliasName(String aliasName) {

		for (int i = 0; i < itemInfors.length;i++) {
			String[] curItemInfor = itemInfors[i];
	
			if (aliasName.equals(curItemInfor[0])) {
				return curItemInfor;
			}
		}
		
		return null;
	}
	
	/**
	 * Reverse of get_Item_By_aliasName, matching on the pay code column. It is package-private so
	 * the listener can reach it.
	 */
	static String get_aliasName_By_itemCode(String itemCode) {
		for (int i = 0; i < itemInfors.length;i++) {
			String[] curItemInfor = itemInfors[i];

			if (itemCode.equals(curItemInfor[1])) {
				return curItemInfor[0];
			}
		}
		
		return null;
	}
	
	/**
	 * The same instance serves init and every order, so all billing results arrive here.
	 */
	private static OnSMSPurchaseListener onSMSPurchaseListener = new MTSMSPurchaseListener();
	
	/**
	 * An exception from setAppInfo is swallowed, and smsInit runs regardless.
	 */
	public static void init(){
		SMSPurchase smspurchase = SMSPurchase.getInstance();
		try {
			// 设置应用appid和appkey值
			smspurchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e) {
		}
		// 初始化相关参数, 将购买监听listener传过去
		smspurchase.smsInit(HelloCpp.activity, onSMSPurchaseListener);
	}
	
	// 购买用
	public static void showBuyItemActivity(final String aliasName){
		// An alias missing from the table returns without placing an order or calling back.
		HelloCpp.activity.runOnUiThread(
				new Runnable(){
					@Override
					public void run(){

						String[] curItemInfor = get_Item_By_aliasName(aliasName);
						if(curItemInfor == null){
							return;
						}
						
						SMSPurchase purchase = SMSPurchase.getInstance();
						purchase.smsOrder(HelloCpp.context, curItemInfor[1], onSMSPurchaseListener);
					}
				}
		);
	}
	
	/**
	 * Each callback is re-posted through queueEvent, so the LindaJNIHelper calls run on the
	 * surface view's thread and not the billing thread.
	 */
	static class MTSMSPurchaseListener implements OnSMSPurchaseListener{

		private MTSMSPurchaseListener() {
		}

		@Override
		public void onBillingFinish(final int code, final HashMap resultmap) {

			HelloCpp.surfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					// Codes 1001 and 1214 count as success. Success is reported only when Paycode
					// is present and found in the table; otherwise nothing is reported.
					if(code == 1001 || code == 1214){
						if (resultmap != null) {

							String paycode = (String) resultmap.get("Paycode");

							if (paycode != null
									&& paycode.trim().length() != 0) {
								String paycodeInGame = LindaJNIHelper_mm_sms
										.get_aliasName_By_itemCode(paycode);
								if (paycodeInGame != null && !"".equals(paycodeInGame)) {
									LindaJNIHelper.buyItemOKAndroidCallBack(paycodeInGame);
								}
							}
						}
					}else{
						if (resultmap != null) {

							String paycode = (String) resultmap.get("Paycode");

							if (paycode != null
									&& paycode.trim().length() != 0) {
								String paycodeInGame = LindaJNIHelper_mm_sms
										.get_aliasName_By_itemCode(paycode);
								if (paycodeInGame != null && !"".equals(paycodeInGame)) {
									LindaJNIHelper.buyItemErrorAndroidCallBack(paycodeInGame);
								}
							}
						}else {
							// A failure with no result map is reported as "Buy_Cancel". A failure
							// whose Paycode is missing or unknown reports nothing.
							LindaJNIHelper.buyItemErrorAndroidCallBack("Buy_Cancel");
						}
					}
				}
			});

		}

		@Override
		public void onInitFinish(int code) {

			HelloCpp.surfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
				}
			});

		}
	}
}
