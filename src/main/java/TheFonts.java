/*
 * Holds one shared set of AWT fonts in static fields, which stay null until one of two setters
 * fills them. setNewFonts derives every size from fonts the caller supplies. setOldFonts builds
 * them from Java's logical families at the sizes the names give. Callers read the fields directly,
 * so whichever setter ran last applies to all readers.
 */
import java.awt.Font;

public class TheFonts{
    
	public static Font serif10;
	public static Font serif11; 
	public static Font serif12;
	public static Font serif13;
	public static Font serif14;
    public static Font sanSerif9;
	public static Font sanSerif10;
	public static Font sanSerif11;
	public static Font sanSerif12;
	public static Font sanSerif13;
	public static Font sanSerif14;
    public static Font sanSerif15;
    public static Font sanSerif16;
    public static Font sanSerif18;
    public static Font bold10;
    public static Font bold11; 
    public static Font bold12; 
    public static Font bold14; 
    public static Font bold16; 
    public static Font italic11; 
    public static Font italic12; 
    public static Font italic13; 
    public static Font italic16; 
    public static Font symbol12; 
    public static Font symbol13;       
    public static Font symbol14;
	public static Font symbol15;          
	
	
	/**
	 * All members are static, so an instance carries no state.
	 */
	public TheFonts(){}
	
//**************************************************************************	
	
	public static void setNewFonts(Font ttfFont,Font phiFont,Font italicFont){
    // Sizes here run two points above the names: serif10 is 12 points and sanSerif9 is 11. The
    // only exception is bold10, which is 11, one point up.
    serif10=ttfFont.deriveFont(12.0F);
	serif11=ttfFont.deriveFont(13.0F);
	serif12=ttfFont.deriveFont(14.0F);
	serif13=ttfFont.deriveFont(15.0F);
	serif14=ttfFont.deriveFont(16.0F);
    sanSerif9=ttfFont.deriveFont(11.0F);
	sanSerif10=ttfFont.deriveFont(12.0F);
	sanSerif11=ttfFont.deriveFont(13.0F);
	sanSerif12=ttfFont.deriveFont(14.0F);
	sanSerif13=ttfFont.deriveFont(15.0F);
	sanSerif14=ttfFont.deriveFont(16.0F);
    sanSerif15=ttfFont.deriveFont(17.0F);
    sanSerif16=ttfFont.deriveFont(18.0F); 
    sanSerif18=ttfFont.deriveFont(20.0F);  
	// deriveFont(int, float) sets bold style and size together. The other calls change only the
	// size and keep the source font's style.
	bold10=ttfFont.deriveFont(Font.BOLD,11.0F);
	bold11=ttfFont.deriveFont(Font.BOLD,13.0F);
	bold12=ttfFont.deriveFont(Font.BOLD,14.0F);
	bold14=ttfFont.deriveFont(Font.BOLD,16.0F);
	bold16=ttfFont.deriveFont(Font.BOLD,18.0F);
	// The italic sizes come from italicFont, so its own face and style carry over.
	italic11=italicFont.deriveFont(13.0F);
	italic12=italicFont.deriveFont(14.0F);
	italic13=italicFont.deriveFont(15.0F);
	italic16=italicFont.deriveFont(18.0F);
	// The symbol fields derive from ttfFont, the same face as the plain text fonts.
	symbol12=ttfFont.deriveFont(14.0F);  
    symbol13=ttfFont.deriveFont(15.0F);  
    symbol14=ttfFont.deriveFont(16.0F);       
	symbol15=ttfFont.deriveFont(17.0F);    		
	}
//**************************************************************************	
	public static void setOldFonts(){ 
	// Serif and SansSerif are Java logical font names that map to installed fonts on each
	// platform.
	serif10=new Font("Serif",  Font.PLAIN, 10);
	serif11=new Font("Serif",  Font.PLAIN, 11);
	serif12=new Font("Serif",  Font.PLAIN, 12);
	serif13=new Font("Serif",  Font.PLAIN, 13);
	serif14=new Font("Serif",  Font.PLAIN, 14);
	sanSerif9=new Font("SansSerif",  Font.PLAIN, 9);
	sanSerif10=new Font("SansSerif",  Font.PLAIN, 10);
	sanSerif11=new Font("SansSerif",  Font.PLAIN, 11);
	sanSerif12=new Font("SansSerif",  Font.PLAIN, 12);
	sanSerif13=new Font("SansSerif",  Font.PLAIN, 13);
	sanSerif14=new Font("SansSerif",  Font.PLAIN, 14);
	sanSerif15=new Font("SansSerif",  Font.PLAIN, 15);
	sanSerif16=new Font("SansSerif",  Font.PLAIN, 16);
	sanSerif18=new Font("SansSerif",  Font.PLAIN, 18);
    bold10=new Font("SansSerif",  Font.BOLD, 10);
	bold11=new Font("SansSerif",  Font.BOLD, 11);
	bold12=new Font("SansSerif",  Font.BOLD, 12);
	bold14=new Font("SansSerif",  Font.BOLD, 14);
	bold16=new Font("SansSerif",  Font.BOLD, 16);
	italic11=new Font("SansSerif",  Font.ITALIC, 11);
	italic12=new Font("SansSerif",  Font.ITALIC, 12);
	italic13=new Font("SansSerif",  Font.ITALIC, 13);
	italic16=new Font("SansSerif",  Font.ITALIC, 16);
	// Symbol is a physical family name; if it is not installed, the Font falls back to the default
	// Dialog font.
	symbol12=new Font("Symbol", Font.PLAIN, 12);
	symbol13=new Font("Symbol", Font.PLAIN, 13);
	symbol14=new Font("Symbol", Font.PLAIN, 14);
	symbol15=new Font("Symbol", Font.PLAIN, 15);
	}	
	
	
};
