// Set Zin, Yin to the real parts at the first transformer and redraw the Smith Chart
class StirThread1_1 extends Thread {
	int i = 0;
	double dx;
	StateVars state;
	SmithPanel smithpanel;
	CircuitCanvas circuitcanvas;
	ControlPanel controlpanel;
	
	StirThread1_1(StateVars state, SmithPanel smithpanel,
		CircuitCanvas circuitcanvas, ControlPanel controlpanel){
		
		// Constructor
		this.state = state;
		this.smithpanel = smithpanel;
		this.circuitcanvas = circuitcanvas;
		this.controlpanel = controlpanel;		
		} // constructor
		
	public void run(){
	
		controlpanel.setEnabled(false);
		// OverRide is turned on here and not cleared in this thread.
		smithpanel.sc.OverRide = true;
		smithpanel.set_swr_line(true);
		smithpanel.set_swr_circle(true);
			try{
				sleep(400);
				// Zin becomes the real part of Zin1, and Yin the real part of 1/Zin1. For example,
				// Zin1 = 200 gives Yin = 0.005.
				state.setZin(new Complex(
					state.Zin1.Real(),
					0.
					) );
				state.setYin(new Complex(
					EMF.Inv(state.Zin1).Real(),
					0.
					) );
				smithpanel.sc.repaint();
				smithpanel.set_swr_line(true);
				smithpanel.set_swr_circle(true);
				// The panel receives both points with Z_transformer1 instead of Z0 as the
				// reference impedance.
				smithpanel.setYin(state.getYin(),state.Z_transformer1);
				smithpanel.setZin(state.getZin(),state.Z_transformer1);
				smithpanel.sc.repaint();
				}
			catch(Exception e){
				}
		controlpanel.setEnabled(true);
		} // run
		
	} // end StirThread
