import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/**
 * The Smith chart: a panel holding the chart canvas sc and the points it shows, kept normalized.
 * The animation threads set the points and then repaint sc.
 */
public class SmithPanel extends Panel {
	public SmithCanvas sc;
	StateVars state;
	Complex zL,zin; // load and current point, normalized
	double xpos; // distance of the current point from the load in wavelengths
	boolean swr_circle,swr_line,showYL;

	SmithPanel(StateVars state){
		this.state = state;
		setLayout(new BorderLayout());
		zL = new Complex(state.getZL().Real()/state.getZ0(),state.getZL().Imaginary()/state.getZ0());
		zin = (Complex)zL.clone();
		sc = new SmithCanvas();
		add(sc);
		}

	public void set_swr_circle(boolean x){
		swr_circle = x;
		}

	public void set_swr_line(boolean x){
		swr_line = x;
		}

	public void setYL(boolean x){
		showYL = x;
		}

	/**
	 * The current point becomes Z/Z0.
	 */
	public void setZin(Complex Z, double Z0){
		zin = new Complex(Z.Real()/Z0,Z.Imaginary()/Z0);
		}

	/**
	 * The current admittance becomes Y*Z0, and the current point its inverse.
	 */
	public void setYin(Complex Y, double Z0){
		zin = EMF.Inv(new Complex(Y.Real()*Z0,Y.Imaginary()*Z0));
		}

	public void setxpos(double xpos){
		this.xpos = xpos;
		}

	/**
	 * Double-buffered chart. An admittance is drawn where its normalized value falls on the chart,
	 * opposite its impedance.
	 */
	public class SmithCanvas extends Canvas {
		/**
		 * true draws over the last picture without clearing it (the persistent trace); false
		 * draws the chart afresh.
		 */
		public boolean OverRide;
		private Image im;
		private Graphics buf;
		private int cx,cy,R;

		public void update(Graphics g){
			paint(g);
			}

		public void paint(Graphics g){
			if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height){
				im = createImage(getSize().width,getSize().height);
				buf = im.getGraphics();
				drawGrid(buf);
				}
			drawChart(buf);
			g.drawImage(im,0,0,null);
			}

		public void drawChart(Graphics g){
			if(!OverRide) drawGrid(g);
			Complex Gamma = EMF.computeGamma(zin,1.);
			Complex GammaL = EMF.computeGamma(zL,1.);
			if(swr_circle){
				g.setColor(Color.orange);
				circle(g,0.,0.,Complex.Magnitude(Gamma));
				}
			if(swr_line){
				g.setColor(Color.orange.darker());
				double angle = Gamma.Arg2();
				g.drawLine(cx,cy,cx+(int)Math.round(R*Math.cos(angle)),cy-(int)Math.round(R*Math.sin(angle)));
				}
			point(g,GammaL,1,12,Color.red);
			if(showYL) point(g,GammaL,-1,12,Color.green.darker());
			point(g,Gamma,1,8,Color.blue);
			if(state.getPaintY()) point(g,Gamma,-1,8,Color.magenta);

			int h = getSize().height;
			g.setColor(Color.white);
			g.fillRect(0,h-34,getSize().width,34);
			g.setFont(TheFonts.sanSerif12);
			g.setColor(Color.black);
			g.drawString("d = "+MaestroA.rounder(xpos,4)+" \u03bb",10,h-12);
			g.setColor(Color.red);
			g.drawString("load",130,h-12);
			g.setColor(Color.blue);
			g.drawString("line",180,h-12);
			g.setColor(Color.magenta);
			g.drawString("admittance",225,h-12);
			}

		private void drawGrid(Graphics g){
			((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			R = Math.min(getSize().width,getSize().height-34)/2-20;
			cx = getSize().width/2;
			cy = R+20;
			g.setColor(Color.white);
			g.fillRect(0,0,getSize().width,getSize().height);
			g.setFont(TheFonts.sanSerif9);
			double[] values = {0.2,0.5,1.,2.,5.};
			for(double v : values){
				// circle of constant r, labelled where it meets the real axis
				g.setColor(Color.lightGray);
				circle(g,v/(1.+v),0.,1./(1.+v));
				g.setColor(Color.gray);
				g.drawString(""+v,cx+(int)Math.round(R*(v-1.)/(v+1.))+2,cy-2);
				}
			Shape clip = g.getClip();
			g.setClip(new Ellipse2D.Double(cx-R,cy-R,2*R,2*R));
			g.setColor(Color.lightGray);
			for(double v : values){
				// arcs of constant x, above and below the real axis
				circle(g,1.,1./v,1./v);
				circle(g,1.,-1./v,1./v);
				}
			g.setClip(clip);
			g.setColor(Color.black);
			circle(g,0.,0.,1.);
			g.drawLine(cx-R,cy,cx+R,cy);
			}

		/**
		 * Circle of radius r about the reflection coefficient (x, y).
		 */
		private void circle(Graphics g, double x, double y, double r){
			g.drawOval(cx+(int)Math.round(R*(x-r)),cy-(int)Math.round(R*(y+r)),(int)Math.round(2*R*r),(int)Math.round(2*R*r));
			}

		/**
		 * A dot at the reflection coefficient Gamma, or opposite it for sign -1.
		 */
		private void point(Graphics g, Complex Gamma, int sign, int size, Color c){
			g.setColor(c);
			g.fillOval(cx+(int)Math.round(sign*R*Gamma.Real())-size/2,cy-(int)Math.round(sign*R*Gamma.Imaginary())-size/2,size,size);
			}
		}
	}
