/*
 * Paints the explanation panel for one step of an impedance-matching walkthrough that places a
 * transformer line on a main line and follows the work on a Smith chart. paint draws a bevelled
 * border, reads the current step number from the shared StateVars object and hands the Graphics to
 * exactly one of fourteen step methods. Each step method reads load impedance, characteristic
 * impedances, distances and transformer impedances from that state and draws titles, sentences and
 * formulas. The formulas go through MaestroG, and every number is shortened with MaestroA.rounder.
 * The canvas computes no matching values itself, so what it shows changes only when paint runs
 * again against updated state.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * An AWT Canvas whose whole display is rebuilt inside paint; it keeps no record of what was drawn
 * last time.
 */
public class StepCanvas extends Canvas{

			/**
			 * Light grey fill. paint also uses its darker() and brighter() shades for the two
			 * sides of the border.
			 */
			private static final Color bgcolor = new Color(236,236,236);

			/**
			 * Fonts are taken from TheFonts. titlefont sets the step headings, titlefont2 sets the
			 * summary heading and textfont4 sets body text. Formula text is sized by the integer
			 * that each MaestroG call receives.
			 */
			private final Font titlefont=TheFonts.sanSerif18;
			private final Font titlefont2=TheFonts.sanSerif14;
			private final Font symbolfont=TheFonts.symbol15;
			private final Font textfont=TheFonts.sanSerif15;
			private final Font textfont3=TheFonts.serif10;
		    private final Font textfont4=TheFonts.sanSerif14;
			private final Font textfont2=TheFonts.sanSerif14;
			private final Font symbolfont3=TheFonts.symbol12;
			private final Font symbolfont4=TheFonts.symbol13;
			private final Font symbolfont2=TheFonts.symbol14;

			/**
			 * Baseline y of the first body line under a step title; most body lines are placed at
			 * offsets from it. step13 declares its own local ystart of 50, which hides this field
			 * inside that method.
			 */
			public int ystart=55;

			//Strings
			public String Bigomega;
			/**
			 * Both Greek strings are set again on every paint. Bigomega, capital omega, supplies
			 * the ohm unit after the load impedance in step0.
			 */
			public String omega;

			//font sizes
			private int fonto=14, fonto2=14, fonto3=12;

			/**
			 * Shared walkthrough state. This class only reads it: the step number, ZL, Z0, Z0old,
			 * the distances and transformer values.
			 */
			StateVars state;

			/**
			 * Keeps the given StateVars reference, so any later change made to that object shows
			 * up on the next paint.
			 */
			StepCanvas (StateVars state)
			{			
				this.state = state;
				// clearRect in paint fills with this background colour, so the cleared area
				// matches the border shades.
				setBackground(bgcolor);
			}


			/**
			 * Repaints everything on each call: it clears the area, draws the border, then draws
			 * one step's content, so no drawing builds up between calls.
			 */
			public void paint (Graphics g)
			{
				g.clearRect(0,0,getSize().width,getSize().height);
				//cuadro fuera
				g.setColor(bgcolor.darker());
				// The dark 2-pixel strips run along the bottom and right edges and the bright ones
				// along the top and left, which gives the panel a raised look.
				g.fillRect(0,getSize().height-2,getSize().width,2);
				g.fillRect(getSize().width-2,0,2,getSize().height);
				g.setColor(bgcolor.brighter());
				g.fillRect(0,0,2,getSize().height-1);
				g.fillRect(0,0,getSize().width-2,2);

				//crea simbolos
				g.setFont(TheFonts.symbol15);
				Bigomega="\u03A9";
				omega="\u03C9";

				// The cast relies on AWT handing over a Graphics2D. Antialiasing turned on here
				// stays in force for everything the step methods and MaestroG draw with this same
				// g.
				Graphics2D g2d = (Graphics2D)g;
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				                     RenderingHints.VALUE_ANTIALIAS_ON);

