package mm.sms.purchasesdk.e;

import android.content.res.Resources;

public class r {
	public static float b = Resources.getSystem().getDisplayMetrics().density;	//屏幕密度
}
