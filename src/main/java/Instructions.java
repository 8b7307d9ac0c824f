/*
 * Shows a help page with the close button, instruction text, subscripted formulas, a figure and a
 * credits block. The constructor places only the button and its two border panels; everything else
 * is drawn by drawCanvas into an off-screen image that paint copies to the screen. Text is drawn
 * in fonts derived from the state's ttfFont, and pieces of formulas are placed one after another
 * by measuring earlier pieces with font metrics.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Instructions extends Panel  {

    /**
     * Pale cream background for the whole page.
     */
    private static final Color bgcolor = new Color(255,255,245);

    public TextField epsilon;

	private Paint paint;

	// double buffering ***************************************************************
        private Image      im;
        private Graphics   buf;
	// ********************************************************************************

	private BufferedImage figure;

	/**
	 * No listener is attached to this button in the class itself.
	 */
	public Button bclose;

	StateVars state; 

    public Instructions(StateVars state){

		this.state = state;

		setLayout(null);
		setBackground(bgcolor);

		bclose = new Button("CLOSE");
		bclose.setBackground(new Color(240,240,255));
		add(bclose);

		// These values set the button's bounds and both border rings, so changing one number here
		// moves all three together.
		int buttonx=490, buttony=390, buttonwide=70, buttonheight=27;
		bclose.setBounds(buttonx,buttony,buttonwide,buttonheight);

		// Two panels added after the button lie beneath it; at one and two pixels larger on each
		// side they form a light grey inner rim and a black outer rim.
		Panel innerRing = new Panel();
		innerRing.setBackground(Color.lightGray);
		add(innerRing);
        innerRing.setBounds(buttonx-1,buttony-1,buttonwide+2,buttonheight+2);

    	Panel outerRing = new Panel();
		outerRing.setBackground(Color.black);
		add(outerRing);
        outerRing.setBounds(buttonx-2,buttony-2,buttonwide+4,buttonheight+4);


    }


	// Double buffering *******************************************************************
     public void paint(Graphics g){
		 // Same buffering as the input form: a new image is made only when the size changes, but
		 // it is redrawn on every paint.
		 if( im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height ) {
		    im = createImage(getSize().width,getSize().height);
		    buf = im.getGraphics();
		    drawCanvas(buf);
		    } else
    		drawCanvas(buf);
		g.drawImage(im,0,0,null);
	 }
    // ************************************************************************************
    
	public void update(Graphics g) { 
                // Skips the default clear so the buffered image replaces the screen without
                // flicker.
                paint(g);
        } 

  public void clear(){

	  // Clears the on-screen area directly and then requests a repaint; getGraphics returns null
	  // until the panel is displayable.
	  Graphics g = getGraphics();
	  g.clearRect(0,0,getSize().width,getSize().height);
	  g.dispose();
	  repaint();
  }

  public void drawCanvas (Graphics g) {
	
	
	Graphics2D g2d = (Graphics2D) g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);


    // Clears the reused buffer before anything is drawn.
    g.clearRect(0,0,getSize().width-1,getSize().height-1);
       
       // draw with the normal font size, restored at the end

       boolean saveOldFlag=MaestroG.useBiggerFont; MaestroG.useBiggerFont=false;

	g.setColor(Color.black);
		
    
    // Every font on this page is derived from state.ttfFont, so that font must be loaded before
    // the first paint.
    g.setFont(state.ttfFont.deriveFont( Font.BOLD, 16f ));

    try {
        // The figure is read from the class path on each redraw; on an IOException the trace is
        // printed and figure keeps its previous value.
        figure = ImageIO.read(getClass().getResource("figureb.gif"));
      } catch (IOException e) {
        e.printStackTrace();
      } 
	
    g.drawString("Instructions", 20, 25);

    g.setColor(Color.red);
    g.setFont(state.ttfFont.deriveFont(Font.BOLD, 15f));
    g.drawString("Input", 25, 60);    
    g.setColor(Color.black);
    g.setFont(state.ttfFont.deriveFont( 14f ));

	// The right-hand column uses rows at starty + k*deltaY, e.g. k = 8 puts item (b) at y 30 + 160
	// = 190.
	int deltaY=20, starty=30;

    g.setFont(state.ttfFont.deriveFont( 12f ));
    FontMetrics fmSmall = g.getFontMetrics();
    g.setFont(state.ttfFont.deriveFont( 14f ));
    FontMetrics fmNormal = g.getFontMetrics();

    // The epsilon term starts after the width of the 14-point main text plus the 12-point
    // subscript "01", so it follows the Z01 term without overlapping.
    int lineLength = fmNormal.stringWidth("Main Line Parameters (Z and ");
    lineLength += fmSmall.stringWidth("01");
    MaestroG.subscripter("Main Line Parameters (Z", "01", "and", g, 14, 25, 90);
    MaestroG.subscripter("\u03b5", "r1", ")", g, 14, 25+lineLength, 90);  
    MaestroG.subscripter("Load Impedance Z", "L", "", g, 14, 25, 90+deltaY);

    g.drawString("The goal is to select:", 391, starty);

    g.drawString("    (a) the distance d from the load at which to insert", 391, starty+2*deltaY);
    g.drawString("        the \u03bb/4 transformer.  This is done such that", 391, starty+3*deltaY);
    g.drawString("        at d, Z(d) is purely real, which corresponds to ", 391, starty+4*deltaY);
    g.drawString("        the locations of voltage maxima and minima: ", 391, starty+5*deltaY);

    // Each line is built from pieces whose x positions add up the widths of the earlier text, with
    // subscripts measured in the smaller font.
    lineLength = fmNormal.stringWidth("        d = dmax and "); // with sub 1 
    lineLength += fmSmall.stringWidth("1");
    MaestroG.subscripter("        d", "1", " = dmax and ", g, 14, 391, starty+6*deltaY);
    MaestroG.subscripter("d", "2", " = dmin (2 solutions)", g, 14, 391+lineLength, starty+6*deltaY);

    lineLength = fmNormal.stringWidth("    (b) If d = d"); // with sub 1 
    lineLength += fmSmall.stringWidth("1");
    MaestroG.subscripter("    (b) If d = d", "1", "", g, 14, 391, starty+8*deltaY);
    g.drawString(" then ", 391+lineLength, starty+8*deltaY);
    lineLength += fmNormal.stringWidth(" then ");
    g.setFont(state.ttfFont.deriveFont( 14f ));
    MaestroG.subscripter("Z", "02", " = ", g, 14, 391+lineLength, starty+8*deltaY);
    lineLength += fmNormal.stringWidth("Z = ");
    lineLength += fmSmall.stringWidth("02");
    MaestroG.subscripter("\u221aZ", "01", "Z(", g, 14, 391+lineLength, starty+8*deltaY);
    // The square-root bar starts just after the root sign and spans the width of "ZZ(d)" plus its
    // three subscript digits, 14 pixels above the baseline.
    int xstart = 391+lineLength+fmNormal.stringWidth("\u221a");
    lineLength += fmNormal.stringWidth("\u221aZZ(");
    lineLength += fmSmall.stringWidth("01");
    MaestroG.subscripter("d", "1", ")", g, 14, 391+lineLength, starty+8*deltaY);
    int xend = xstart + fmNormal.stringWidth("ZZ(d)") + fmSmall.stringWidth("011");
    // overbar of the square root
    g.drawLine(xstart-2,starty+8*deltaY-14,xend,starty+8*deltaY-14);

    lineLength = fmNormal.stringWidth("    (c) If d = d"); // with sub 2 
    lineLength += fmSmall.stringWidth("2");
    MaestroG.subscripter("    (c) If d = d", "2", "", g, 14, 391, starty+10*deltaY);
    g.drawString(" then ", 391+lineLength, starty+10*deltaY);
    lineLength += fmNormal.stringWidth(" then ");
    g.setFont(state.ttfFont.deriveFont( 14f ));
    MaestroG.subscripter("Z", "02", " = ", g, 14, 391+lineLength, starty+10*deltaY);
    lineLength += fmNormal.stringWidth("Z = ");
    lineLength += fmSmall.stringWidth("02");
    MaestroG.subscripter("\u221aZ", "01", "Z(", g, 14, 391+lineLength, starty+10*deltaY);
    xstart = 391+lineLength+fmNormal.stringWidth("\u221a");
    lineLength += fmNormal.stringWidth("\u221aZZ(");
    lineLength += fmSmall.stringWidth("01");
    MaestroG.subscripter("d", "2", ")", g, 14, 391+lineLength, starty+10*deltaY);
    xend = xstart + fmNormal.stringWidth("ZZ(d)") + fmSmall.stringWidth("012");
    g.drawLine(xstart-2,starty+10*deltaY-14,xend,starty+10*deltaY-14);

	  // Drawn below the input captions at a fixed spot; the panel is passed as the image observer.
	  g.drawImage(figure,20,200,this);

	  drawCopyRight(g);

       // Restores the bigger-font flag saved at the start so the change does not carry over to
       // other drawing done through MaestroG.
       MaestroG.useBiggerFont=saveOldFlag;

  }


  /**
   * Draws the credits block near the bottom edge with a line above it and a line on its right.
   */
  public void drawCopyRight(Graphics g){
      
      int deltaY=20;
      // The block starts 70 pixels above the bottom, and its three text lines sit at 20, 40 and 60
      // pixels below that.
      int startingY = getSize().height - 70;
      int startingX = 0;

      g.setColor(Color.black);
      g.setColor(Color.black);

      g.setFont(state.ttfFont.deriveFont( 14f ));
      FontMetrics fm = g.getFontMetrics();
      g.drawString("Applet Design: Jane Doe", startingX+15, startingY+deltaY);      
      MaestroG.superscripter("Interactive Java", "TM", " platform:  www.sample-site.example", g, 14, startingX+15, startingY+2*deltaY);      

      // The box width comes from the second credit line measured at 14 points plus 10, and the
      // lines add 25 more pixels to the right.
      int lineLength = fm.stringWidth("Interactive JavaTM platform:  www.sample-site.example");
      lineLength += 10;

      g.setFont(state.ttfFont.deriveFont( 14f ));
      g.drawString("All Rights Reserved", startingX+15, startingY+3*deltaY);      
      // The top line runs from the left edge to the right line, which drops 4*deltaY = 80 pixels
      // from the block's top.
      g.drawLine(startingX,startingY,startingX+lineLength+25,startingY);      
      g.drawLine(startingX+lineLength+25,startingY,startingX+lineLength+25,startingY+4*deltaY);      
        

  }


}
