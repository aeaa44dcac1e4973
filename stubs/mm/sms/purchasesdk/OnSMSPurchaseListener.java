// Stand-in for the SMS billing SDK's listener: the SDK is a billing service that is not rebuilt here.
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
	void onBillingFinish(int code, HashMap resultmap);

	void onInitFinish(int code);
}
