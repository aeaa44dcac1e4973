package mm.sms.purchasesdk.e;

import java.util.ArrayList;
import java.util.HashMap;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds one layout node's attributes, parsed from string values by c(HashMap) and read back
 * through the getters.
 */
public class d {

	private String m;		//背景图片
	private int a_3[];			//对齐方式
	private int q;				//高度
	private int p;				//宽度
	private int w;				//间距
	private int e;			//左间距
	private int f;		//右间距
	private int g;			//上间距
	private int h;		//下间距
	private int s;		//左内填充
	private int t;		//右内填充
	private int u;			//上内填充
	private int v;		//下内填充
	private int z;		//布局方向
	private int r_2;			//内填充
	private int i;			//文字大小
	private int j;			//文字颜色
	private String a;			//text
	private String p_2;			//内容
	private String l;			//style
	private String q_3;			//图片
	private Boolean f_3;		//是否点击
	private Boolean g_3;		//是否单行
	private float a_4;			//透明度
	
	private int x;                          //x
	private int y;                          //y
	
	private String n;       //按下背景图
	private String o;       //获得焦点背景图
	private int A;                               //权重
	
	private HashMap c;     //属性
	private ArrayList b;        //元素节点
	
	private final int B=64;			//最大Gravities数目
	
	public d(){
		super();
		this.f_3 =false;
		this.c =null;
		this.b =null;
		this.g_3 =false;
		this.a_4=1f;
		this.c =new HashMap();
		this.b =new ArrayList();
	}
	
