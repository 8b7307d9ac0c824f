import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws labels made of pieces, left to right from x on baseline y in g's colour: plain and symbol
 * pieces at the given size, sub pieces two points smaller and lowered, sup pieces two points
 * smaller and raised. Each method's name gives the order of its pieces; g's font is left as it
 * was.
 */
public class MaestroG {

	/**
	 * Draws every label two points larger while set.
	 */
	public static boolean useBiggerFont = false;

	private static final Font sanSerif = new Font("SansSerif",Font.PLAIN,12);
	private static final Font serifItalic = new Font("Serif",Font.ITALIC,12);

	/**
	 * kinds holds one letter a piece: n plain or symbol, b sub (lowered), p sup (raised).
	 */
	private static void draw(Font face, String kinds, Graphics g, int size, int x, int y, String... pieces){
		Font old = g.getFont();
		if(useBiggerFont) size += 2;
		Font normal = face.deriveFont((float)size);
		Font small = face.deriveFont(size-2f);
		for(int i=0; i<pieces.length; i++){
			char kind = kinds.charAt(i);
			g.setFont(kind == 'n' ? normal : small);
			g.drawString(pieces[i],x,y+(kind == 'b' ? size/3 : kind == 'p' ? -size/2 : 0));
			x += g.getFontMetrics().stringWidth(pieces[i]);
			}
		g.setFont(old);
		}

	public static void subscripter(String a, String s, String b, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbn",g,size,x,y,a,s,b);
		}

	public static void subscripter3(String a, String s, String b, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbn",g,size,x,y,a,s,b);
		}

	public static void subscripterSS2(String a, String s, String b, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbn",g,size,x,y,a,s,b);
		}

	public static void subscripterSerIT(String a, String s, String b, Graphics g, int size, int x, int y){
		draw(serifItalic,"nbn",g,size,x,y,a,s,b);
		}

	public static void subscripterSymFirst(String sym, String s, String b, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbn",g,size,x,y,sym,s,b);
		}

	public static void subscripterSymFirst2(String sym, String s, String b, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbn",g,size,x,y,sym,s,b);
		}

	public static void subscripterSymFirst3(String sym, String s1, String s2, String b, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbbn",g,size,x,y,sym,s1,s2,b);
		}

	public static void subscripterSanSym2(String a, String s, String b, String sym, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbnn",g,size,x,y,a,s,b,sym);
		}

	public static void subscripterSanSym3(String a, String b, String s, String c, String sym, Graphics g, int size, int x, int y){
		draw(sanSerif,"nnbnn",g,size,x,y,a,b,s,c,sym);
		}

	public static void subscripterSSSnew(String a, String s, String b, String sym, String c, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbnnn",g,size,x,y,a,s,b,sym,c);
		}

	public static void subscripterSymMiddle2(String a, String s, String b, String sym, String c, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbnnn",g,size,x,y,a,s,b,sym,c);
		}

	public static void subSymsup(String a, String s, String b, String sym, String c, String p, String d, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbnnnpn",g,size,x,y,a,s,b,sym,c,p,d);
		}

	public static void subsubsub(String a, String s1, String b, String s2, String c, String s3, String d, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbnbnbn",g,size,x,y,a,s1,b,s2,c,s3,d);
		}

	public static void subsubsubSymbol(String a, String s1, String b, String s2, String c, String s3, String d, String sym, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbnbnbnn",g,size,x,y,a,s1,b,s2,c,s3,d,sym);
		}

	public static void subsubsubSymbol2(String a, String s1, String b, String s2, String c, String s3, String d, String sym, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbnbnbnn",g,size,x,y,a,s1,b,s2,c,s3,d,sym);
		}

	public static void subsubsupSymbol(String a, String s1, String b, String s2, String c, String p, String d, String sym, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbnbnpnn",g,size,x,y,a,s1,b,s2,c,p,d,sym);
		}

	public static void subsubsubsupSymbol(String a, String s1, String b, String s2, String c, String s3, String d, String p, String e, String sym, Graphics g, int size, int x, int y){
		draw(sanSerif,"nbnbnbnpnn",g,size,x,y,a,s1,b,s2,c,s3,d,p,e,sym);
		}

	public static void superscripter(String a, String p, String b, Graphics g, int size, int x, int y){
		draw(sanSerif,"npn",g,size,x,y,a,p,b);
		}

	/**
	 * A filled arrow head with its tip at (x, y), pointing left.
	 */
	public static void drawArrow(int x, int y, int size, Graphics g){
		g.fillPolygon(new int[]{x,x+size,x+size},new int[]{y,y-size/2,y+size/2},3);
		}

	/**
	 * A small arrow tip at (x, y), pointing right.
	 */
	public static void drawArrowtip(int x, int y, int size, Graphics g){
		g.drawLine(x-size,y-size,x,y);
		g.drawLine(x-size,y+size,x,y);
		}
	}
