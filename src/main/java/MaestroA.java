/**
 * Number formatting for the displays.
 */
public class MaestroA {

	/**
	 * The value rounded to that many decimals, halves upward.
	 */
	public static double rounder(double value, int places){
		double scale = Math.pow(10.,places);
		return Math.floor(value*scale+0.5)/scale;
		}
	}
