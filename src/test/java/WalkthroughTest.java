/*
 * Works the applet's controls through AwtDriver and checks the resulting state and Smith chart.
 * Each test gets a new app with zero sleep, and the startup animation is joined. next() clicks
 * Next and waits for any animation the click starts, so assertions see its final frame. Chart
 * tests draw SmithChart into an image and read pixels. Centre and radius are fixed by draw, so a
 * normalised real impedance z lands (z-1)/(z+1)*200 pixels right of x = 220.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The controls as a user works them: steps, Start, Update, the options and Instructions. */
class WalkthroughTest {
    private QuarterWaveMatching app;
    private StateVars state;
    private SmithPanel2 chart;

    @BeforeEach
    void start() throws Exception {
        app = new QuarterWaveMatching();
        app.init();
        state = app.state;
        chart = app.smithpanel2;
        // Zero sleep lets animations finish quickly.
        state.setSleep(0);
        app.controlpanel.animation.join();
    }

    /**
     * A step without animation leaves the same thread in place; joining is done only when the
     * click replaced it.
     */
    private void next() throws Exception {
        Thread before = app.controlpanel.animation;
        AwtDriver.click(app.controlpanel.bnext);
        if (app.controlpanel.animation != before) app.controlpanel.animation.join();
    }

    private void assertPoint(double re, double im) {
        assertEquals(re, chart.zin.Real(), 1e-6);
        assertEquals(im, chart.zin.Imaginary(), 1e-6);
    }

    @Test
    void nextStepWalksBothSolutionsToTheSummary() throws Exception {
        // Two steps reach the first solution point Zin1 normalised to 50. The next steps add
        // transformer 1, renormalise to its impedance, move to the input and end matched at 1 +
        // j0. Step 7 clears solution 1, and step 8 starts solution 2 at position d2.
        next();
        next();
        assertPoint(state.Zin1.Real() / 50, 0);
        next();
        assertTrue(state.getDrawTransformer1() && !state.getDrawTransformer2());
        next();
        assertPoint(state.Zin1.Real() / state.Z_transformer1, 0);
        next();
        assertTrue(state.getAtInput());
        assertPoint(50 / state.Z_transformer1, 0);
        next();
        assertPoint(1, 0);
        assertEquals(1. / 50, state.getYin().Real(), 1e-12);
        next();
        assertFalse(state.getDrawTransformer1() || state.getAtInput());
        next();
        assertPoint(state.Zin2.Real() / 50, 0);
        assertEquals(state.d2, state.xpos, 1e-9);
        next();
        assertTrue(state.getDrawTransformer2() && !state.getDrawTransformer1());
        next();
        next();
        assertPoint(50 / state.Z_transformer2, 0);
        next();
        assertPoint(1, 0);
        assertEquals(1. / 50, state.getYin().Real(), 1e-12);
        // Step 13 is the summary showing both transformers.
        next();
        next();
        assertEquals(13, state.getStepNumber());
        assertTrue(state.getDrawTransformer1() && state.getDrawTransformer2());
    }

    @Test
    void previousStopsAtStepOneAndStartGoesBackToTheLoad() throws Exception {
        // After four Next clicks the step is 4, so Previous gives step 3. Four more Previous
        // clicks would pass below 1, but the step stops at 1.
        for (int i = 0; i < 4; i++) next();
        AwtDriver.click(app.controlpanel.bprevious);
        assertEquals(3, state.getStepNumber());
        assertPoint(state.Zin1.Real() / state.Z_transformer1, 0);
        for (int i = 0; i < 4; i++) AwtDriver.click(app.controlpanel.bprevious);
        assertEquals(1, state.getStepNumber());
        assertFalse(state.getDrawTransformer1());

        // Start goes to step 0 at the load. With Z0 = 50, the point 2 + j1.6 is the default load
        // 100 + j80 divided by 50. The SWR circle, line and load admittance are hidden at first
        // and appear only after the animation ends.
        AwtDriver.click(app.controlpanel.bstart);
        assertEquals(0, state.getStepNumber());
        assertEquals(0, state.xpos);
        assertPoint(2, 1.6);
        assertFalse(chart.swr_circle || chart.swr_line || chart.showYL);
        app.controlpanel.animation.join();
        assertTrue(chart.swr_circle && chart.swr_line && chart.showYL);
    }