				// Step numbers 0 to 13 each map to one method. Any other value leaves only the
				// border. Displayed titles do not match the index: index 0 is "Step 1", indices 1
				// to 6 cover the first solution, 7 to 12 the second, and 13 the summary.
				switch (state.getStepNumber()) {
					case 0 : step0 (g);
							 break;
					case 1 : step1 (g);
					    	 break;
					case 2 : step2 (g);
					    	 break;
					case 3 : step3 (g);
					    	 break;
					case 4 : step4 (g);
					    	 break;
					case 5 : step5 (g);
					    	 break;
					case 6 : step6 (g);
					    	 break;
					case 7 : step7 (g);
					    	 break;
					case 8 : step8 (g);
					    	 break;
					case 9 : step9 (g);
					    	 break;
					case 10 : step10 (g);
					    	 break;
					case 11 : step11 (g);
					    	 break;
					case 12 : step12 (g);
					    	 break;
					case 13 : step13 (g);
					    	 break;
					default : break;
				}
				
			}


			/**
			 * Shows the load impedance with and without normalization, whether its reactance is
			 * modelled as an inductor or a capacitor, and the SWR circle that is to be drawn.
			 */
			private void step0(Graphics g)
			{

				g.setColor(Color.red.darker());
				String titulo="Step 1";
				int xstart1=35;
				int xstart2=50;

				   g.setFont(titlefont);
				   // Font metrics from the title font give the title baseline, so the title's top
				   // edge sits just below the panel's top edge.
				   FontMetrics fmetrics=g.getFontMetrics();
				   g.drawString(titulo,14,fmetrics.getHeight());

				   g.setColor(Color.black);

				   g.setFont(textfont4);
				   // These metrics belong to textfont4 and are kept for measuring the indent
				   // further down, even though MaestroG calls run in between.
				   fmetrics=g.getFontMetrics();

				   String stmp = "- Identify normalized load impedance";
				   g.drawString(stmp,xstart1,ystart);
				   
					g.setColor(Color.blue.darker());

					// The sign is split out so a negative reactance reads "- j |X|" rather than "+
					// j -X". For example, ZL = 30 - j40 takes the else branch and shows 30.0 and
					// 40.0 around "- j".
					if (state.getZL().Imaginary()>=0) {
					MaestroG.subsubsubSymbol("Z","L"," = R","L"," + j X","L","= "+MaestroA.rounder(state.getZL().Real(),4) + " + j " + MaestroA.rounder(state.getZL().Imaginary(),4)," " + Bigomega,g,fonto2,xstart2,80);
					}
					else {
					MaestroG.subsubsubSymbol("Z","L"," = R","L"," + j X","L","= "+MaestroA.rounder(state.getZL().Real(),4) + " - j " + MaestroA.rounder(Math.abs(state.getZL().Imaginary()),4)," " + Bigomega,g,fonto2,xstart2,80);
					}

					if (state.getZL().Imaginary()>=0) {					
					// Both parts are divided by getZ0 to normalize. With ZL = 30 - j40 and Z0 = 50
					// this shows r = 0.6 and x = 0.8, after the same sign split as above.
					MaestroG.subsubsub("z","L"," = r","L"," + j x","L","= "+MaestroA.rounder(state.getZL().Real()/state.getZ0(),4) + " + j " + MaestroA.rounder(state.getZL().Imaginary()/state.getZ0(),4),g,fonto2,xstart2,100);
					}
					else {
					MaestroG.subsubsub("z","L"," = r","L"," + j x","L","= "+MaestroA.rounder(state.getZL().Real()/state.getZ0(),4) + " - j " + MaestroA.rounder(Math.abs(state.getZL().Imaginary())/state.getZ0(),4),g,fonto2,xstart2,100);
					}

					
					// A zero reactance falls into the inductor branch, because the test is >= 0.
					if (state.getZL().Imaginary()>=0) {
	            	g.setColor(Color.black);
					stmp = "- For frequency analysis, we assume R";
					MaestroG.subscripter(stmp,"L","",g,fonto2,xstart1,135);
					// Continuation lines are indented by the width of "- " in textfont4 so they
					// line up with the text after the dash on the first line.
					int xExtra=fmetrics.stringWidth("- ");
					g.drawString("remains unchanged and we model",xstart1+xExtra,155);
					g.drawString("the imaginary part as an inductor",xstart1+xExtra,175);
					}
					else {
	            	g.setColor(Color.black);
					stmp = "- For frequency analysis, we assume R";
					MaestroG.subscripter(stmp,"L","",g,fonto2,xstart1,135);
					int xExtra=fmetrics.stringWidth("- ");	
					g.drawString("remains unchanged and we model",xstart1+xExtra,155);
					g.drawString("the imaginary part as a capacitor",xstart1+xExtra,175);
					}
					
					g.setColor(Color.black);
					stmp = "- Plot SWR circle with radius r = ";
					// The radius is shown as the magnitude of the reflection coefficient; the
					// escape is capital gamma. Size 14 is given as a literal, not through fonto2.
					MaestroG.subscripterSS2(""+stmp,"","| \u0393 |",g,14,xstart1,195);

			}

			/**
			 * Sorts the load into a case for the first solution: not matchable, real above or
			 * below Z0, already matched, or complex with a positive or negative imaginary part.
			 */
			private void step1(Graphics g)
			{
				int xstart1, xstart2;
				String stmp;

				String titulo="First Solution";

				g.setColor(Color.red.darker());
				g.setFont(titlefont);
				FontMetrics fmetrics=g.getFontMetrics();
				g.drawString(titulo,14,fmetrics.getHeight());
				g.setColor(Color.black);

				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();

				xstart1=35;
				xstart2=50;
				// A zero real part means the load cannot be matched. The if at the next test is
				// separate, not an else, but every later branch also needs a nonzero real part, so
				// nothing more is drawn in this case.
				if (state.getZL().Real()==0.0)
				{
					g.setColor(Color.black);
					g.setFont(textfont4);
					if (state.getZL().Imaginary()==0.0)
						 stmp="The load is a short circuit and ";
					else
						stmp="The load is purely imaginary and ";
					g.drawString(stmp,xstart1,ystart);
					stmp="it cannot be matched.";
					g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
					stmp="Please, go Back to Start. ";
					g.drawString(stmp,xstart1,60+4*fmetrics.getHeight());

				}
				// Real loads are compared with getZ0 using exact double equality. Only an exact
				// match reaches the "already matched" message; a value like 49.9999 counts as less
				// than Z0.
				if (state.getZL().Imaginary()==0.0 && state.getZL().Real()!=0.0)
				{
					if (state.getZL().Real()>state.getZ0())
					{
						MaestroG.subsubsub("Z","L","  is  Real  and  Z","L"," > Z","01","",g,fonto2,xstart1,ystart);
						g.setFont(textfont4);
						g.setColor(Color.red.darker());
						stmp="Click Next Step to proceed";
						g.drawString(stmp,xstart1,75+4*fmetrics.getHeight());
					}
					else if (state.getZL().Real()<state.getZ0())
					{
						MaestroG.subsubsub("Z","L","  is  Real  and  Z","L"," < Z","01","",g,fonto2,xstart1,ystart);
						g.setFont(textfont4);
						g.setColor(Color.red.darker());
						stmp="Click Next Step to proceed";
						g.drawString(stmp,xstart1,75+4*fmetrics.getHeight());
					}
					else if (state.getZL().Real()==state.getZ0())
					{
						g.setColor(Color.red);
						g.setFont(textfont4);
						stmp="The load impedance is already matched. ";
						g.drawString(stmp,xstart1,ystart);
						stmp="Please, go Back to Start. ";
						g.drawString(stmp,xstart1,60+3*fmetrics.getHeight());

					}
				}
				else if (state.getZL().Imaginary()>0 && state.getZL().Real()!=0.)
				{
					MaestroG.subscripter("  Im { Z","L"," } > 0",g,fonto2,xstart1,ystart);
					g.setFont(textfont4);
					stmp="The transformer can be inserted";
					g.drawString(stmp,xstart1,100);
					stmp="at the first voltage maximum location";
					g.drawString(stmp,xstart1,100+fmetrics.getHeight());
					// Drawing an empty string leaves nothing on screen; the red prompt below is
					// placed at 75 plus four line heights.
					stmp="";
					g.drawString(stmp,xstart1,75+3*fmetrics.getHeight());
					g.setColor(Color.red.darker());
					stmp="Click Next Step to proceed";
					g.drawString(stmp,xstart1,75+4*fmetrics.getHeight());
				}
				else if (state.getZL().Imaginary()<0 && state.getZL().Real()!=0)
				{
					MaestroG.subscripter("  Im { Z","L"," } < 0",g,fonto2,xstart1,ystart);
					g.setFont(textfont4);
					stmp="The transformer can be inserted";
					g.drawString(stmp,xstart1,100);
					stmp="at the first voltage minimum location";
					g.drawString(stmp,xstart1,100+fmetrics.getHeight());
					stmp="";
					g.drawString(stmp,xstart1,75+3*fmetrics.getHeight());
					g.setColor(Color.red.darker());
					stmp="Click Next Step to proceed";
					g.drawString(stmp,xstart1,75+4*fmetrics.getHeight());
				}
			}

			/**
			 * Second step of the first solution. It explains where on the line the transformer
			 * goes, and for complex loads shows the distance d1 and the real impedance found
			 * there.
			 */
			private void step2(Graphics g)
			{
						int xstart1, xstart2;
						String stmp;
						xstart1 = 35;
						xstart2=50;

						String titulo="Step 2  -  First Solution";				
				
						g.setColor(Color.red.darker());
						g.setFont(titlefont);
						FontMetrics fmetrics=g.getFontMetrics();
						g.drawString(titulo,14,fmetrics.getHeight());
						g.setColor(Color.black);
						g.setFont(textfont4);
						fmetrics=g.getFontMetrics();

						// Zero real part is tested first, so a purely imaginary load never reaches
						// the distance display below.
						if (state.getZL().Real()==0.0)
						{
							g.setColor(Color.red);
							if (state.getZL().Imaginary()==0.0)
								stmp="The load is a short circuit and ";
							else
								stmp="The load is purely imaginary and ";
							g.drawString(stmp,xstart1,ystart);
							stmp="it cannot be matched.";
							g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
							stmp="Please, go Back to Start. ";
							g.drawString(stmp,xstart1,60+4*fmetrics.getHeight());

						}
						else if (state.getZL().Imaginary()==0)
						{
							// For a real load no movement is needed: above Z0 the load is a
							// voltage maximum, equal to Z0 means already matched, and below Z0 it
							// is a voltage minimum.
							if (state.getZL().Real()>state.getZ0())
							{
								stmp="The load impedance is Real and a ";
								g.drawString(stmp,xstart1,ystart);
								stmp="voltage maximum is located at the";
								g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
								stmp="load. ";
								g.drawString(stmp,xstart1,ystart+2*fmetrics.getHeight());
								g.setColor(Color.red);
								stmp="You can insert the transformer ";
								g.drawString(stmp,xstart1,60+4*fmetrics.getHeight());
								stmp="at the load location. ";
								g.drawString(stmp,xstart1,60+5*fmetrics.getHeight());
							}
							else if (state.getZL().Real()==state.getZ0())
							{
								g.setColor(Color.red);
								stmp="The load impedance is already matched. ";
								g.drawString(stmp,xstart1,ystart);
								stmp="Please, go Back to Start. ";
								g.drawString(stmp,xstart1,60+3*fmetrics.getHeight());
							}
							else				
							{
								stmp="The load impedance is Real and a ";
								g.drawString(stmp,xstart1,ystart);
								stmp="voltage minimum is located at the";
								g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
								stmp="load. ";
								g.drawString(stmp,xstart1,ystart+2*fmetrics.getHeight());
								g.setColor(Color.red);
								stmp="You can insert the transformer ";
								// In the below-Z0 branch these lines are placed from ystart, while
								// the above-Z0 branch uses 60, so the two cases sit 5 pixels
								// apart.
								g.drawString(stmp,xstart1,ystart+4*fmetrics.getHeight());
								stmp="at the load location. ";
								g.drawString(stmp,xstart1,ystart+5*fmetrics.getHeight());
							}
						}
						else						
						{

							stmp="Move along the transmission line from";
							g.drawString(stmp,xstart1,ystart);
							stmp="load to generator until the first voltage";
							g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());

							// The sign of Im{ZL} again decides between maximum and minimum. The
							// distance comes from state.d1 and is labelled in wavelengths.
							if (state.getZL().Imaginary()>0)
							{
								stmp="maximum position is reached at";
								g.drawString(stmp,xstart1,ystart+2*fmetrics.getHeight());
								g.setColor(Color.blue.darker());
								stmp=" = "+MaestroA.rounder(state.d1,4);
								// The y offset adds a quarter of a line height to make room for
								// the subscript.
								MaestroG.subscripterSSSnew("  d","max",stmp," \u03BB", "   from the load",g,fonto2,xstart1,ystart+3*fmetrics.getHeight()+fmetrics.getHeight()/4);
							}
							else
							{
								stmp="minimum position is reached at";
								g.drawString(stmp,xstart1,ystart+2*fmetrics.getHeight());
								g.setColor(Color.blue.darker());
								stmp=" = "+MaestroA.rounder(state.d1,4);
								MaestroG.subscripterSSSnew("  d","min",stmp,"\u03BB", "   from the load",g,fonto2,xstart1,ystart+3*fmetrics.getHeight()+fmetrics.getHeight()/4);
							}
							g.setFont(textfont4);
							g.setColor(Color.black);
							stmp="Here, you can insert the transformer ";
							g.drawString(stmp,xstart1,ystart+5*fmetrics.getHeight());
							stmp="since the line impedance is Real: ";
							g.drawString(stmp,xstart1,ystart+6*fmetrics.getHeight());
							g.setColor(Color.blue.darker());

							// Only Zin1.Real() is shown, since the text says the line impedance is
							// real at this point. The imaginary part of Zin1 is never drawn.
							stmp=" = "+MaestroA.rounder(state.Zin1.Real(),4);
							MaestroG.subsubsupSymbol("  Z ( d","1"," )"+stmp,"","","","",""+" \u03A9",g,fonto2,xstart1,ystart+7*fmetrics.getHeight()+fmetrics.getHeight()/4);

						}
			}

			/**
			 * Shows the formula for the transformer's characteristic impedance and the value taken
			 * from state.Z_transformer1. No calculation happens here.
			 */
			private void step3(Graphics g)
			{

				int xstart1, xstart2;
				String stmp;
				xstart1 = 35;
				xstart2=50;

				String titulo="Step 3  -  First Solution";


				g.setColor(Color.red.darker());
				g.setFont(titlefont);
				FontMetrics fmetrics=g.getFontMetrics();
				g.drawString(titulo,14,fmetrics.getHeight());

				g.setColor(Color.black);
				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();
				stmp="The transformer is inserted to match";
				g.drawString(stmp,xstart1,ystart);
				stmp="the line impedance.";
				g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
				stmp="The needed characteristic impedance ";
				g.drawString(stmp,xstart1,ystart+2*fmetrics.getHeight()+fmetrics.getHeight()/2);
				stmp="of the transformer line is:";
				g.drawString(stmp,xstart1,ystart+3*fmetrics.getHeight()+fmetrics.getHeight()/2);
				g.setColor(Color.blue.darker());
				// A real load puts Z_L into the formula; otherwise the line impedance at d1 is
				// used. As an example of the formula, Zin = 50 and Z(d1) = 200 give (50·200)^(1/2)
				// = 100 Ω.
				if (state.getZL().Imaginary()==0)
					MaestroG.subsubsubsupSymbol("Z","02"," = [ Z","in"," Z","L"," ]","1/2","","",g,fonto2,xstart2,ystart+5*fmetrics.getHeight()+fmetrics.getHeight()/2);
				else
					MaestroG.subsubsubsupSymbol("Z","02"," = [ Z","in"," Z (d","1",") ]","1/2","","",g,fonto2,xstart2,ystart+5*fmetrics.getHeight()+fmetrics.getHeight()/2);
				MaestroG.subscripterSanSym3("Z","","02"," = " + MaestroA.rounder(state.Z_transformer1,4)," \u03A9",g,fonto2,xstart2,ystart+7*fmetrics.getHeight()+fmetrics.getHeight()/2);


			}

			/**
			 * Shows the impedance at the transformer's output normalized again with the
			 * transformer's impedance Z02 instead of Z01.
			 */
			private void step4(Graphics g)
			{
                int xstart1, xstart2;
				String stmp;
				xstart1 = 35;
				xstart2=50;

				String titulo="Step 4  -  First Solution";

				g.setColor(Color.red.darker());
				g.setFont(titlefont);
				FontMetrics fmetrics=g.getFontMetrics();
				g.drawString(titulo,14,fmetrics.getHeight());

				g.setColor(Color.black);
				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();

				stmp="To move further on the Smith chart";
				g.drawString(stmp,xstart1,ystart);
				stmp="we renormalize the line impedance";
				g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
				stmp="using the characteristic impedance";
				g.drawString(stmp,xstart1,ystart+2*fmetrics.getHeight());
				stmp="of the transformer line:";
				g.drawString(stmp,xstart1,ystart+3*fmetrics.getHeight());
				g.setColor(Color.blue.darker());
				// The string is built once and used in both branches. The factor
				// (Zin1/Z0old)·Z0old/Z_transformer1 reduces to Zin1.Real()/Z_transformer1. For
				// example, Zin1 = 200, Z0old = 50 and Z02 = 100 show 4.0 * 50.0 / 100.0 = 2.0.
				stmp=" = "+MaestroA.rounder(state.Zin1.Real()/state.getZ0old(),4)+" * "+MaestroA.rounder(state.getZ0old(),4)+" / "+MaestroA.rounder(state.Z_transformer1,4)+" = "+MaestroA.rounder(state.Zin1.Real()/state.Z_transformer1,4);
				// The two branches differ only in the label: zL for a real load, or z(d1) for a
				// complex one.
				if (state.getZL().Imaginary()==0) {
					MaestroG.subsubsubSymbol2("z","L"," = "+MaestroA.rounder(state.Zin1.Real()/state.getZ0old(),4)+" * Z","01","/ Z","02","","",g,fonto2,xstart1,ystart+5*fmetrics.getHeight());
					MaestroG.subscripter3("z ","L",stmp,g,fonto2,xstart1,ystart+7*fmetrics.getHeight());
				}
				else {
					MaestroG.subsubsubSymbol2("z ( d","1"," ) = "+MaestroA.rounder(state.Zin1.Real()/state.getZ0old(),4)+" * Z","01","/ Z","02","","",g,fonto2,xstart1,ystart+5*fmetrics.getHeight());
					MaestroG.subscripter3("z ( d","1"," )"+stmp,g,fonto2,xstart1,ystart+7*fmetrics.getHeight());
				}


			}
	
			/**
			 * Shows that at the transformer's input the impedance equals Z01, read from getZ0old,
			 * and explains why the chart does not show 1.0 at that point.
			 */
			private void step5(Graphics g)
			{
				int xstart1, xstart2;
				String stmp;
				xstart1 = 35;
				xstart2=50;

				String titulo="Step 5  -  First Solution";


				g.setColor(Color.red.darker());
				g.setFont(titlefont);
				FontMetrics fmetrics=g.getFontMetrics();
				g.drawString(titulo,14,fmetrics.getHeight());
                g.setColor(Color.black);
				g.setFont(textfont4);

				fmetrics=g.getFontMetrics();

				  stmp="Move to the input of the transformer. ";
				  g.drawString(stmp,xstart1,ystart);
				  stmp="Here the line impedance is matched: ";
				  g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
				  g.setColor(Color.blue.darker());
				  // Rows here use absolute y values (85 plus 1.5 line heights, then 145, 165,
				  // 185), unlike step11, which places the matching rows relative to ystart.
				  MaestroG.subsubsubSymbol2("","","Z","in"," = Z","01"," = "+MaestroA.rounder(state.getZ0old(),4),"\u03A9",g,fonto2,xstart1,85+fmetrics.getHeight()+fmetrics.getHeight()/2);
				
				  g.setFont(textfont4);
				  g.setColor(Color.black);
				  stmp="Note that the normalized impedance ";
				  g.drawString(stmp,xstart1,145);
				  stmp="on the Smith chart is not 1.0 because";
				  g.drawString(stmp,xstart1,165);
				  MaestroG.subscripterSanSym3("it is still normalized with Z","","02",". ", "",g,fonto2,xstart1,185);


			}

			/**
			 * Explains how the input impedance is normalized again to the original line's Z01 on
			 * the way back to that line.
			 */
			private void step6(Graphics g)
			{
				
				int xstart1, xstart2;
				String stmp;
				xstart1 = 35;
				xstart2=50;

				String titulo="Step 6  -  First Solution";

				g.setColor(Color.red.darker());
				g.setFont(titlefont);
				FontMetrics fmetrics=g.getFontMetrics();
				g.drawString(titulo,14,fmetrics.getHeight());

				g.setColor(Color.black);

				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();

				stmp="Since we are going back to the original";
				g.drawString(stmp,xstart1,ystart);
				stmp="transmission line, the line impedance";
				g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
				stmp=" :";
				MaestroG.subscripter3("on the chart is re-normalized with Z","01",stmp,g,fonto2,xstart1,ystart+2*fmetrics.getHeight());

				g.setColor(Color.blue.darker());
				// The factor is Z0old/Z_transformer1 times Z_transformer1 over getZ0. The closing
				// "= 1.0" is fixed text, not worked out from those factors.
				stmp=" = "+MaestroA.rounder(state.getZ0old()/state.Z_transformer1,4)+" * "+MaestroA.rounder(state.Z_transformer1,4) +" / "+MaestroA.rounder(state.getZ0(),4)+" = 1.0";
				MaestroG.subsubsubSymbol2("z","in"," = "+MaestroA.rounder(state.getZ0old()/state.Z_transformer1,4)+" * Z","02","/ Z","01","","",g,fonto2,xstart1,ystart+4*fmetrics.getHeight());
				MaestroG.subscripter3("z","in",stmp,g,fonto2,xstart1,ystart+6*fmetrics.getHeight());

			}

			/**
			 * Opens the second solution by naming the kind of voltage extremum where the
			 * transformer goes, which is always the opposite of the first solution's.
			 */
			private void step7(Graphics g)
			{
				int xstart1, xstart2;
				String stmp;
				String titulo="Second Solution";

				xstart1 = 35;
				xstart2=50;

				g.setColor(Color.red.darker());
				g.setFont(titlefont);
				FontMetrics fmetrics=g.getFontMetrics();
				g.drawString(titulo,14,fmetrics.getHeight());

				g.setColor(Color.black);

				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();

				stmp="The transformer can be inserted at the";
				g.drawString(stmp,xstart1,ystart);
				// The inner if has its own else, so the "else if" below attaches to the outer Im
				// == 0 test. A real load above Z0 gives a minimum; equal or below gives a maximum.
				if (state.getZL().Imaginary()==0.0)
					if (state.getZL().Real()>state.getZ0())
					{
						stmp="next voltage minimum location";
						g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
					}
					else
					{
						stmp="next voltage maximum location";
						g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
					}
				else if (state.getZL().Imaginary()>0)
				{
					stmp="next voltage minimum location";
					g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
				}
				else
				{
					stmp="next voltage maximum location";
					g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
				}
				// Drawing an empty string leaves nothing on screen; the red prompt lands four line
				// heights below ystart.
				stmp="";
				g.setColor(Color.red.darker());
				g.drawString(stmp,xstart1,ystart+3*fmetrics.getHeight());

				stmp="Click Next Step to proceed";
				g.drawString(stmp,xstart1,ystart+4*fmetrics.getHeight());
			}

			/**
			 * Second step of the second solution. It shows the distance d2 to the next extremum
			 * and the real impedance Zin2 there.
			 */
			private void step8(Graphics g)
			{
				int xstart1, xstart2;
				String stmp;
				String titulo="Step 2  -  Second Solution";
				xstart1 = 35;
				xstart2=50;

				g.setColor(Color.red.darker());
				g.setFont(titlefont);
				FontMetrics fmetrics=g.getFontMetrics();
				g.drawString(titulo,14,fmetrics.getHeight());

				g.setColor(Color.black);
				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();

				stmp="Move on the line to reach the location of";
				g.drawString(stmp,xstart1,ystart);
				if (state.getZL().Imaginary()==0.0)
					if (state.getZL().Real()>state.getZ0old())
					{
						stmp="the next voltage minimum";
						g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
						g.setColor(Color.blue.darker());
						stmp=" = "+MaestroA.rounder(state.d2,4);
						MaestroG.subscripterSSSnew("  d","min",stmp," \u03BB", "   from the load",g,fonto2,xstart1,ystart+3*fmetrics.getHeight());
					}
					else
					{
						stmp="the next voltage maximum";
						g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
						g.setColor(Color.blue.darker());
						stmp=" = "+MaestroA.rounder(state.d2,4);
						MaestroG.subscripterSSSnew("  d","max",stmp," \u03BB", "   from the load",g,fonto2,xstart1,ystart+3*fmetrics.getHeight());
					}
				else if (state.getZL().Imaginary()>0)
				{
					stmp="the next voltage minimum";
					g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
					g.setColor(Color.blue.darker());
					stmp=" = "+MaestroA.rounder(state.d2,4);
					MaestroG.subscripterSSSnew("  d","min",stmp," \u03BB", "   from the load",g,fonto2,xstart1,ystart+3*fmetrics.getHeight());
				}
				else
				{
					stmp="the next voltage maximum";
					g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
					g.setColor(Color.blue.darker());
					stmp=" = "+MaestroA.rounder(state.d2,4);
					MaestroG.subscripterSSSnew("  d","max",stmp," \u03BB", "   from the load",g,fonto2,xstart1,ystart+3*fmetrics.getHeight());
				}

				g.setColor(Color.black);
				stmp="which has Real line impedance: ";
				g.drawString(stmp,xstart1,ystart+5*fmetrics.getHeight());

				g.setColor(Color.blue.darker());
				// As in the first solution, only the real part of Zin2 is shown, with the ohm sign
				// added as a separate suffix.
				stmp=" = "+MaestroA.rounder(state.Zin2.Real(),4);
				MaestroG.subsubsupSymbol("  Z ( d","2"," ) "+stmp,"","","","",""+" \u03A9",g,fonto2,xstart1,ystart+7*fmetrics.getHeight());

				}

			/**
			 * Transformer impedance for the second solution. The formula always uses the form with
			 * Z(d2), whatever kind of load it is, and the value comes from state.Z_transformer2.
			 */
			private void step9(Graphics g)
			{
				int xstart1, xstart2;
				String stmp;
				xstart1 = 35;
				xstart2=50;
				
				String titulo="Step 3  -  Second Solution";				
				

				g.setColor(Color.red.darker());
				g.setFont(titlefont);
				FontMetrics fmetrics=g.getFontMetrics();
				g.drawString(titulo,14,fmetrics.getHeight());

				g.setColor(Color.black);
				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();

				stmp="The transformer is inserted to match";
				g.drawString(stmp,xstart1,ystart);
				stmp="the line impedance.";
				g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
				stmp="The needed characteristic impedance ";
				g.drawString(stmp,xstart1,ystart+2*fmetrics.getHeight()+fmetrics.getHeight()/2);
				stmp="of the transformer line is:";
				g.drawString(stmp,xstart1,ystart+3*fmetrics.getHeight()+fmetrics.getHeight()/2);

				g.setColor(Color.blue.darker());
				MaestroG.subsubsubsupSymbol("Z","02"," = [ Z","in"," Z (d","2",") ]","1/2","","",g,fonto2,xstart2,ystart+5*fmetrics.getHeight()+fmetrics.getHeight()/2);			
				MaestroG.subscripterSanSym3("Z","","02"," = " + MaestroA.rounder(state.Z_transformer2,4)," \u03A9",g,fonto2,xstart2,ystart+7*fmetrics.getHeight()+fmetrics.getHeight()/2);
			}

			/**
			 * Second-solution version of the renormalization. The result works out to
			 * Zin2.Real()/Z_transformer2.
			 */
			private void step10(Graphics g)
			{
				int xstart1, xstart2;
				String stmp;
				xstart1 = 35;
				xstart2=50;

				String titulo="Step 4  -  Second Solution";
			
				g.setColor(Color.red.darker());
				g.setFont(titlefont);
				FontMetrics fmetrics=g.getFontMetrics();
				g.drawString(titulo,14,fmetrics.getHeight());

				g.setColor(Color.black);
				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();

				stmp="To move further on the Smith chart";
				g.drawString(stmp,xstart1,ystart);
				stmp="we renormalize the line impedance";
				g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
				stmp="using the characteristic impedance";
				g.drawString(stmp,xstart1,ystart+2*fmetrics.getHeight());
				stmp="of the transformer line:";
				g.drawString(stmp,xstart1,ystart+3*fmetrics.getHeight());
				g.setColor(Color.blue.darker());
				// The text starts with " )" because subscripter3 below gets only "z ( d" and "2",
				// so the closing parenthesis has to come from this text.
				stmp=" ) = "+MaestroA.rounder(state.Zin2.Real()/state.getZ0old(),4)+" * "+MaestroA.rounder(state.getZ0old(),4)+" / "+MaestroA.rounder(state.Z_transformer2,4)+" = "+MaestroA.rounder(state.Zin2.Real()/state.Z_transformer2,4);
				MaestroG.subsubsubSymbol2("z ( d","2"," ) = "+MaestroA.rounder(state.Zin2.Real()/state.getZ0old(),4)+" * Z","01","/ Z","02","","",g,fonto2,xstart1,ystart+5*fmetrics.getHeight());
				MaestroG.subscripter3("z ( d","2",stmp,g,fonto2,xstart1,ystart+7*fmetrics.getHeight());
			}

			/**
			 * Same message as step5 for the second solution, but the note rows are placed at
			 * ystart plus 5 to 7 line heights instead of fixed pixel rows.
			 */
			private void step11(Graphics g)
			{
				int xstart1, xstart2;
				String stmp;
				xstart1 = 35;
				xstart2=50;

				String titulo="Step 5  -  Second Solution";
			
				g.setColor(Color.red.darker());
				g.setFont(titlefont);
				FontMetrics fmetrics=g.getFontMetrics();
				g.drawString(titulo,14,fmetrics.getHeight());
				g.setColor(Color.black);
				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();

				stmp="Move to the input of the transformer. ";
				g.drawString(stmp,xstart1,ystart);
				stmp="Here the line impedance is matched: ";
				g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
				g.setColor(Color.blue.darker());

				MaestroG.subsubsubSymbol2("","","Z","in"," = Z","01"," = "+MaestroA.rounder(state.getZ0old(),4),"\u03A9",g,fonto2,xstart1,85+fmetrics.getHeight()+fmetrics.getHeight()/2);
				
				g.setFont(textfont4);
				g.setColor(Color.black);
				stmp="Note that the normalized impedance ";
				g.drawString(stmp,xstart1,ystart+5*fmetrics.getHeight());
				stmp="on the Smith chart is not 1.0 because";
				g.drawString(stmp,xstart1,ystart+6*fmetrics.getHeight());
				MaestroG.subscripterSanSym3("it is still normalized with Z","","02",". ", "",g,fonto2,xstart1,ystart+7*fmetrics.getHeight());

			}

			/**
			 * Mirror of step6 with Z_transformer2. Its closing "= 1.0" is also fixed text.
			 */
			private void step12(Graphics g)
			{

				int xstart1, xstart2;
				String stmp;
				xstart1 = 35;
				xstart2=50;

				String titulo="Step 6  -  Second Solution";
			
				g.setColor(Color.red.darker());
				g.setFont(titlefont);
				FontMetrics fmetrics=g.getFontMetrics();
				g.drawString(titulo,14,fmetrics.getHeight());

				g.setColor(Color.black);

				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();

				stmp="Since we are going back to the original";
				g.drawString(stmp,xstart1,ystart);
				stmp="transmission line, the line impedance";
				g.drawString(stmp,xstart1,ystart+fmetrics.getHeight());
				stmp=" :";
				MaestroG.subscripter3("on the chart is re-normalized with Z","01",stmp,g,fonto2,xstart1,ystart+2*fmetrics.getHeight());
				g.setColor(Color.blue.darker());
				stmp=" = "+MaestroA.rounder(state.getZ0old()/state.Z_transformer2,4)+" * "+MaestroA.rounder(state.Z_transformer2,4) +" / "+MaestroA.rounder(state.getZ0(),4)+" = 1.0";
				MaestroG.subsubsubSymbol2("z","in"," = "+MaestroA.rounder(state.getZ0old()/state.Z_transformer2,4)+" * Z","02","/ Z","01","","",g,fonto2,xstart1,ystart+4*fmetrics.getHeight());
				MaestroG.subscripter3("z","in",stmp,g,fonto2,xstart1,ystart+6*fmetrics.getHeight());
			}

			/**
			 * Summary of both solutions: each location in wavelengths and in a suitable length
			 * unit, each real line impedance and transformer impedance, then the transformer
			 * length.
			 */
			private void step13(Graphics g)
			{
				int xpos1, ypos1, ypos2, xstart1, xstart2, xmid;
				xstart1 = 35;
				xstart2=50;

				String titulo="SUMMARY";
			
				g.setColor(Color.red.darker());

				   g.setFont(titlefont2);
				   FontMetrics fmetrics=g.getFontMetrics();
				   g.drawString(titulo,16,fmetrics.getHeight());

				   g.setFont(textfont4);
				   fmetrics=g.getFontMetrics();
				   // This local value hides the field for the rest of the method. The first block
				   // starts at y 50 and the second at 133, after the += 83 below.
				   int ystart=50;

				xmid=15+fmetrics.stringWidth("Transformer Location: d ");

				g.setColor(Color.black);
				String stmp="First Solution";
				g.drawString(stmp,xstart1,ystart);

				// The value in meters picks the unit. (0, 1e-9) m shows nm with 8 decimals; up to
				// 1e-6 shows nm; up to 1e-3 shows µm; up to 1 shows mm; [1, 1000) or exactly 0
				// shows m with 6 decimals; then km. Negative or NaN values match no branch, and
				// the distance line is skipped.
				double testlength=state.d1_meters;
				// range sets the rounding passed to MaestroA.rounder for values in wavelengths; dy
				// = 18 is the row spacing within a block.
				int range=5;
				int dy=18;
				String lambda="\u03BB";
				xpos1=xstart2;
				ypos1=ystart+20;
				ypos2=ypos1+dy;
				int sizefont=12;

				// first solution: location, shown in the unit that fits its size
				g.setColor(Color.blue.darker());
				if(testlength<1.E-9 && testlength>0) {
					MaestroG.subscripterSymMiddle2("d","1"," = "+MaestroA.rounder(state.d1,range),lambda,"  = "+ MaestroA.rounder(state.d1_meters*1E9,8) + " nm",g,sizefont,xpos1,ypos1);
				}
				else if(testlength<1.E-6 && testlength>=1.E-9) {
					MaestroG.subscripterSymMiddle2("d","1"," = "+MaestroA.rounder(state.d1,range),lambda,"  = "+ MaestroA.rounder(state.d1_meters*1E9,4) + " nm",g,sizefont,xpos1,ypos1);
				}
				else if(testlength<1.E-3 && testlength>=1.E-6) {
					MaestroG.subscripterSymMiddle2("d","1"," = "+MaestroA.rounder(state.d1,range),lambda,"  = "+ MaestroA.rounder(state.d1_meters*1E6,4) + " \u00B5m",g,sizefont,xpos1,ypos1);
				}
				else if(testlength<1 && testlength>=1.E-3) {
					// Example: d1_meters = 0.0375 falls in [1e-3, 1), and 0.0375·1e3 is shown as
					// 37.5 mm.
					MaestroG.subscripterSymMiddle2("d","1"," = "+MaestroA.rounder(state.d1,range),lambda,"  = "+ MaestroA.rounder(state.d1_meters*1E3,4) + " mm",g,sizefont,xpos1,ypos1);
				}
				else if( (testlength<1000 && testlength>=1) || testlength==0) {
					MaestroG.subscripterSymMiddle2("d","1"," = "+MaestroA.rounder(state.d1,range),lambda,"  = "+ MaestroA.rounder(state.d1_meters,6) + " m",g,sizefont,xpos1,ypos1);
				}
				else if(testlength>=1000 && testlength<1.E6) {
					MaestroG.subscripterSymMiddle2("d","1"," = "+MaestroA.rounder(state.d1,range),lambda,"  = "+ MaestroA.rounder(state.d1_meters/1.E3,4) + " km",g,sizefont,xpos1,ypos1);
				}
				else if(testlength>=1.E6 && testlength<1.E9) {
					// Very long distances stay in km with a power-of-ten factor: 2.5e6 m becomes
					// 2.5e6/1e6 = 2.5, shown as 2.5 x 10^3 km.
					MaestroG.subSymsup("d","1"," = "+MaestroA.rounder(state.d1,range),lambda,"  = "+ MaestroA.rounder(state.d1_meters/1.E6,4) + " x 10","3"," km",g,sizefont,xpos1,ypos1);
				}
				else if(testlength>=1.E9) {
					MaestroG.subSymsup("d","1"," = "+MaestroA.rounder(state.d1,range),lambda,"  = "+ MaestroA.rounder(state.d1_meters/1.E9,4) + " x 10","6"," km",g,sizefont,xpos1,ypos1);
				}
				// The impedance rows sit one and two dy below the distance row.
				MaestroG.subscripterSanSym3("Z (d","","1",") = "+ MaestroA.rounder(state.Zin1.Real(),4)," \u03A9",g,sizefont,xpos1,ypos1+dy);
				MaestroG.subscripterSanSym3("Z","","02"," = "+ MaestroA.rounder(state.Z_transformer1,4)," \u03A9",g,sizefont,xpos1,ypos1+dy+dy);

				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();
				// Moves down 83 pixels so the second block clears the three rows of the first.
				ystart+=83;
				g.setColor(Color.black);
				stmp="Second Solution";
				g.drawString(stmp,xstart1,ystart);
				ypos1=ystart+dy;

				// second solution: location, shown in the unit that fits its size
				g.setColor(Color.blue.darker());
				// The same unit chain is applied to d2_meters, and the rows are drawn one dy below
				// the "Second Solution" heading.
				testlength=state.d2_meters;
				if(testlength<1.E-9 && testlength>0) {
					MaestroG.subscripterSymMiddle2("d","2"," = "+MaestroA.rounder(state.d2,range),lambda,"  = "+ MaestroA.rounder(state.d2_meters*1E9,8) + " nm",g,sizefont,xpos1,ypos1);
				}
				else if(testlength<1.E-6 && testlength>=1.E-9) {
					MaestroG.subscripterSymMiddle2("d","2"," = "+MaestroA.rounder(state.d2,range),lambda,"  = "+ MaestroA.rounder(state.d2_meters*1E9,4) + " nm",g,sizefont,xpos1,ypos1);
				}
				else if(testlength<1.E-3 && testlength>=1.E-6) {
					MaestroG.subscripterSymMiddle2("d","2"," = "+MaestroA.rounder(state.d2,range),lambda,"  = "+ MaestroA.rounder(state.d2_meters*1E6,4) + " \u00B5m",g,sizefont,xpos1,ypos1);
				}
				else if(testlength<1 && testlength>=1.E-3) {
					MaestroG.subscripterSymMiddle2("d","2"," = "+MaestroA.rounder(state.d2,range),lambda,"  = "+ MaestroA.rounder(state.d2_meters*1E3,4) + " mm",g,sizefont,xpos1,ypos1);
				}
				else if( (testlength<1000 && testlength>=1) || testlength==0) {
					MaestroG.subscripterSymMiddle2("d","2"," = "+MaestroA.rounder(state.d2,range),lambda,"  = "+ MaestroA.rounder(state.d2_meters,6) + " m",g,sizefont,xpos1,ypos1);
				}
				else if(testlength>=1000 && testlength<1.E6) {
					MaestroG.subscripterSymMiddle2("d","2"," = "+MaestroA.rounder(state.d2,range),lambda,"  = "+ MaestroA.rounder(state.d2_meters/1.E3,4) + " km",g,sizefont,xpos1,ypos1);
				}
				else if(testlength>=1.E6 && testlength<1.E9) {
					MaestroG.subSymsup("d","2"," = "+MaestroA.rounder(state.d2,range),lambda,"  = "+ MaestroA.rounder(state.d2_meters/1.E6,4) + " x 10","3"," km",g,sizefont,xpos1,ypos1);
				}
				else if(testlength>=1.E9) {
					MaestroG.subSymsup("d","2"," = "+MaestroA.rounder(state.d2,range),lambda,"  = "+ MaestroA.rounder(state.d2_meters/1.E9,4) + " x 10","6"," km",g,sizefont,xpos1,ypos1);
				}
				MaestroG.subscripterSanSym3("Z (d","","2",") = "+ MaestroA.rounder(state.Zin2.Real(),4)," \u03A9",g,sizefont,xpos1,ypos1+dy);
				MaestroG.subscripterSanSym3("Z","","02"," = "+ MaestroA.rounder(state.Z_transformer2,4)," \u03A9",g,sizefont,xpos1,ypos1+dy+dy);

				g.setColor(Color.black);
				// The separator and the length row are placed from the second block's ystart, 75
				// and 92 pixels below it, so they move with it.
				g.drawLine(10,ystart+75,getSize().width-15,ystart+75);
				stmp="Transformer Length";
				MaestroG.subscripter("","",stmp,g,sizefont,xstart1,ystart+92);
				g.setFont(textfont4);
				fmetrics=g.getFontMetrics();

				g.setColor(Color.blue.darker());
				// The length value starts 130 pixels right of the label so it clears "Transformer
				// Length" at size 12.
				xpos1=xstart1+130;
				ypos1=ystart+92;
				// The transformer length comes from L2_meters and goes through the same unit
				// ranges as the distances, labelled as λ with subscript 2 over 4.
				testlength=state.L2_meters;

				if(testlength<1.E-9 && testlength>0) {
					MaestroG.subscripterSymFirst2(""+lambda,"2","/4 = "+ MaestroA.rounder(state.L2_meters*1E9,8) + " nm",g,sizefont,xpos1,ypos1);
				}
				else if(testlength<1.E-6 && testlength>=1.E-9) {
					MaestroG.subscripterSymFirst2(""+lambda,"2","/4 = "+ MaestroA.rounder(state.L2_meters*1E9,4) + " nm",g,sizefont,xpos1,ypos1);
				}
				else if(testlength<1.E-3 && testlength>=1.E-6) {
					MaestroG.subscripterSymFirst2(""+lambda,"2","/4 = "+ MaestroA.rounder(state.L2_meters*1E6,4) + " \u00B5m",g,sizefont,xpos1,ypos1);
				}
				else if(testlength<1 && testlength>=1.E-3) {
					MaestroG.subscripterSymFirst2(""+lambda,"2","/4 = "+ MaestroA.rounder(state.L2_meters*1E3,4) + " mm",g,sizefont,xpos1,ypos1);
				}
				else if( (testlength<1000 && testlength>=1) || testlength==0) {
					MaestroG.subscripterSymFirst2(""+lambda,"2","/4 = "+ MaestroA.rounder(state.L2_meters,6) + " m",g,sizefont,xpos1,ypos1);
				}
				else if(testlength>=1000 && testlength<1.E6) {
					MaestroG.subscripterSymFirst2(""+lambda,"2","/4 = "+ MaestroA.rounder(state.L2_meters/1.E3,4) + " km",g,sizefont,xpos1,ypos1);
				}
				else if(testlength>=1.E6 && testlength<1.E9) {
					// Above 1e6 m the λ label is drawn through subSymsup with empty subscript
					// parts, because that helper also draws the power-of-ten factor.
					MaestroG.subSymsup("","","",lambda, "/4  = "+ MaestroA.rounder(state.L2_meters/1.E6,4) + " x 10","3"," km",g,sizefont,xpos1,ypos1);
				}
				else if(testlength>=1.E9) {
					MaestroG.subSymsup("","","",lambda, "/4  = "+ MaestroA.rounder(state.L2_meters/1.E9,4) + " x 10","6"," km",g,sizefont,xpos1,ypos1);
				}

		}

}
