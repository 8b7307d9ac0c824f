/*
 * Builds the applet through init() and checks the default state and the layout, then that a past
 * expiry date leaves only the notice label.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Label;
import org.junit.jupiter.api.Test;

class QuarterWaveMatchingTest {

    @Test
    void initBuildsEveryPanelSideBySideForTheDefaultLoad() throws Exception {
        QuarterWaveMatching app = new QuarterWaveMatching();
        app.init();
        // restart() clears swr_circle, swr_line and showYL and starts the step-0 thread; joining
        // it lets the flags that thread leaves be asserted.
        app.controlpanel.animation.join();

        // These match what StateVarsTest expects for a 100 + j 80 load on a 50 line, and zin's
        // real part 2.0 is 100 / 50.
        assertEquals(0.0416, MaestroA.rounder(app.state.d1, 4));
        assertEquals(93.4582, MaestroA.rounder(app.state.Z_transformer1, 4));
        assertEquals(0, app.state.getStepNumber());
        assertTrue(app.smithpanel2.swr_circle && app.smithpanel2.swr_line && app.smithpanel2.showYL);
        assertEquals(2.0, app.smithpanel2.zin.Real(), 1e-9);
        assertFalse(app.instructions.isVisible());

        // Instructions is left out, as its bounds lie over the other panels.
        Component[] shown = {app.titlepanel, app.inputpanel, app.stepcanvas, app.controlpanel,
            app.smithpanel2, app.frequencycanvas, app.circuitcanvas};
        for (Component c : shown) {
            assertSame(app, c.getParent());
            for (Component other : shown)
                assertTrue(c == other || !c.getBounds().intersects(other.getBounds()), c + " covers " + other);
        }
    }

    @Test
    void anExpiredProgramShowsOnlyTheNotice() {
        int year = line.magicyear, month = line.magicmonth;
        try {
            // Any current year is past 2000, so init returns right after adding the notice and
            // never builds the input panel.
            line.magicyear = 2000;
            QuarterWaveMatching app = new QuarterWaveMatching();
            app.init();
            assertTrue(app.state.LicenseExpired);
            assertEquals(1, app.getComponentCount());
            assertInstanceOf(Label.class, app.getComponent(0));
            assertNull(app.inputpanel);

            // In the year itself, magicmonth (from 1) is the last month that runs.
            StateVars now = new StateVars();
            line.magicyear = now.this_year;
            // this_month + 1 > magicmonth is then false and the program runs; one month less makes
            // it expire.
            line.magicmonth = now.this_month + 1;
            app = new QuarterWaveMatching();
            app.init();
            assertFalse(app.state.LicenseExpired);
            line.magicmonth = now.this_month;
            app = new QuarterWaveMatching();
            app.init();
            assertTrue(app.state.LicenseExpired);
        } finally {
            line.magicyear = year;
            line.magicmonth = month;
        }
    }
}
