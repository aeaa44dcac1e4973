/*
 * Each test builds a d from alternating key and value strings through parse, which hands them to c
 * as one raw HashMap, and then asserts on its getters.
 */
package mm.sms.purchasesdk.e;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

@RunWith(RobolectricTestRunner.class)
public class dTest {
	/**
	 * Arguments alternate key, value; an odd count throws ArrayIndexOutOfBoundsException when it
	 * reaches the last key.
	 */
	private static d parse(String... pairs) {
		HashMap attr = new HashMap();
		for (int i = 0; i < pairs.length; i += 2) {
			attr.put(pairs[i], pairs[i + 1]);
		}
		d node = new d();
		node.c(attr);
		return node;
	}

	@Test
	public void parsesANode() {
		// Pins the shared static density so the scaled values below are the same on every host.
		r.b = 1.5f;
		d node = parse("width", " fill_parent ", "height", "7", "margingLeft", "3", "paddingTop", "4",
				"gravity", "left|center_in_parent|nowhere", "textcolor", "#FF00FF00", "clickable", "true",
				"singleline", "TRUE", "weight", "2", "orientation", "vertical", "textsize", "12", "text", "Hi");
		assertEquals(LinearLayout.LayoutParams.FILL_PARENT, node.getWidth());
		// At density 1.5, 7 is expected to give 10, not 10.5 rounded to 11; in the same way, 3
		// gives 4 and 4 gives 6.
		assertEquals(10, node.getHeight());
		assertEquals(4, node.g());
		assertEquals(6, node.getTopPadding());
		// One entry is expected for each '|'-separated token, with -1 for a token that is not
		// known.
		assertArrayEquals(new int[] {Gravity.LEFT, RelativeLayout.CENTER_IN_PARENT, -1}, node.a_9());
		assertEquals(Color.GREEN, node.m());
		assertEquals(true, node.a_4());
		// "TRUE" is expected to read as false, so the match is case-sensitive.
		assertEquals(false, node.b());
		assertEquals(1f, node.a(), 0f);
		assertEquals(2, node.f());
		assertEquals(LinearLayout.VERTICAL, node.getOrientation());
		assertEquals(12, node.getTextSize());
		assertEquals("Hi", node.getText());
	}

	@Test
	public void missingAttributesTakeTheirDefaults() {
		d node = parse("height", "wrap_content", "textcolor", "0000FF", "alpha", " ", "bitmap", " ");
		assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, node.getHeight());
		assertEquals(0, node.getWidth());
		assertArrayEquals(new int[] {Gravity.CENTER}, node.a_9());
		// The colour is expected to be read even without a leading '#'.
		assertEquals(Color.BLUE, node.m());
		assertEquals(1f, node.a(), 0f);
		assertEquals(LinearLayout.HORIZONTAL, node.getOrientation());
		assertNull(node.g_3());
		// With no textcolor at all, black is expected.
		assertEquals(Color.BLACK, parse().m());
	}

	@Test
	public void sizeThatIsNotANumberThrows() {
		// A unit suffix is not stripped, so "7dp" fails to parse as a number.
		assertThrows(NumberFormatException.class, () -> parse("margin", "7dp"));
	}
}
