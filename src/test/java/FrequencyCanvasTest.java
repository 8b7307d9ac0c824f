/*
 * Types a load and a frequency into the input panel, clicks Update and checks the band text the
 * frequency chart then draws.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The bands the frequency chart prints, after an Update through the program's InputPanel. */
class FrequencyCanvasTest {

    private static String bandsAfterUpdate(QuarterWaveMatching app, String r, String x, String f) {
        app.inputpanel.tf2_1.setText(r);
        app.inputpanel.tf2_2.setText(x);
        app.inputpanel.tf_freq.setText(f);
        // The click reaches InputPanel's listener and then the applet's, which reruns ignition2
        // and restart before the canvas is drawn into a recording Graphics.
        AwtDriver.click(app.inputpanel.b1);
        return AwtDriver.text(AwtDriver.record(400, 555, app.frequencycanvas::drawCanvas));
    }

    @Test
    void updateShowsTheBandsOfTheNewLoad() {
        QuarterWaveMatching app = new QuarterWaveMatching();
        app.init();
        String drawn = bandsAfterUpdate(app, "100", "0", "1e9");
        assertTrue(drawn.contains("First solution:  0.608 to 1.392 GHz"), drawn);
        assertTrue(drawn.contains("Second solution:  0.878 to 1.122 GHz"), drawn);
        assertFalse(drawn.contains("top of the scan"));

        drawn = bandsAfterUpdate(app, "50", "0", "2.5e6");
        assertTrue(drawn.contains("MHz"), drawn);
        // split with limit -1 yields one more piece than there are matches, so the line must
        // appear exactly twice, once per solution.
        assertEquals(2, drawn.split("under 0.2 up to the top of the scan", -1).length - 1, drawn);
    }
}
