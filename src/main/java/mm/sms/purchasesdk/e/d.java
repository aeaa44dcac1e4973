/*
 * Holds the layout settings of one view node and turns its string attributes into typed values.
 * c(HashMap) reads each attribute key and passes it through a converter. Dimensions are parsed as
 * integers and multiplied by r.b; gravity names become Gravity or RelativeLayout constants;
 * colours become ARGB ints; flags become booleans. The raw attribute map and a list of child nodes
 * are kept alongside, so nodes can form a tree, and getters expose each converted value.
 */
package mm.sms.purchasesdk.e;

import java.util.ArrayList;
import java.util.HashMap;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class d {

	private String background;		//背景图片
	private int gravities[];			//对齐方式
	private int height;				//高度
	private int width;				//宽度
	private int margin;				//间距
	private int marginLeft;			//左间距
	private int marginRight;		//右间距
	private int marginTop;			//上间距
	private int marginBottom;		//下间距
	private int paddingLeft;		//左内填充
	private int paddingRight;		//右内填充
	private int paddingTop;			//上内填充
	private int paddingBottom;		//下内填充
	private int orientation;		//布局方向
	private int padding;			//内填充
	private int textSize;			//文字大小
	private int textColor;			//文字颜色
	private String text;			//text
	private String content;			//内容
	private String style;			//style
	private String bitmap;			//图片
	private Boolean clickable;		//是否点击
	private Boolean singleLine;		//是否单行
	private float alpha;			//透明度
	
	private int x;                          //x
	private int y;                          //y
	
	private String pressedBackground;       //按下背景图
	private String focusedBackground;       //获得焦点背景图
	private int weight;                               //权重
	
	/**
	 * Raw attribute map. c(HashMap) never stores into it; only d(HashMap) replaces it.
	 */
	private HashMap attributes;     //属性
	/**
	 * Child nodes of this node, replaced as a whole by a(ArrayList).
	 */
	private ArrayList children;        //元素节点
	
	private final int MAX_GRAVITIES=64;			//最大Gravities数目
	
	/**
	 * Both collections start empty, so b_5() and a_8() do not return null unless a caller passes
	 * null in. Alpha starts at 1, fully opaque.
	 */
	public d(){
		super();
		this.clickable =false;
		this.attributes =null;
		this.children =null;
		this.singleLine =false;
		this.alpha=1f;
		this.attributes =new HashMap();
		this.children =new ArrayList();
	}
	
	/**
	 * Matching is exact and case-sensitive, and the argument must not be null. Unknown names give
	 * -1. The result can be a Gravity flag or a RelativeLayout rule id, so the caller must know
	 * which kind the name denotes.
	 */
	private int toGravity(String gravity){
		if(gravity.equals("center"))
			return Gravity.CENTER;
		else if(gravity.equals("top"))
			return Gravity.TOP;
		else if(gravity.equals("bottom"))
			return Gravity.BOTTOM;
		else if(gravity.equals("left"))
			return Gravity.LEFT;
		else if(gravity.equals("right"))
			return Gravity.RIGHT;
		else if(gravity.equals("center_horizontal"))	
			return Gravity.CENTER_HORIZONTAL;
		else if(gravity.equals("center_vertical"))
			return Gravity.CENTER_VERTICAL;
		else if(gravity.equals("r_center_vertical"))
			return RelativeLayout.CENTER_VERTICAL;
		else if(gravity.equals("center_in_parent"))
			return RelativeLayout.CENTER_IN_PARENT;
		else if(gravity.equals("align_parent_left"))
			return RelativeLayout.ALIGN_PARENT_LEFT;
		else if(gravity.equals("align_parent_right"))
			return RelativeLayout.ALIGN_PARENT_RIGHT;
		else if(gravity.equals("align_parent_bottom"))
			return RelativeLayout.ALIGN_PARENT_BOTTOM;
		else if(gravity.equals("r_center_horizontal"))
			return RelativeLayout.CENTER_HORIZONTAL;

		return -1;
	}
	
	/**
	 * Truncates toward zero after scaling: "10" with r.b at 1.5 gives 15. Text that is not a
	 * decimal integer, including an empty string, throws NumberFormatException.
	 */
	private int toPixels(String dimension){
		if(dimension == null)
			return 0;
		else{
			int t = new Integer(dimension);
			//取整
			return (int)(t*r.b);
		}
	}
	
	/**
	 * Blank or null gives 1. Any other text is parsed as a float with no range check, and bad text
	 * throws NumberFormatException.
	 */
	public float a(String alpha){
		if(alpha != null && alpha.trim().length() >0){
			return new Float(alpha);
		}
		else{
			return 1f;
		}
	}
	
	/**
	 * Unlike dimensions, weight is not scaled by r.b. An empty string throws
	 * NumberFormatException.
	 */
	public int a_3(String weight){
		if(weight == null)
			return 0;
		else{
			return new Integer(weight);
		}
	}
	
	public float a(){
		return this.alpha;
	}
	
	public Boolean a_4() {
		return clickable;
	}

	/**
	 * Only the exact lowercase "true" gives true. "TRUE" and " true" give false.
	 */
	public Boolean a_5(String value) {
		if(value != null && value.equals("true"))
			return true;
		else
			return false;
	}

	public String a_7() {
		return style;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller affect this node.
	 */
	public ArrayList a_8() {
		return children;
	}

	public void a(ArrayList children) {
		this.children = children;
	}

	public int[] a_9() {
		return gravities;
	}

	// 多个对齐值以"|"分隔
	public int[] a_10(String gravity){
		if(gravity == null){
			this.gravities = new int[1];
			this.gravities[0] = Gravity.CENTER;
			return this.gravities;
		}
		else if(gravity.contains("|")){
			// split takes a regex, so the bar is escaped. The array is sized to the piece count,
			// so entries from index MAX_GRAVITIES onward stay 0.
			String str[] = gravity.split("\\|");
			int ret = this.toGravity(str[0]);
			int len = str.length;
			this.gravities = new int[len];
			for(int i=0;i<len;i++){
				if(i<MAX_GRAVITIES){
					this.gravities[i] = this.toGravity(str[i]);
				}
			}
			return this.gravities;
		}
		else{
			this.gravities = new int[1];
			this.gravities[0] = this.toGravity(gravity);
			return this.gravities;
		}
	}
	
	public Boolean b() {
		return singleLine;
	}
	
	/**
	 * Gives the same results as a_5: the trim only decides blankness, and the comparison uses the
	 * untrimmed text.
	 */
	public Boolean b_3(String value) {
		if(value != null && value.trim().length() >0 ){
			if(value.equals("true"))
				return true;
			else
				return false;
		}
		else
			return false;
	}

	public HashMap b_5() {
		return attributes;
	}
	
	/**
	 * Only "vertical" selects VERTICAL. Null or any other text gives HORIZONTAL, which is also
	 * stored in orientation.
	 */
	public int c(String orient){
		if(orient != null){
			if(orient.equals("vertical"))
				orientation = LinearLayout.VERTICAL;
			else
				orientation = LinearLayout.HORIZONTAL;
		}
		else
			orientation = LinearLayout.HORIZONTAL;
		return orientation;	
	}
	
	/**
	 * attr must not be null. Missing keys come back as null, and each converter maps null to a
	 * default: 0 for sizes, false for flags, 1 for alpha, black for colour, CENTER for gravity and
	 * HORIZONTAL for orientation. e, f, c and a_10 also write their own fields, and the
	 * assignments here overwrite them with the same value.
	 */
	public void c(HashMap attr){
		this.background = (String) attr.get("background");
		this.pressedBackground = (String) attr.get("pressedBG");
		this.focusedBackground = (String) attr.get("focusedBG");
		this.bitmap = (String) attr.get("bitmap");
		this.content = (String) attr.get("content");
		this.height = this.e((String) attr.get("height"));
		this.clickable = this.a_5((String) attr.get("clickable"));
		this.width = this.f((String) attr.get("width"));
		this.margin = this.toPixels((String)attr.get("margin"));
		this.marginBottom = this.toPixels((String) attr.get("margingBottom"));
		this.marginLeft = this.toPixels((String) attr.get("margingLeft"));
		this.marginRight = this.toPixels((String) attr.get("margingRight"));
		this.marginTop = this.toPixels((String) attr.get("margingTop"));
		this.orientation = this.c((String) attr.get("orientation"));
		this.padding = this.toPixels((String) attr.get("padding"));
		this.paddingBottom = this.toPixels((String) attr.get("paddingBottom"));
		this.paddingLeft = this.toPixels((String) attr.get("paddingLeft"));
		this.paddingRight = this.toPixels((String) attr.get("paddingRight"));
		this.paddingTop = this.toPixels((String) attr.get("paddingTop"));
		this.style = (String) attr.get("stytle");
		this.text = (String) attr.get("text");
		this.gravities = this.a_10((String) attr.get("gravity"));
		// Text size is parsed as a plain integer and not scaled by r.b, unlike the margins and
		// paddings above.
		this.textSize = this.g((String) attr.get("textsize"));
		this.textColor = this.h((String) attr.get("textcolor"));
		
		// Position is scaled by r.b like the margins.
		this.x = this.toPixels((String) attr.get("x"));
		this.y = this.toPixels((String) attr.get("y"));
		this.weight = this.a_3((String) attr.get("weight"));
		this.singleLine = this.b_3((String) attr.get("singleline"));
		this.alpha = this.a((String) attr.get("alpha"));
	}
	
	public void d(HashMap attr) {
		this.attributes = attr;
	}
	
	/**
	 * Null returns 0 without touching height. fill_parent and wrap_content map to the LayoutParams
	 * constants -1 and -2, and any other value is scaled by toPixels().
	 */
	public int e(String h){
		if(h == null)
			return 0;
		else if(h.trim().equals("fill_parent"))
			height = LinearLayout.LayoutParams.FILL_PARENT;
		else if(h.trim().equals("wrap_content"))
			height = LinearLayout.LayoutParams.WRAP_CONTENT;
		else{
			height = this.toPixels(h.trim());
		}
		return height;
	}
	
	public String e() {
		return pressedBackground;
	}
	
	public int f() {
		return weight;
	}
	
	/**
	 * Same rules as e(String), but this stores into width.
	 */
	public int f(String w){
		if(w == null)
			return 0;
		else if(w.trim().equals("fill_parent"))
			width = LinearLayout.LayoutParams.FILL_PARENT;
		else if(w.trim().equals("wrap_content"))
			width = LinearLayout.LayoutParams.WRAP_CONTENT;
		else{
			width = this.toPixels(w.trim());
		}
		return width;
	}

	public String f_3() {
		return focusedBackground;
	}

	public int g() {
		return marginLeft;
	}
	
	/**
	 * An empty string throws NumberFormatException; only null gives 0.
	 */
	public int g(String s){
		if(s != null)
			return new Integer(s);
		else
			return 0;
	}

	/**
	 * A bitmap name that is empty or only blanks is reported as null, so callers need a single
	 * null check.
	 */
	public String g_3() {
		if(this.bitmap != null && this.bitmap.trim().length() >0)
			return bitmap;
		return null;
	}

	public int getBottomPadding() {
		return paddingBottom;
	}

	public int getHeight() {
		return height;
	}

	public int getOrientation() {
		return orientation;
	}

	public String getText() {
		return text;
	}

	public int getTextSize() {
		return textSize;
	}

	public int getTopPadding() {
		return paddingTop;
	}

	public int getWidth() {
		return width;
	}

	public int h() {
		return marginRight;
	}
	
	/**
	 * Null or blank gives opaque black. Text that is not hex throws NumberFormatException.
	 */
	public int h(String color){
		
		int ret=Color.BLACK;
		
		if(color==null||color.trim().length()==0){
			return ret;
		}
		
		// With no "#", indexOf gives -1 and the whole string is parsed. The hex value is cut to
		// its low 32 bits as ARGB: "#FF00FF00" is opaque green, and six digits are opaque too.
		String hex = color.substring(color.indexOf("#") + 1);
		ret = (int) Long.parseLong(hex, 16);
		// Color.BLACK is 0xFF000000, so the OR fills in full alpha: "#00FF00" becomes 0xFF00FF00.
		if(hex.length() == 6)
			ret |= Color.BLACK;
		
		return ret;
	}

	public String h_3() {
		return content;
	}

	public int i() {
		return marginTop;
	}

	public String i_2() {
		return background;
	}

	public int j() {
		return marginBottom;
	}

	public int k() {
		return paddingLeft;
	}

	public int l() {
		return paddingRight;
	}

	public int m() {
		return textColor;
	}
	
}
