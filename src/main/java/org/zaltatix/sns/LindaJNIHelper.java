/*
 * Both methods take the item alias and run in native code, so calling them before that library is
 * loaded throws UnsatisfiedLinkError.
 */
package org.zaltatix.sns;

/**
 * The callbacks into the game's native library.
 */
public class LindaJNIHelper {
	public static native void buyItemOKAndroidCallBack(String aliasName);

	public static native void buyItemErrorAndroidCallBack(String aliasName);
}
