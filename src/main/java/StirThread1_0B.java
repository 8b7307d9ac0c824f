// Rotate Smith Chart with animation
class StirThread1_0B extends Thread {
	int i = 0;
	double dx;
	StateVars state;
	SmithPanel2 smithpanel2;
	CircuitCanvas circuitcanvas;
	ControlPanel controlpanel;
	
	StirThread1_0B(StateVars state, SmithPanel2 smithpanel2,
		CircuitCanvas circuitcanvas, ControlPanel controlpanel){
		
		// Constructor
		this.state = state;
		this.smithpanel2 = smithpanel2;
		this.circuitcanvas = circuitcanvas;
		this.controlpanel = controlpanel;		
		} // constructor
		
	public void run(){

		controlpanel.setEnabled(false);
// Init Zin, Yin
		int skip = (int)(state.d1*144.0);
		// The frame count is d1*144 truncated, raised to at least 1. For example, d1 = 0.25 gives
		// 36 frames of about 0.00694 wavelength each.
		if(skip < 1) skip = 1;
		dx = state.d1/skip;
	// animate rotate
		if(state.IsTraceOn)
			smithpanel2.sc.OverRide = true;
		else
			smithpanel2.sc.OverRide = false;
		smithpanel2.set_swr_line(true);
		smithpanel2.set_swr_circle(true);
		// A load with no reactance skips the animation and simply places the input point at the
		// load.
		if( state.getZL().Imaginary() == 0.){
			state.setYin(state.getYL());
			state.setZin(state.getZL());
			smithpanel2.setYin(state.getYin(),state.getZ0());
			smithpanel2.setxpos(0.0);
			}
		else {
			// Frames use i = 0 to skip inclusive, so the final position equals d1. Each frame
			// recomputes Yin and Zin from the load, then repaints.
			while(i <= skip)
				{
				try{
					state.setYin(
						EMF.computeYinAt(state.getYL(),state.getZ0(),i*dx,false)
						);
					state.setZin(
						EMF.computeZinAt(state.getZL(),state.getZ0(),i*dx,true)
						);
					smithpanel2.setYin(state.getYin(),state.getZ0());
					smithpanel2.setxpos( i*dx );
					state.setxpos( i*dx );
					smithpanel2.sc.repaint();
					circuitcanvas.repaint();
					sleep(state.sleeptime);
					i++;
					if(state.IsTraceOn){
						// With tracing on, the SWR line is hidden after frame 0 and restored when
						// i reaches skip.
						if(i == 1)smithpanel2.set_swr_line(false);
						}
					else{
						smithpanel2.set_swr_line(true);
						}
					if( i == skip) smithpanel2.set_swr_line(true);
					} // try
				catch(Exception e){
					}
				} // while(i <= skip)
				// OverRide is reset only when the rotation actually ran.
				smithpanel2.sc.OverRide = false;
			} // else
		controlpanel.setEnabled(true);
		} // run
		
	} // end StirThread
