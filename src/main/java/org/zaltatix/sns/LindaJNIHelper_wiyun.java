/*
 * Declares an empty public class with no fields or methods.
 */
package org.zaltatix.sns;

public class LindaJNIHelper_wiyun {
}
