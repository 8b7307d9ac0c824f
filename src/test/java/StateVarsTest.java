/*
 * Runs ignition2() on chosen loads and checks where each transformer sits, the real input
 * impedance there, the transformer impedances and the bands of the frequency scan.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The matching of StateVars.ignition2(), one load a branch of ignition(), and the scan. */
class StateVarsTest {

    private static StateVars match(double z0, double r, double x, double f, double er1, double er2) {
        StateVars s = new StateVars();
        s.setZ0(z0);
        s.setZL(r, x);
        s.frequency = f;
        s.epsilon_r1 = er1;
        s.epsilon_r2 = er2;
        s.ignition2();
        return s;
    }

    /**
     * Each Z_transformer is the geometric mean of Z0 and the real impedance found at its position,
     * d1 or d2 in wavelengths.
     */
    private static void assertMatch(StateVars s, double d1, double zd1, double z02, double d2, double zd2, double z02b) {
        assertEquals(d1, s.d1, 5e-5);
        assertEquals(zd1, s.Zin1.Real(), 5e-5);
        assertEquals(z02, s.Z_transformer1, 5e-5);
        assertEquals(d2, s.d2, 5e-5);
        assertEquals(zd2, s.Zin2.Real(), 5e-5);
        assertEquals(z02b, s.Z_transformer2, 5e-5);
    }

    @Test
    void inductiveLoadMatchesAtTheFirstMaximumThenTheMinimum() {
        StateVars s = match(50, 100, 80, 1e9, 1, 1);
        // 93.4582 = sqrt(50 * 174.6888), and 174.6888 * 14.3112 is about 2500 = 50^2, the two
        // positions being a quarter wave apart.
        assertMatch(s, 0.0416, 174.6888, 93.4582, 0.2916, 14.3112, 26.7499);
        // Point 500 of each curve is matched to within 1e-3; the second band, 0.946 to 1.052 GHz,
        // is narrower than the first.
        assertEquals(0, s.F_array[500], 1e-3);
        assertEquals(0, s.G_array[500], 1e-3);
        assertEquals(0.844e9, s.F1, 1);
        assertEquals(1.128e9, s.F2, 1);
        assertEquals(0.946e9, s.G1, 1);
        assertEquals(1.052e9, s.G2, 1);
        assertFalse(s.BigBand1 || s.BigBand2);
    }

    @Test
    void capacitiveLoadMatchesAtTheFirstMinimumThenTheMaximum() {
        // Zin1 below 50 puts the first position at a minimum, and 29.5049 = sqrt(50 * 17.4108).
        assertMatch(match(50, 25, -30, 2e9, 1, 1), 0.1, 17.4108, 29.5049, 0.35, 143.5892, 84.7317);
    }

    @Test
    void realLoadsMatchAtTheLoadAndAQuarterWaveAway() {
        StateVars above = match(50, 100, 0, 1e9, 1, 1);
        // A real load above Z0 is matched at d1 = 0 with sqrt(50 * 100) = 70.7107; a quarter wave
        // on, 2500 / 100 = 25.
        assertMatch(above, 0, 100, 70.7107, 0.25, 25, 35.3553);
        assertEquals(0.608e9, above.F1, 1);
        assertEquals(1.392e9, above.F2, 1);
        assertMatch(match(50, 25, 0, 1e9, 1, 1), 0, 25, 35.3553, 0.25, 100, 70.7107);

        // A load already matched stays under 0.2 to the top of the scan.
        StateVars matched = match(50, 50, 0, 1e9, 1, 1);
        assertTrue(matched.BigBand1 && matched.BigBand2);
        // The flags are cleared for the next load.
        matched.setZL(100, 80);
        matched.ignition2();
        assertFalse(matched.BigBand1 || matched.BigBand2);
    }

    @Test
    void permittivitiesSetTheLengthsInMeters() {
        StateVars s = match(75, 30, -40, 3e9, 2.2, 4);
        assertEquals(0.0868, s.d1, 5e-5);
        assertEquals(41.2306, s.Z_transformer1, 5e-5);
        assertEquals(0.3368, s.d2, 5e-5);
        assertEquals(136.4278, s.Z_transformer2, 5e-5);
        // At 3 GHz the free-space wavelength is 0.1 m, so a quarter wave in a permittivity of 4 is
        // 0.1 / 2 / 4 = 0.0125 m.
        assertEquals(0.0125, s.L2_meters, 5e-6);
        assertEquals(s.d1 * 0.1 / Math.sqrt(2.2), s.d1_meters, 1e-12);
    }

    @Test
    void loadsWithNoResistanceCannotBeMatched() {
        for (double x : new double[] {0, 50}) {
            StateVars s = match(50, 0, x, 1e9, 1, 1);
            // With r = 0, whether shorted or purely reactive, both transformer impedances come out
            // exactly zero.
            assertEquals(0, s.Z_transformer1);
            assertEquals(0, s.Z_transformer2);
        }
    }
}
