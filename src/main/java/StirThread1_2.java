// Rotate Smith Chart at broadband input transformer
// animate rotate
class StirThread1_2 extends Thread {
	int i = 0;
	double dx;
	/**
	 * These are snapshots taken once at the start, so every frame rotates from the same starting
	 * point rather than from the previous frame.
	 */
	Complex startZin, startYin; 
	StateVars state;
	SmithPanel smithpanel;
	CircuitCanvas circuitcanvas;
	ControlPanel controlpanel;
	
	StirThread1_2(StateVars state, SmithPanel smithpanel,
		CircuitCanvas circuitcanvas, ControlPanel controlpanel){
		
		// Constructor
		this.state = state;
		this.smithpanel = smithpanel;
		this.circuitcanvas = circuitcanvas;
		this.controlpanel = controlpanel;		
		} // constructor
		
	public void run(){
		controlpanel.setEnabled(false);
// Init Zin, Yin		
		int skip = 18;
		// 18 steps of 0.25/18 wavelength sweep exactly a quarter wave, the default transformer
		// length.
		dx = 0.25/skip;
	// animate rotate
		if(state.IsTraceOn)
			smithpanel.sc.OverRide = true;
		else
			smithpanel.sc.OverRide = false;
		smithpanel.set_swr_line(true);
		smithpanel.set_swr_circle(true);
		startZin = state.getZin();
		startYin = state.getYin();
			while(i <= skip){
				try{
					// The rotation runs along the transformer section, using Z_transformer1 as the
					// line impedance.
					state.setYin(
						EMF.computeYinAt(startYin,state.Z_transformer1,i*dx,false)
						);
					state.setZin(
						EMF.computeZinAt(startZin,state.Z_transformer1,i*dx,true)
						);
					smithpanel.setYin(state.getYin(),state.Z_transformer1);
					// The offset d1 makes the displayed position continue from the first
					// transformer's location.
					smithpanel.setxpos( state.d1+i*dx );
					state.setxpos( state.d1+i*dx );
					smithpanel.sc.repaint();
					circuitcanvas.repaint();
					sleep(state.sleeptime);
					i++;
					if(state.IsTraceOn){
						if(i == 1)smithpanel.set_swr_line(false);
						}
					else{
						smithpanel.set_swr_line(true);
						}
					// AtInput is set when i reaches skip, so one more frame, at i = 18 (a full
					// 0.25), is still drawn before the loop ends.
					if( i == skip) {
						smithpanel.set_swr_line(true);
						state.setAtInput(true);
						}
					} // try
				catch(Exception e){
					}
				} // while(i <= skip)
		controlpanel.setEnabled(true);
		} // run
		
	} // end StirThread
