/*
 * Draws a schematic of a generator, a series impedance, a line and a load, with optional
 * transformer sections, a position marker and value labels, all read from a shared StateVars
 * object. paint double-buffers, and each repaint runs drawCircuit into the back buffer.
 * drawCircuit first recomputes the pixel layout in x, y and xtr from the current canvas size,
 * because drawTransf, drawRef, drawAxis and drawStrings all read those arrays. It then draws back
 * to front: transformer sections, the reference line, wires, axis, component boxes, connectors and
 * text. Mouse enter and exit events set a flag and request a repaint.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class CircuitCanvas extends Canvas implements MouseListener {
    /**
     * Five horizontal layout positions, recomputed by drawCircuit on every paint: x[0] is the
     * generator side, x[1] the centre of the Zg box, x[2] the line start, x[3] the zero mark near
     * the load, and x[4] the right edge.
     */
    private int[] x;
    /**
     * Six vertical layout positions: y[4] is the top wire, y[0] the bottom wire, y[3], y[2] and
     * y[1] are successive midpoints between them, and y[5] is the canvas height.
     */
    private int[] y;
    /**
     * Shared model that supplies every drawn value; this class only reads it.
     */
    private StateVars state;
    /**
     * Off-screen image, replaced whenever the canvas size changes.
     */
    private Image im;
    /**
     * Graphics for im, reused across paints, so rendering hints, stroke and font set by one helper
     * carry over to the next.
     */
    private Graphics buf;

    /**
     * Copied from state at each drawStrings call, just before it is formatted.
     */
    private double frequency;
    private static final Color bgcolor = Color.gray;
    private static final Color ccolor1 = new Color(50, 204, 153);
    /**
     * Set by mouseEntered and mouseExited.
     */
    private boolean IsFocusOn;
    /**
     * Always equal to x[2]; it is the pixel that a distance of lineLength maps to.
     */
    private int xtr; // x position of transformer

    /**
     * The coordinate arrays stay zero until the first drawCircuit, so helpers that read them must
     * run after it.
     */
    public CircuitCanvas(StateVars state) {
        this.state = state;
        setBackground(bgcolor);
        x = new int[5];
        y = new int[6];
        addMouseListener(this);
        IsFocusOn = false;
    }

    /**
     * Calls paint directly, skipping AWT's default clear-then-paint; the back buffer already
     * covers the whole canvas, so nothing needs erasing.
     */
    public void update(Graphics g) {
        paint(g);
    }

    /**
     * Exposes the new size to drawCircuit, which reads getSize() again to lay out the circuit.
     */
    public void paint(Graphics g) {
        // The back buffer is created at the canvas size, and again when that size changes. Every
        // paint redraws the whole circuit into the buffer before copying it to the screen.
        if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            drawCircuit(buf);
        } else {
            drawCircuit(buf);
        }
        // Copies the finished frame to the screen in one step.
        g.drawImage(im, 0, 0, null);
    }

    public void drawCircuit(Graphics g) {
        Graphics2D g2d = (Graphics2D) g; // for anti-aliasing
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // assign position for wires and source
        x[0] = 20;
        // Example for a 400-pixel-wide canvas: x[0]=20, x[4]=380, x[2]=70, x[3]=360, x[1]=45,
        // xtr=70.
        x[4] = getSize().width - 20;
        x[2] = x[0] + 50;
        x[3] = x[4] - 20;
        x[1] = (x[0] + x[2]) / 2;
        xtr = x[2];

        y[4] = 30;
        // Example for a 300-pixel-high canvas: y[4]=30, y[0]=185, y[2]=107, y[3]=68, y[1]=146,
        // y[5]=300. The 115 pixels below y[0] hold the axis and the text rows.
        y[0] = getSize().height - 115;
        y[2] = (y[4] + y[0]) / 2;
        y[3] = (y[4] + y[2]) / 2;
        y[1] = (y[0] + y[2]) / 2;
        y[5] = getSize().height;

        // Needed because the buffer is reused, so the previous frame would otherwise show through.
        g.clearRect(0, 0, getSize().width - 1, getSize().height - 1); // clear screen

        // Sections are drawn first so that the wires, boxes and connectors drawn afterwards sit on
        // top of them.
        if (state.getDrawTransformer1() || state.getDrawTransformer2()) {
            drawTransf(g); // draw transformer
            drawTransf(g); // draw transformer twice
        }
        // Drawn before the wires, so the wires cross over the green marker.
        drawRef(g);

        // draw transmission wire
        drawWire(x[0], y[4], x[4] + 5, y[4], 1, g); // double
        drawWire(x[0], y[0], x[4] + 5, y[0], 1, g); // double
        drawWire(x[0], y[4] + 1, x[0], y[0] - 2, 2, g); // double
        drawWire(x[4] + 5, y[4] + 1, x[4] + 5, y[0] - 1, 2, g); // double

        drawAxis(g); // draw axis

        // display ZL
        draw3DRect(x[4] + 5, y[2], 18, y[1] - y[3], ccolor1, g);
        g.setColor(Color.white);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        MaestroG.subscripter("Z", "L", "", g, 11, x[4] + 5 - 6, y[2] + 2);
        MaestroG.subscripter("Z", "L", "", g, 11, x[4] + 5 - 6, y[2] + 2);

        // display Zg
        draw3DRect(x[1], y[4], x[2] - x[0] - 20, 18, ccolor1, g);
        g.setColor(Color.white);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        MaestroG.subscripter("Z", "g", "", g, 11, x[1] - 5, y[4] + 2);
        MaestroG.subscripter("Z", "g", "", g, 11, x[1] - 5, y[4] + 2);

        // generator circle
        drawCircle(x[0], y[2], 12, ccolor1, g);
        g.setColor(Color.white);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        MaestroG.subscripter("V", "g", "", g, 11, x[0] - 6, y[2] + 1);
        MaestroG.subscripter("V", "g", "", g, 11, x[0] - 6, y[2] + 1);

        // Connects
        drawConnect(x[2], y[4], g);
        drawConnect(x[2], y[0], g);
        drawConnect(x[3], y[4], g);
        drawConnect(x[3], y[0], g);

        // add some details
        drawStrings(g);
        drawStrings(g); // draw twice
    }

    /**
     * Draws yellow lines through the first five entries of each array, so both arrays need at
     * least five entries.
     */
    private void drawGrid(int[] x, int[] y, Graphics g) {
        g.setColor(Color.yellow);
        for (int i = 0; i < 5; i++) {
            g.drawLine(x[0], y[i], x[4], y[i]);
            g.drawLine(x[i], y[0], x[i], y[4]);
        }
    }

    /**
     * Centred at (x, y) with a white top and left edge and a black bottom and right edge, which
     * gives a raised look. Halves are integer divisions, so width 31 spans x-15 to x+15.
     */
    private void draw3DRect(int x, int y, int width, int height, Color c, Graphics g) {
        g.setColor(c);
        g.fillRect(x - width / 2, y - height / 2, width, height);
        g.setColor(Color.white);
        g.drawLine(x - width / 2, y - height / 2, x + width / 2, y - height / 2);
        g.drawLine(x - width / 2, y - height / 2, x - width / 2, y + height / 2);
        g.setColor(Color.black);
        g.drawLine(x - width / 2, y + height / 2, x + width / 2, y + height / 2);
        g.drawLine(x + width / 2, y - height / 2, x + width / 2, y + height / 2);
    }

    private void drawRect(int x, int y, int width, int height, Color c, Graphics g) {
        g.setColor(c);
        g.fillRect(x - width / 2, y - height / 2, width, height);
    }

    /**
     * Filled disc with a white outline. The black arc lies one pixel outside and runs 120 degrees
     * clockwise from 30 degrees, which shades the lower right.
     */
    private void drawCircle(int x, int y, int radius, Color c, Graphics g) {
        g.setColor(c);
        g.fillOval(x - radius, y - radius, 2 * radius, 2 * radius);
        g.setColor(Color.white);
        g.drawOval(x - radius, y - radius, 2 * radius, 2 * radius);
        g.setColor(Color.black);
        g.drawArc(x - radius - 1, y - radius - 1, 2 * radius + 2, 2 * radius + 2, 30, -120);
    }

    /**
     * A 7-pixel white ring with a 5-pixel black dot on top. On exit it leaves anti-aliasing off on
     * the shared graphics, so later helpers turn it back on themselves.
     */
    private void drawConnect(int x, int y, Graphics g) {

        int ringSize = 7, dotSize = 5;
        Graphics2D g2d = (Graphics2D) g;
        g2d.setStroke(new BasicStroke(1.0f));
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setPaint(Color.white);
        g.fillOval(x - ringSize / 2, y - ringSize / 2, ringSize, ringSize);
        g2d.setPaint(Color.black);
        g.fillOval(x - dotSize / 2, y - dotSize / 2, dotSize, dotSize);
        g2d.setStroke(new BasicStroke(1.0f));
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

    }

    /**
     * For any mode other than 1 or 2, only the white line is drawn.
     */
    private void drawWire(int x1, int y1, int x2, int y2, int mode, Graphics g) {
        g.setColor(Color.white);
        g.drawLine(x1, y1, x2, y2);
        if (mode == 1) {
            g.setColor(Color.black);
            g.drawLine(x1, y1 + 1, x2, y2 + 1);
        } else if (mode == 2) {
            g.setColor(Color.black);
            g.drawLine(x1 + 1, y1, x2 + 1, y2);
        }
    }

    /**
     * Maps xpos, a distance measured from the load, to a pixel: 0 lands on x[3] and lineLength
     * lands on xtr. With lineLength 2, xpos 0.5, x[3]=360 and xtr=70, the pixel is
     * 360-0.25*290=287. Outside 0 to lineLength nothing is drawn.
     */
    public void drawRef(Graphics g) {
        int tx1, ty1, tx2, ty2;
        if ((state.xpos <= state.lineLength) && (state.xpos >= 0.0)) {
            // The marker reaches 10 pixels beyond both wires.
            tx1 = (int) (x[3] - (state.xpos / state.lineLength) * (x[3] - xtr));
            ty1 = y[4] - 10;
            tx2 = tx1;
            ty2 = y[0] + 10;
            g.setColor(Color.green);
            g.drawLine(tx1, ty1, tx2, ty2);
        }
    }

    /**
     * For each enabled section, its distance d from the load gives a red line at tx1, which is the
     * load-side end. A white box covers distances d to d+0.25 between the wires. With lineLength
     * 2, d1 0.5 and the example layout, tx1=287, x1=251 and w1=36.
     */
    private void drawTransf(Graphics g) {

        int tx1, ty1, tx2, ty2, ty3;
        int x1, y1, w1, h1;
        int x2, y2;
        String tmp;
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        if (state.getDrawTransformer1()) {
            tx1 = (int) (x[3] - (state.d1 / state.lineLength) * (x[3] - xtr));
            ty1 = y[4] - 10;
            tx2 = tx1;
            ty2 = y[0] + 10;
            // ty3 sits just above the top wire, so the Zin arrows do not overlap the box that
            // starts at y[4].
            ty3 = ty1 + 1;
            g.setColor(Color.red);
            g.drawLine(tx1, ty1, tx2, ty2);

            // Left (generator-side) edge of the box, at distance d1+0.25.
            x1 = (int) (x[3] - ((state.d1 + 0.25) / state.lineLength) * (x[3] - xtr));

            y1 = y[4];
            // Truncated separately from x1 and tx1, so x1+w1 can differ from tx1 by one pixel.
            w1 = (int) ((0.25 / state.lineLength) * (x[3] - xtr));
            h1 = y[0] - y[4] - 1;
            // x2 and y2 place the red section labels near the box centre.
            x2 = x1 + w1 / 2 - 10;
            y2 = y1 + h1 / 2;
            g.setColor(Color.white);
            g.fillRect(x1, y1, w1, h1);

            g.setColor(Color.red);
            MaestroG.subscripterSanSym3("Z", "", "02", " ", "", g, 12, x2, y2);

            MaestroG.subscripterSymFirst3("\u03b5", "r", "2", "", g, 12, x2, y2 + 20);

            // display Z01 /er1 on the left hand side of the transformer
            g.setColor(Color.white);
            // Labels for the line on the generator side of the section.
            MaestroG.subscripter("Z", "01", " ", g, 12, x1 - 30, y2);
            g.setFont(TheFonts.serif12);
            MaestroG.subscripterSymFirst3("\u03b5", "r", "1", "", g, 12, x1 - 30, y2 + 20);

            // For section 1, the load-side labels and the Zin1 arrow appear only when the load has
            // a nonzero imaginary part.
            if (state.getZL().Imaginary() != 0.0) {
                g.setColor(Color.white);
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                MaestroG.subscripter("Z", "01", " ", g, 12, x1 + w1 + 5, y2);
                MaestroG.subscripterSymFirst3("\u03b5", "r", "1", "", g, 12, x1 + w1 + 5, y2 + 20);

                // put an arrow above the transformer for displaying Zin1
                g.setColor(Color.green);
                g.drawLine(tx1 - 10, ty3, tx1 + 5, ty3);
                MaestroG.drawArrow(tx1 + 5, ty3, 7, g);
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

                // Shows the real part of Zin1, rounded to 2 places.
                tmp = " = " + MaestroA.rounder(state.Zin1.Real(), 2);
                MaestroG.subscripterSanSym2("Z", "", tmp, " \u03a9", g, 12, tx1 - 35, ty3 - 8);
                g.setFont(TheFonts.sanSerif16);
            }

            // mark the transformer input with Zin
            if (state.getAtInput()) {
                // The arrow at the box's generator-side edge is labelled Zin, with the value from
                // getZ0old rounded to 2 places.
                g.setColor(Color.green);
                g.drawLine(x1 - 10, ty3, x1 + 5, ty3);
                MaestroG.drawArrow(x1 + 5, ty3, 7, g);
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                tmp = " = " + MaestroA.rounder(state.getZ0old(), 2);
                MaestroG.subscripterSanSym2("Z", "in", tmp, " \u03a9", g, 12, x1 - 60, ty3 - 8);
                g.setFont(TheFonts.sanSerif16);
            }
        }
        // Same geometry as section 1, using d2. Here the Zin2 arrow and the labels on both sides
        // are drawn unconditionally, and the load-side labels sit at x1+w1+20 rather than +5.
        if (state.getDrawTransformer2()) {
            tx1 = (int) (x[3] - (state.d2 / state.lineLength) * (x[3] - xtr));
            ty1 = y[4] - 10;
            tx2 = tx1;
            ty2 = y[0] + 10;
            ty3 = ty1 + 1;
            g.setColor(Color.red);
            g.drawLine(tx1, ty1, tx2, ty2);

            x1 = (int) (x[3] - ((state.d2 + 0.25) / state.lineLength) * (x[3] - xtr));

            y1 = y[4];
            w1 = (int) ((0.25 / state.lineLength) * (x[3] - xtr));
            h1 = y[0] - y[4] - 1;
            x2 = x1 + w1 / 2 - 10;
            y2 = y1 + h1 / 2;

            // put an arrow above the transformer for displaying Zin2
            g.setColor(Color.green);
            g.drawLine(tx1 - 10, ty3, tx1 + 5, ty3);
            MaestroG.drawArrow(tx1 + 5, ty3, 7, g);
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

            tmp = " = " + MaestroA.rounder(state.Zin2.Real(), 2);
            MaestroG.subscripterSanSym2("Z", "", tmp, " \u03a9", g, 12, tx1 - 30, ty3 - 8);

            g.setFont(TheFonts.sanSerif16);

            // mark the transformer input with Zin
            if (state.getAtInput()) {
                g.setColor(Color.green);
                g.drawLine(x1 - 10, ty3, x1 + 5, ty3);
                MaestroG.drawArrow(x1 + 5, ty3, 7, g);
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                tmp = " = " + MaestroA.rounder(state.getZ0old(), 2);
                MaestroG.subscripterSanSym2("Z", "in", tmp, " \u03a9", g, 12, x1 - 60, ty3 - 8);
                g.setFont(TheFonts.sanSerif16);
            }

            // The box fill comes after the arrows; they stay visible because they lie above y[4].
            g.setColor(Color.white);
            g.fillRect(x1, y1, w1, h1);

            g.setColor(Color.red);
            MaestroG.subscripterSanSym3("Z", "", "02", " ", "", g, 12, x2, y2);
            MaestroG.subscripterSymFirst3("\u03b5", "r", "2", "", g, 12, x2, y2 + 20);

            // display Z01 /er1 on both sides of the transformer
            g.setColor(Color.white);
            MaestroG.subscripter("Z", "01", " ", g, 12, x1 - 30, y2);
            g.setColor(Color.white);
            MaestroG.subscripter("Z", "01", " ", g, 12, x1 + w1 + 20, y2);
            MaestroG.subscripterSymFirst3("\u03b5", "r", "1", "", g, 12, x1 - 30, y2 + 20);
            MaestroG.subscripterSymFirst3("\u03b5", "r", "1", "", g, 12, x1 + w1 + 20, y2 + 20);
        }
    }

    /**
     * Axis runs 15 pixels below the bottom wire, with ticks at the line start x[2] and the zero
     * mark x[3]. The arrowhead sits at x[0], the generator end.
     */
    private void drawAxis(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int yaxis = y[0] + 15; // relative position along y

        g.setColor(Color.black);
        g.drawLine(x[4], yaxis, x[0], yaxis);
        g.drawLine(x[2], yaxis - 4, x[2], yaxis + 4);
        g.drawLine(x[3], yaxis - 4, x[3], yaxis + 4);
        // mark the x axis with an arrow at the left end
        MaestroG.drawArrow(x[0], yaxis, 8, g);

        g.setFont(TheFonts.sanSerif12);
        // These metrics come from sanSerif12 and are used only to place the labels one text height
        // below the axis.
        FontMetrics fm = g.getFontMetrics();
        g.setColor(Color.white);
        MaestroG.subscripterSerIT("l", "", "", g, 16, x[2], yaxis + fm.getHeight() + 3); // display l
        g.drawString("0", x[3] - 4, yaxis + fm.getHeight() + 3); // display 0
        MaestroG.subscripter("d", "", "", g, 12, x[0], yaxis + fm.getHeight() + 3); // display d

        // specify strings below drawing
        MaestroG.subscripterSerIT("l", "", "", g, 16, x[2], yaxis + fm.getHeight() + 3); // display l
        g.drawString("0", x[3] - 4, yaxis + fm.getHeight() + 3); // display 0
        MaestroG.subscripter("d", "", "", g, 12, x[0], yaxis + fm.getHeight() + 3); // display d
    }

    /**
     * Fills the text rows below the axis, using fixed offsets from the canvas height (55, 37 and
     * 20 pixels above the bottom) and from x[2] and x[3].
     */
    private void drawStrings(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int xz0, yz0, xzL0, yzL0; // Coor for Z0
        int xeps1, xeps2, yeps;
        int xzTR, yzTR;
        String temp; // temporary string

        g.setColor(Color.white);
        g.setFont(TheFonts.sanSerif12);

        xz0 = x[2] - 50;
        yz0 = getSize().height - 37;
        // getZ0old is shown rounded to 4 places here but to 2 places in the Zin labels.
        temp = " = " + MaestroA.rounder(state.getZ0old(), 4);
        MaestroG.subscripterSanSym2("Z", "01", temp, " \u03a9", g, 12, xz0, yz0);

        // display transformer impedance
        xzTR = (x[2] + x[3]) / 2 - 15;
        yzTR = getSize().height - 37;
        // When both sections are enabled, they share one position and the second label overwrites
        // the first.
        if (state.getDrawTransformer1()) {
            MaestroG.subscripterSanSym2("Z", "02", " = " + MaestroA.rounder(state.Z_transformer1, 4), " \u03a9", g, 12, xzTR, yzTR);
        }
        if (state.getDrawTransformer2()) {
            MaestroG.subscripterSanSym2("Z", "02", " = " + MaestroA.rounder(state.Z_transformer2, 4), " \u03a9", g, 12, xzTR, yzTR);
        }

        // display ZL on x[2] ... x[3]
        xzL0 = (x[2] + x[3]) / 2 - 15;
        yzL0 = getSize().height - 55;
        // An open circuit is recognised by a zero real part and an imaginary part of -2e140 or
        // less. A short circuit needs both parts to be exactly zero. Anything else is rounded to 4
        // places for each part.
        if ((Complex.Real(state.getZL()) == 0.0) && (Complex.Imaginary(state.getZL()) <= -2.0e+140)) {
            MaestroG.subscripter("Z", "L", " =         ( Open Circuit )", g, 12, xzL0, yzL0);
        } else if ((Complex.Real(state.getZL()) == 0.0) && (Complex.Imaginary(state.getZL()) == 0.0)) {
            MaestroG.subscripter("Z", "L", " = 0        ( Short Circuit )", g, 12, xzL0, yzL0);
        } else {
            // display ZL on xzL0, yzL0
            temp = new Complex(MaestroA.rounder(Complex.Real(state.getZL()), 4), MaestroA.rounder(Complex.Imaginary(state.getZL()), 4)) + "";
            MaestroG.subscripterSanSym2("Z", "L", " = " + temp, " \u03a9", g, 12, xzL0, yzL0);
        }

        // display frequency
        g.setColor(Color.white);
        int x0 = x[2] - 50;
        int x00 = x0 + 20;
        int y0 = getSize().height - 55;

        // Chooses the largest unit up to THz: 2.5e9 shows as 2.5 GHz, 3e15 still shows as 3000
        // THz, and any value below 1e3, including negative ones, shows in Hz.
        frequency = state.frequency;

        if (frequency < 1e+3) {
            double f_normalized = frequency / 1.0d;
            g.drawString("=  " + MaestroA.rounder(f_normalized, 6) + "   Hz", x00, y0);
        } else if ((frequency < 1e+6) && (frequency >= 1e+3)) {
            double f_normalized = frequency / 1.0e+3;
            g.drawString("=  " + MaestroA.rounder(f_normalized, 6) + "   kHz", x00, y0);
        } else if ((frequency < 1e+9) && (frequency >= 1e+6)) {
            double f_normalized = frequency / 1.0e+6;
            g.drawString("=  " + MaestroA.rounder(f_normalized, 6) + "   MHz", x00, y0);
        } else if ((frequency < 1e+12) && (frequency >= 1e+9)) {
            double f_normalized = frequency / 1.0e+9;
            g.drawString("=  " + MaestroA.rounder(f_normalized, 6) + "   GHz", x00, y0);
        } else if ((frequency < 1e+15) && (frequency >= 1e+12)) {
            double f_normalized = frequency / 1.0e+12;
            g.drawString("=  " + MaestroA.rounder(f_normalized, 6) + "   THz", x00, y0);
        } else {
            double f_normalized = frequency / 1.0e+12;
            g.drawString("=  " + MaestroA.rounder(f_normalized, 6) + "   THz", x00, y0);
        }
        // The italic f sits at x0, and the value text starts 20 pixels to its right.
        MaestroG.subscripterSerIT("  f", "", "", g, 12, x0, y0);

        // display epsilon_r1 and epsilon_r2
        xeps1 = x[2] - 50;
        xeps2 = (x[2] + x[3]) / 2 - 15;
        yeps = getSize().height - 20;
        MaestroG.subscripterSymFirst3("\u03b5", "r", "1", " = " + MaestroA.rounder(state.epsilon_r1, 4), g, 12, xeps1, yeps);
        MaestroG.subscripterSymFirst3("\u03b5", "r", "2", " = " + MaestroA.rounder(state.epsilon_r2, 4), g, 12, xeps2, yeps);

    }

    /**
     * Empty bodies are needed to satisfy MouseListener.
     */
    public void mouseClicked(MouseEvent evt) {
    }

    /**
     * Entering or leaving the canvas updates the flag and schedules a repaint, which redraws the
     * whole circuit.
     */
    public void mouseEntered(MouseEvent evt) {
        IsFocusOn = true;
        repaint();
    }

    public void mouseExited(MouseEvent evt) {
        IsFocusOn = false;
        repaint();
    }

    public void mousePressed(MouseEvent evt) {
    }

    public void mouseReleased(MouseEvent evt) {
    }
}
