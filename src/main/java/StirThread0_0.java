// Show SWR circle, SWR line and load admittance on the Smith Chart after a short delay
class StirThread0_0 extends Thread {
	int i = 0;
	double dx;
	StateVars state;
	SmithPanel smithpanel;
	CircuitCanvas circuitcanvas;
	ControlPanel controlpanel;
	
	StirThread0_0(StateVars state, SmithPanel smithpanel,
		CircuitCanvas circuitcanvas, ControlPanel controlpanel){
		
		// Constructor
		this.state = state;
		this.smithpanel = smithpanel;
		this.circuitcanvas = circuitcanvas;
		this.controlpanel = controlpanel;		
		} // constructor
		
	public void run(){
		// The control panel stays disabled for the 400 ms delay.
		controlpanel.setEnabled(false);

		try{
			sleep(400);
			smithpanel.set_swr_circle(true);
			smithpanel.set_swr_line(true);
			smithpanel.setYL(true);
			smithpanel.sc.repaint();
			}
		catch(Exception e){
			}
		// Runs even if the sleep was interrupted, since the catch swallows it, so the panel is
		// always re-enabled.
		smithpanel.sc.OverRide = false;
		controlpanel.setEnabled(true);
		} // run
		
	} // end StirThread
