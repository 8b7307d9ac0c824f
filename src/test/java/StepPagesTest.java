/*
 * Paints the step pages and the circuit into recorded graphics through AwtDriver and checks the
 * text they print for loads of both reactance signs and for the special loads. It also checks that
 * the circuit follows a resize. A last test checks how MaestroG.subSymsup lays out its pieces:
 * side by side, with subscripts lowered and superscripts raised in a smaller font.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The step pages, the circuit labels and the MaestroG pieces they are drawn with. */
class StepPagesTest {

    /**
     * The controlpanel animation thread is joined before the load is set, so that thread no longer
     * runs while the load changes; ignition2 is called after setZL so the pages are built for the
     * new load.
     */
    private static QuarterWaveMatching app(double r, double x) throws Exception {
        QuarterWaveMatching app = new QuarterWaveMatching();
        app.init();
        app.controlpanel.animation.join();
        app.state.setZL(r, x);
        app.state.ignition2();
        return app;
    }

    /**
     * The page shown depends only on the step number in the state, so the step is set first and
     * stepcanvas is then painted into a 400 by 250 recording.
     */
    private static String page(QuarterWaveMatching app, int step) {
        app.state.setStepNumber(step);
        return AwtDriver.text(AwtDriver.record(400, 250, app.stepcanvas::paint));
    }

    @Test
    void everyPagePaintsForBothSignsOfTheReactance() throws Exception {
        // x = 80 pairs with R = 100 and x = -30 with R = 25; the sign of x picks the wording and
        // numbers each page must contain.
        for (double x : new double[] {80, -30}) {
            QuarterWaveMatching app = app(x > 0 ? 100 : 25, x);
            for (int step = 0; step <= 13; step++)
                assertFalse(page(app, step).isBlank(), "step " + step);
            assertTrue(page(app, 0).contains(x > 0 ? "as an inductor" : "as a capacitor"));
            assertTrue(page(app, 2).contains(x > 0 ? "maximum position" : "minimum position"));
            assertTrue(page(app, 13).contains(x > 0 ? "174.6888" : "143.5892"));
        }
    }

    @Test
    void specialLoadsGetTheirOwnPages() throws Exception {
        // With the line impedance of 50, a 50 + j0 load is matched at once and a zero load is a
        // short, so both get their own page 1.
        assertTrue(page(app(50, 0), 1).contains("already matched"));
        assertTrue(page(app(0, 0), 1).contains("short circuit"));
        assertTrue(page(app(0, 50), 2).contains("purely imaginary"));
        assertTrue(page(app(100, 0), 2).contains("voltage maximum is located at the"));
        assertTrue(page(app(25, 0), 2).contains("voltage minimum is located at the"));
    }

    @Test
    void circuitPrintsTheLoadWithTheSignOfItsReactance() throws Exception {
        for (double x : new double[] {80, -30}) {
            QuarterWaveMatching app = app(100, x);
            String circuit = AwtDriver.text(AwtDriver.record(1240, 250, app.circuitcanvas::drawCircuit));
            assertTrue(circuit.contains(x > 0 ? " = 100.0 + j 80.0" : " = 100.0 - j 30.0"), circuit);
            assertTrue(circuit.contains("GHz"));
        }
    }

    @Test
    void circuitIsDrawnAtItsNewSizeAfterAResize() throws Exception {
        // frame.pack lays the applet out before its first paint at the old size.
        QuarterWaveMatching app = app(100, 80);
        Frame frame = new Frame();
        frame.add(app);
        frame.pack();
        try {
            BufferedImage screen = new BufferedImage(1240, 400, BufferedImage.TYPE_INT_RGB);
            app.circuitcanvas.paint(screen.getGraphics());
            app.circuitcanvas.setSize(1240, 400);
            app.circuitcanvas.paint(screen.getGraphics());
            // (1000, 395) lies below the old height, so it is gray only if the second paint used
            // the new 400-pixel height.
            assertEquals(Color.gray.getRGB(), screen.getRGB(1000, 395));
        } finally {
            frame.dispose();
        }
    }

    @Test
    void piecesRunLeftToRightWithSubsLoweredAndSupsRaised() {
        List<AwtDriver.Drawn> d = AwtDriver.record(400, 100, g -> {
            g.setFont(TheFonts.serif10);
            // Seven strings give seven pieces: "1" is a subscript and "3" a superscript. Size 14
            // and baseline 50 are checked against the recorded pieces below.
            MaestroG.subSymsup("d", "1", " = 2", "\u03bb", " x 10", "3", " km", g, 14, 10, 50);
            // The call must restore the font it was given.
            assertSame(TheFonts.serif10, g.getFont());
        });
        assertEquals(7, d.size());
        Graphics measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
        // Each piece must begin at the previous piece's x plus that piece's width in its own font.
        for (int i = 1; i < d.size(); i++) {
            AwtDriver.Drawn prev = d.get(i - 1);
            int width = measure.getFontMetrics(prev.font()).stringWidth(prev.text());
            assertEquals(prev.x() + width, d.get(i).x(), "piece " + i + " starts where the last ends");
        }
        assertEquals(50, d.get(0).y());
        assertTrue(d.get(1).y() > 50 && d.get(1).font().getSize() < 14);
        assertTrue(d.get(5).y() < 50 && d.get(5).font().getSize() < 14);
        // Piece 3, the lambda, returns to baseline 50 after the subscript.
        assertEquals(50, d.get(3).y());
    }
}
