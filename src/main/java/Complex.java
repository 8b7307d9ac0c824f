/**
 * A complex number re + j im, changed in place by its setters.
 */
public class Complex {
	private double re,im;

	public Complex(double re, double im){
		this.re = re;
		this.im = im;
		}

	public Object clone(){
		return new Complex(re,im);
		}

	public double Real(){
		return re;
		}

	public double Imaginary(){
		return im;
		}

	public void setReal(double re){
		this.re = re;
		}

	public void setImaginary(double im){
		this.im = im;
		}

	/**
	 * The angle in (-pi, pi].
	 */
	public double Arg2(){
		return Math.atan2(im,re);
		}

	public static double Real(Complex c){
		return c.re;
		}

	public static double Imaginary(Complex c){
		return c.im;
		}

	public static double Magnitude(Complex c){
		return Math.hypot(c.re,c.im);
		}

	/**
	 * "a + j b" or "a - j b", the form the step pages write.
	 */
	public String toString(){
		return im < 0. ? re + " - j " + (-im) : re + " + j " + im;
		}
	}
