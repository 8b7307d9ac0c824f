// Rotate Smith Chart with animation
class StirThread1_0 extends Thread {
	int i = 0;
	double dx;
	StateVars state;
	SmithPanel smithpanel;
	CircuitCanvas circuitcanvas;
	ControlPanel controlpanel;
	
	StirThread1_0(StateVars state, SmithPanel smithpanel,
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
		int skip = (int)(state.d1*144.0);
		// The frame count is d1*144 truncated, with at least one frame. For example, d1 = 0.125
		// gives 18 frames, each dx of about 0.00694 wavelength.
		if(skip < 1) skip = 1;
		dx = state.d1/skip;
	// animate rotate
		if(state.IsTraceOn)
			smithpanel.sc.OverRide = true;
		else
			smithpanel.sc.OverRide = false;
		smithpanel.set_swr_line(true);
		smithpanel.set_swr_circle(true);
		// For a purely resistive load there is nothing to rotate, so the input values are set to
		// the load values at position 0.
		if( state.getZL().Imaginary() == 0.){
			state.setYin(state.getYL());
			state.setZin(state.getZL());
			smithpanel.setYin(state.getYin(),state.getZ0());
			smithpanel.setxpos(0.0);
			}
		else {
			// i runs from 0 to skip inclusive, so the last frame sits exactly at d1. Each frame
			// pauses for sleeptime milliseconds.
			while(i <= skip)
				{
				try{
					state.setYin(
						EMF.computeYinAt(state.getYL(),state.getZ0(),i*dx,false)
						);
					state.setZin(
						EMF.computeZinAt(state.getZL(),state.getZ0(),i*dx,true)
						);
					smithpanel.setYin(state.getYin(),state.getZ0());
					smithpanel.setxpos( i*dx );
					state.setxpos( i*dx );
					smithpanel.sc.repaint();
					circuitcanvas.repaint();
					sleep(state.sleeptime);
					i++;
					if(state.IsTraceOn){
						// With tracing on, the SWR line is hidden after the first frame and shown
						// again once i reaches skip.
						if(i == 1)smithpanel.set_swr_line(false);
						}
					else{
						smithpanel.set_swr_line(true);
						}
					if( i == skip) smithpanel.set_swr_line(true);
					} // try
				catch(Exception e){
					}
				} // while(i <= skip)
				// OverRide is cleared only on the rotating path.
				smithpanel.sc.OverRide = false;
			} // else
		controlpanel.setEnabled(true);
		} // run
		
	} // end StirThread
