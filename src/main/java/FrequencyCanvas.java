/*
 * Draws a double-buffered plot of the two |Gamma| curves held in StateVars against the scanned
 * frequency. paint() keeps an offscreen image the size of the canvas and has drawCanvas() redraw
 * all of it, which first sets the plot edges that xOf() and yOf() map through, then calls
 * drawSolution() once per solution. Frequencies print divided by the scale of the chosen unit and
 * rounded to three decimals.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * The frequency scan of StateVars: |Gamma| at the input of the first and the second matched
 * network against frequency, the 0.2 level, and the band under it for each solution in the unit
 * CircuitCanvas uses for f.
 */
public class FrequencyCanvas extends Canvas {
    private static final Color bgcolor = new Color(236, 236, 236);
    private static final Color color1 = Color.red.darker();
    private static final Color color2 = Color.blue;
    /**
     * Indexed by the power of 1000 picked in drawCanvas, 0 to 4.
     */
    private static final String[] units = {"Hz", "kHz", "MHz", "GHz", "THz"};
    private StateVars state;
    private Image im;
    private Graphics buf;
    /**
     * Plot edges in pixels, set at the start of each drawCanvas call; xOf and yOf read them, so
     * they give nothing useful before the first call.
     */
    private int left, right, top, bottom;

    public FrequencyCanvas(StateVars state) {
        this.state = state;
        setBackground(bgcolor);
    }

    /**
     * Calling paint directly skips AWT's default clearing, which would flicker; drawCanvas clears
     * the offscreen image itself.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        // A new image is made on the first paint and whenever the canvas changes size.
        if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            ((Graphics2D) buf).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        drawCanvas(buf);
        g.drawImage(im, 0, 0, null);
    }

    public void drawCanvas(Graphics g) {
        left = 50;
        right = getSize().width - 20;
        top = 60;
        // With a height of 555 the plot runs from y 60 to 435, leaving 120 pixels below for the
        // axis labels and the two band texts.
        bottom = getSize().height - 120;
        // The unit is picked as CircuitCanvas picks it for f: the largest below the value.
        int k = 0;
        while (k < 4 && state.frequency >= Math.pow(1e3, k + 1)) k++;
        // For 1e9 the loop stops at k = 3, giving a scale of 1e9 and GHz; 2.5e6 stops at k = 2,
        // MHz.
        double scale = Math.pow(1e3, k);

        g.clearRect(0, 0, getSize().width, getSize().height);
        g.setColor(Color.red.darker());
        g.setFont(TheFonts.bold12);
        g.drawString("Frequency Response", 14, 22);

        g.setFont(TheFonts.sanSerif11);
        g.setColor(Color.black);
        g.drawRect(left, top, right - left, bottom - top);
        g.drawString("|\u0393|", 20, top - 12);
        double[] levels = {0., 0.2, 0.5, 1.};
        for (double v : levels) {
            g.drawLine(left - 4, yOf(v), left, yOf(v));
            g.drawString("" + v, left - 30, yOf(v) + 5);
        }
        double[] ticks = {state.frequency_minimum, state.frequency, state.frequency_maximum};
        for (double f : ticks) {
            g.drawLine(xOf(f), bottom, xOf(f), bottom + 4);
            g.drawString("" + MaestroA.rounder(f / scale, 3), xOf(f) - 10, bottom + 18);
        }
        g.drawString("f  (" + units[k] + ")", (left + right) / 2 - 15, bottom + 36);
        g.setColor(Color.gray);
        g.drawLine(left, yOf(0.2), right, yOf(0.2));

        drawSolution(g, state.F_array, state.F1, state.F2, state.BigBand1, "First solution:  ", color1, bottom + 62, scale, units[k]);
        drawSolution(g, state.G_array, state.G1, state.G2, state.BigBand2, "Second solution:  ", color2, bottom + 98, scale, units[k]);
    }

    /**
     * One curve, its band marked at the 0.2 level, and the band in words.
     */
    private void drawSolution(Graphics g, double[] curve, double f1, double f2, boolean bigBand, String name, Color c, int ytext, double scale, String unit) {
        // Both arrays must hold at least NPoints entries; curve and x_freq are read at the same
        // index.
        int[] xs = new int[StateVars.NPoints];
        int[] ys = new int[StateVars.NPoints];
        for (int i = 0; i < StateVars.NPoints; i++) {
            xs[i] = xOf(state.x_freq[i]);
            ys[i] = yOf(curve[i]);
        }
        g.setColor(c);
        g.drawPolyline(xs, ys, StateVars.NPoints);
        g.drawLine(xOf(f1), yOf(0.2), xOf(f1), bottom);
        g.drawLine(xOf(f2), yOf(0.2), xOf(f2), bottom);
        g.drawString(name + MaestroA.rounder(f1 / scale, 3) + " to " + MaestroA.rounder(f2 / scale, 3) + " " + unit, 14, ytext);
        if (bigBand) {
            g.drawString("      under 0.2 up to the top of the scan", 14, ytext + 17);
        }
    }

    private int xOf(double f) {
        // Linear over the scan: frequency_minimum maps to left and frequency_maximum to right, so
        // the two must differ.
        return left + (int) ((right - left) * (f - state.frequency_minimum) / (state.frequency_maximum - state.frequency_minimum));
    }

    private int yOf(double v) {
        // Values above 1 are held at the top edge; in a 375-pixel plot, 0.2 lands 75 pixels above
        // bottom.
        return bottom - (int) ((bottom - top) * Math.min(v, 1.));
    }
}
