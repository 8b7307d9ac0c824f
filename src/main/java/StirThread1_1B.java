// Set Zin, Yin to the real parts at the first transformer and redraw the Smith Chart
class StirThread1_1B extends Thread {
	int i = 0;
	double dx;
	StateVars state;
	SmithPanel2 smithpanel2;
	CircuitCanvas circuitcanvas;
	ControlPanel controlpanel;
	
	StirThread1_1B(StateVars state, SmithPanel2 smithpanel2,
		CircuitCanvas circuitcanvas, ControlPanel controlpanel){
		
		// Constructor
		this.state = state;
		this.smithpanel2 = smithpanel2;
		this.circuitcanvas = circuitcanvas;
		this.controlpanel = controlpanel;		
		} // constructor
		
	public void run(){
	
		controlpanel.setEnabled(false);
		// OverRide is set to true and left that way when this thread ends.
		smithpanel2.sc.OverRide = true;
		smithpanel2.set_swr_line(true);
		smithpanel2.set_swr_circle(true);
			try{
				sleep(400);
				// Any imaginary part of Zin1 is dropped. Yin is taken from the real part of
				// 1/Zin1, not from 1/Re(Zin1), so the two differ when Zin1 is not real.
				state.setZin(new Complex(
					state.Zin1.Real(),
					0.
					) );
				state.setYin(new Complex(
					EMF.Inv(state.Zin1).Real(),
					0.
					) );
				smithpanel2.sc.repaint();
				smithpanel2.set_swr_line(true);
				smithpanel2.set_swr_circle(true);
				// Z_transformer1 is passed to the panel as the reference impedance for both
				// points.
				smithpanel2.setYin(state.getYin(),state.Z_transformer1);
				smithpanel2.setZin(state.getZin(),state.Z_transformer1);
				smithpanel2.sc.repaint();
				}
			catch(Exception e){
				}
		controlpanel.setEnabled(true);
		} // run
		
	} // end StirThread
