/**
 * Transmission-line formulas. Distances d are in wavelengths from the load toward the generator.
 */
public class EMF {

	public static Complex Inv(Complex z){
		return divide(new Complex(1.,0.),z);
		}

	/**
	 * (Z - Z0)/(Z + Z0).
	 */
	public static Complex computeGamma(Complex Z, double Z0){
		return divide(new Complex(Z.Real()-Z0,Z.Imaginary()),new Complex(Z.Real()+Z0,Z.Imaginary()));
		}

	/**
	 * With isImpedance false, Z is an admittance: (1/Z0 - Y)/(1/Z0 + Y).
	 */
	public static Complex computeGamma(Complex Z, double Z0, boolean isImpedance){
		if(isImpedance) return computeGamma(Z,Z0);
		Complex Gamma = computeGamma(new Complex(Z.Real()*Z0,Z.Imaginary()*Z0),1.);
		return new Complex(-Gamma.Real(),-Gamma.Imaginary());
		}

	/**
	 * Gamma * exp(-j 4 pi d).
	 */
	public static Complex computeGammaAt(Complex Gamma, double d){
		double angle = -4.*Math.PI*d;
		return multiply(Gamma,new Complex(Math.cos(angle),Math.sin(angle)));
		}

	/**
	 * With isGamma true, c is the load's reflection coefficient; with false, the load impedance.
	 */
	public static Complex computeZinAt(Complex c, double Z0, double d, boolean isGamma){
		Complex Gamma = computeGammaAt(isGamma ? c : computeGamma(c,Z0),d);
		Complex Z = divide(new Complex(1.+Gamma.Real(),Gamma.Imaginary()),new Complex(1.-Gamma.Real(),-Gamma.Imaginary()));
		return new Complex(Z.Real()*Z0,Z.Imaginary()*Z0);
		}

	/**
	 * With isGamma true, c is the load's reflection coefficient; with false, the load admittance.
	 */
	public static Complex computeYinAt(Complex c, double Z0, double d, boolean isGamma){
		return Inv(computeZinAt(isGamma ? c : computeGamma(c,Z0,false),Z0,d,true));
		}

	private static Complex multiply(Complex a, Complex b){
		return new Complex(a.Real()*b.Real()-a.Imaginary()*b.Imaginary(),a.Real()*b.Imaginary()+a.Imaginary()*b.Real());
		}

	private static Complex divide(Complex a, Complex b){
		double m = b.Real()*b.Real()+b.Imaginary()*b.Imaginary();
		return new Complex((a.Real()*b.Real()+a.Imaginary()*b.Imaginary())/m,(a.Imaginary()*b.Real()-a.Real()*b.Imaginary())/m);
		}
	}
