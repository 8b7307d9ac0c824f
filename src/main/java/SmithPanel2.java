/**
 * The Smith chart whose load point can be set again, for a new load or a new walk from it.
 */
public class SmithPanel2 extends SmithPanel {

	SmithPanel2(StateVars state){
		super(state);
		}

	/**
	 * The load point becomes Z/Z0.
	 */
	public void setZL(Complex Z, double Z0){
		zL = new Complex(Z.Real()/Z0,Z.Imaginary()/Z0);
		}
	}