	/**
	 * Names are matched case-sensitively, and an unknown name gives -1. The result mixes Gravity
	 * flags with RelativeLayout rule indices, so the caller decides how each entry applies.
	 */
	private int b(String gravity){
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
	 * Null gives 0. Otherwise the text is parsed as an integer and multiplied by r.b, and the cast
	 * drops any fraction, so "7" with a factor of 1.5 gives 10. Non-numeric text throws
	 * NumberFormatException.
	 */
	private int d(String dimension){
		if(dimension == null)
			return 0;
		else{
			int t = new Integer(dimension);
			//取整
			return (int)(t*r.b);
		}
	}
	
	/**
	 * Null or blank gives 1. Any other value is parsed as it stands, with no range clamp.
	 */
	public float a(String alpha){
		if(alpha != null && alpha.trim().length() >0){
			float t = new Float(alpha);
			return t;
		}
		else{
			return 1f;
		}
	}
	
	public int a_3(String weight){
		if(weight == null)
			return 0;
		else{
			return new Integer(weight);
		}
	}
	
	public float a(){
		return this.a_4;
	}
	
	public Boolean a_4() {
		return f_3;
	}

	/**
	 * Only the exact lowercase "true" counts. Null or anything else is false.
	 */
	public Boolean a_5(String b) {
		if(b != null && b.equals("true"))
			return true;
		else
			return false;
	}

	public String a_7() {
		return l;
	}

	public ArrayList a_8() {
		return b;
	}

	public void a(ArrayList b) {
		this.b = b;
	}

	public int[] a_9() {
		return a_3;
	}

	// 多个对齐值以"|"分隔
	public int[] a_10(String gravity){
		// With no gravity given, the result is a single CENTER entry.
		if(gravity == null){
			this.a_3 = new int[1];
			this.a_3[0] = Gravity.CENTER;
			return this.a_3;
		}
		else if(gravity.contains("|")){
			// split takes a regex, so the bar is escaped. The array is sized to the piece count,
			// so entries from index B onward stay 0.
			String str[] = gravity.split("\\|");
			int ret = this.b(str[0]);
			int len = str.length;
			this.a_3 = new int[len];
			for(int i=0;i<len;i++){
				if(i<B){
					this.a_3[i] = this.b(str[i]);
				}
			}
			return this.a_3;
		}
		else{
			this.a_3 = new int[1];
			int ret = this.b(gravity);
			this.a_3[0] = ret;
			return this.a_3;
		}
	}
	
	public Boolean b() {
		return g_3;
	}
	
	public Boolean b_3(String b) {
		if(b != null && b.trim().length() >0 ){
			if(b.equals("true"))
				return true;
			else
				return false;
		}
		else
			return false;
	}

	public HashMap b_5() {
		return c;
	}
	
	/**
	 * Only "vertical" selects VERTICAL. Null or any other text gives HORIZONTAL, which is also
	 * stored in z.
	 */
	public int c(String orient){
		if(orient != null){
			if(orient.equals("vertical"))
				z = LinearLayout.VERTICAL;
			else
				z = LinearLayout.HORIZONTAL;
		}
		else
			z = LinearLayout.HORIZONTAL;
		return z;	
	}
	
	/**
	 * Keys are looked up exactly as spelled, e.g. "margingLeft" and "stytle". A missing key leaves
	 * a null string, a 0 size, false, or alpha 1.
	 */
	public void c(HashMap nodes){
		this.m = (String) nodes.get("background");
		this.n = (String) nodes.get("pressedBG");
		this.o = (String) nodes.get("focusedBG");
		this.q_3 = (String) nodes.get("bitmap");
		this.p_2 = (String) nodes.get("content");
		this.q = this.e((String) nodes.get("height"));
		this.f_3 = this.a_5((String) nodes.get("clickable"));
		this.p = this.f((String) nodes.get("width"));
		this.w = this.d((String)nodes.get("margin"));
		this.h = this.d((String) nodes.get("margingBottom"));
		this.e = this.d((String) nodes.get("margingLeft"));
		this.f = this.d((String) nodes.get("margingRight"));
		this.g = this.d((String) nodes.get("margingTop"));
		this.z = this.c((String) nodes.get("orientation"));
		this.r_2 = this.d((String) nodes.get("padding"));
		this.v = this.d((String) nodes.get("paddingBottom"));
		this.s = this.d((String) nodes.get("paddingLeft"));
		this.t = this.d((String) nodes.get("paddingRight"));
		this.u = this.d((String) nodes.get("paddingTop"));
		this.l = (String) nodes.get("stytle");
		this.a = (String) nodes.get("text");
		this.a_3 = this.a_10((String) nodes.get("gravity"));
		this.i = this.g((String) nodes.get("textsize"));
		this.j = this.h((String) nodes.get("textcolor"));
		
		this.x = this.d((String) nodes.get("x"));
		this.y = this.d((String) nodes.get("y"));
		this.A = this.a_3((String) nodes.get("weight"));
		this.g_3 = this.b_3((String) nodes.get("singleline"));
		this.a_4 = this.a((String) nodes.get("alpha"));
	}
	
	public void d(HashMap attr) {
		this.c = attr;
	}
	
	/**
	 * Null returns 0 without touching q. fill_parent and wrap_content map to the LayoutParams
	 * constants -1 and -2, and any other value is scaled by d().
	 */
	public int e(String h){
		if(h == null)
			return 0;
		else if(h.trim().equals("fill_parent"))
			q = LinearLayout.LayoutParams.FILL_PARENT;
		else if(h.trim().equals("wrap_content"))
			q = LinearLayout.LayoutParams.WRAP_CONTENT;
		else{
			q = this.d(h.trim());
		}
		return q;
	}
	
	public String e() {
		return n;
	}
	
	public int f() {
		return A;
	}
	
	/**
	 * Same rules as e(String), but this stores into p.
	 */
	public int f(String w){
		if(w == null)
			return 0;
		else if(w.trim().equals("fill_parent"))
			p = LinearLayout.LayoutParams.FILL_PARENT;
		else if(w.trim().equals("wrap_content"))
			p = LinearLayout.LayoutParams.WRAP_CONTENT;
		else{
			p = this.d(w.trim());
		}
		return p;
	}

	public String f_3() {
		return o;
	}

	public int g() {
		return e;
	}
	
	public int g(String s){
		if(s != null)
			return new Integer(s);
		else
			return 0;
	}

	/**
	 * A blank bitmap name returns null, so callers need only a null check.
	 */
	public String g_3() {
		if(this.q_3 != null && this.q_3.trim().length() >0)
			return q_3;
		return null;
	}

	public int getBottomPadding() {
		return v;
	}

	public int getHeight() {
		return q;
	}

	public int getOrientation() {
		return z;
	}

	public String getText() {
		return a;
	}

	public int getTextSize() {
		return i;
	}

	public int getTopPadding() {
		return u;
	}

	public int getWidth() {
		return p;
	}

	public int h() {
		return f;
	}
	
	public int h(String color){
		
		int ret=Color.BLACK;
		
		if(color==null||color.trim().length()==0){
			return ret;
		}
		
		Long t = (long) 0;
		// With no "#", indexOf gives -1 and the whole string is parsed. The hex value is cut to
		// its low 32 bits as ARGB: "#FF00FF00" is opaque green, and six digits are opaque too.
		String hex = color.substring(color.indexOf("#") + 1);
		t = Long.parseLong(hex, 16);
		ret = (int) t.intValue();
		if(hex.length() == 6)
			ret |= Color.BLACK;
		
		return ret;
	}

	public String h_3() {
		return p_2;
	}

	public int i() {
		return g;
	}

	public String i_2() {
		return m;
	}

	public int j() {
		return h;
	}

	public int k() {
		return s;
	}

	public int l() {
		return t;
	}

	public int m() {
		return j;
	}
	
}
