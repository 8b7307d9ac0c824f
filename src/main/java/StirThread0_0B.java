// Show SWR circle, SWR line and load admittance on the Smith Chart after a short delay
class StirThread0_0B extends Thread {
	int i = 0;
	double dx;
	StateVars state;
	SmithPanel2 smithpanel2;
	CircuitCanvas circuitcanvas;
	ControlPanel controlpanel;
	
	StirThread0_0B(StateVars state, SmithPanel2 smithpanel2,
		CircuitCanvas circuitcanvas, ControlPanel controlpanel){
		
		// Constructor
		this.state = state;
		this.smithpanel2 = smithpanel2;
		this.circuitcanvas = circuitcanvas;
		this.controlpanel = controlpanel;		
		} // constructor
		
	public void run(){
		// The control panel stays disabled for the 400 ms delay.
		controlpanel.setEnabled(false);

		try{
			sleep(400);
			smithpanel2.set_swr_circle(true);
			smithpanel2.set_swr_line(true);
			smithpanel2.setYL(true);
			smithpanel2.sc.repaint();
			}
		catch(Exception e){
			}
		// Runs even if the sleep was interrupted, since the catch swallows it, so the panel is
		// always re-enabled.
		smithpanel2.sc.OverRide = false;
		controlpanel.setEnabled(true);
		} // run
		
	} // end StirThread
