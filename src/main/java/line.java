/**
 * Holds only two public static mutable ints, initially 2100 and 12.
 */
public class line {
    static public int magicyear = 2100;
    static public int magicmonth = 12;

    line() {
    }
}