    @Test
    void updateRecomputesForTheNewLoadFromStepZero() throws Exception {
        next();
        next();
        // The new load 25 - j30 normalises to 0.5 - j0.6, and the view returns to step 0.
        app.inputpanel.tf2_1.setText("25");
        app.inputpanel.tf2_2.setText("-30");
        app.inputpanel.tf_freq.setText("2e9");
        AwtDriver.click(app.inputpanel.b1);
        assertEquals(0.1, state.d1, 5e-5);
        assertEquals(0, state.getStepNumber());
        assertEquals(0.5, chart.zL.Real(), 1e-9);
        assertPoint(0.5, -0.6);

        // A negative resistance is not kept: the field is rewritten as "100.0", the state holds
        // 100 and the chart's zL becomes 100 / 50 = 2.
        app.inputpanel.tf2_1.setText("-5");
        AwtDriver.click(app.inputpanel.b1);
        assertEquals("100.0", app.inputpanel.tf2_1.getText());
        assertEquals(100, state.getZL().Real());
        assertEquals(2, chart.zL.Real(), 1e-9);

        // Text that is not a number leaves every value as it was, the fields before it too.
        app.inputpanel.tf1.setText("75");
        app.inputpanel.tf_freq.setText("1 GHz");
        AwtDriver.click(app.inputpanel.b1);
        assertEquals(50, state.getZ0());
        // The frequency keeps the 2e9 from the earlier Update.
        assertEquals(2e9, state.frequency);
    }

    @Test
    void instructionsOpenAndClose() {
        AwtDriver.click(app.controlpanel.binstructions);
        assertTrue(app.instructions.isVisible());
        AwtDriver.click(app.instructions.bclose);
        assertFalse(app.instructions.isVisible());
    }

    @Test
    void sliderSetsTheSleepBetweenFrames() {
        // Scrollbar.setValue fires no AdjustmentEvent, so the event is passed to the listener by
        // hand.
        app.inputpanel.slider.setValue(600);
        app.inputpanel.adjustmentValueChanged(new AdjustmentEvent(app.inputpanel.slider,
            AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 600));
        assertEquals(400, state.getSleep());
    }

    /** Draws the chart at the size the program gives it: centre (220, 220), radius 200. */
    private BufferedImage draw(BufferedImage image) {
        chart.sc.setSize(440, 555);
        chart.sc.drawChart(image.getGraphics());
        return image;
    }

    @Test
    void admittanceYesShowsTheAdmittanceOppositeTheLine() {
        BufferedImage image = new BufferedImage(440, 555, BufferedImage.TYPE_INT_RGB);
        // zin 150 over 50 gives z = 3, and (3-1)/(3+1) = 0.5 puts the point 100 pixels right, at x
        // = 320. With ch1 selected, the admittance is drawn in magenta 100 pixels left, at x =
        // 120.
        AwtDriver.select(app.inputpanel.ch1);
        chart.setZin(new Complex(150, 0), 50);
        assertEquals(Color.blue.getRGB(), draw(image).getRGB(320, 220));
        assertEquals(Color.magenta.getRGB(), image.getRGB(120, 220));

        // Selecting ch2 clears OverRide, and the redrawn image no longer has magenta at the
        // admittance spot.
        chart.sc.OverRide = true;
        AwtDriver.select(app.inputpanel.ch2);
        assertFalse(chart.sc.OverRide);
        assertNotEquals(Color.magenta.getRGB(), draw(image).getRGB(120, 220));
    }

    @Test
    void traceKeepsThePathOnlyWhileOverRideIsSet() throws Exception {
        BufferedImage image = new BufferedImage(440, 555, BufferedImage.TYPE_INT_RGB);
        // With the SWR line off, nothing else covers the centre pixel where a 50-ohm point lands.
        chart.set_swr_line(false);
        chart.setZin(new Complex(50, 0), 50);
        draw(image);
        chart.sc.OverRide = true;
        chart.setZin(new Complex(150, 0), 50);
        // With OverRide set, the old centre point stays blue after zin moves to x = 320; once
        // OverRide is cleared, the redraw removes it.
        assertEquals(Color.blue.getRGB(), draw(image).getRGB(220, 220));
        chart.sc.OverRide = false;
        assertNotEquals(Color.blue.getRGB(), draw(image).getRGB(220, 220));

        // Stepping with ch4 selected leaves OverRide off. After ch3 is selected, Previous followed
        // by Next turns it on.
        AwtDriver.select(app.inputpanel.ch4);
        for (int i = 0; i < 5; i++) next();
        assertFalse(chart.sc.OverRide);
        AwtDriver.select(app.inputpanel.ch3);
        AwtDriver.click(app.controlpanel.bprevious);
        next();
        assertTrue(chart.sc.OverRide);
    }
}
