// Stand-in for the SMS billing SDK, a billing service that is not rebuilt here: init always ends,
// and every order is answered unpaid.
package mm.sms.purchasesdk;

import java.util.HashMap;

import android.content.Context;

public class SMSPurchase {
	private static final int INIT_DONE = 0;
	private static final int UNPAID = -1;
	private static final SMSPurchase instance = new SMSPurchase();

	public static SMSPurchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(INIT_DONE);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
		HashMap result = new HashMap();
		result.put("Paycode", paycode);
		listener.onBillingFinish(UNPAID, result);
	}
}
