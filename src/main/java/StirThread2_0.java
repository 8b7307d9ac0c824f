/**
 * Animates moving from the load along a line of length d2. After an 800 ms pause, each frame
 * computes Yin and Zin at i*dx from YL and ZL with reference Z0, places the marker at i*dx and
 * repaints. Frames are spaced by state.sleeptime.
 */
class StirThread2_0 extends Thread{
StateVars state;
SmithPanel smithpanel;
CircuitCanvas circuitcanvas;
ControlPanel controlpanel;	
int i=0;
double dx;

	StirThread2_0(StateVars state,SmithPanel smithpanel,
		CircuitCanvas circuitcanvas,ControlPanel controlpanel){
		this.state=state;
		this.smithpanel=smithpanel;
		this.circuitcanvas=circuitcanvas;
		this.controlpanel=controlpanel;
	}	

	public void run(){

		controlpanel.setEnabled(false);
		// This gives about 144 frames per unit of d2, with at least one. For example, d2 0.1 gives
		// Skip 14 and dx about 0.00714. d2 0.005 truncates to 0 and is raised to 1, so dx stays
		// 0.005 instead of dividing by zero.
		int Skip=(int)(state.d2*144.);		
		if(Skip<1)Skip=1;
		dx=state.d2/Skip;
		smithpanel.sc.OverRide=false;
		if(state.IsTraceOn){
			smithpanel.sc.OverRide=true;
		}
		else{
			smithpanel.sc.OverRide=false;
		}
		smithpanel.set_swr_line(true);
		smithpanel.set_swr_circle(true);
		while(i<=Skip){
			try{
		
				if(i==0){
					sleep(800);
				}

				state.setYin(EMF.computeYinAt(
						state.getYL(),
						state.getZ0(),i*dx,false));
	
				
				state.setZin(EMF.computeZinAt(
						state.getZL(),
						state.getZ0(),i*dx,true));
				
				smithpanel.setYin(state.getYin(),state.getZ0());
				smithpanel.setxpos(i*dx);
				state.setxpos(i*dx);
				smithpanel.sc.repaint();

				circuitcanvas.repaint();
				sleep(state.sleeptime);
				++i;
				if (state.IsTraceOn){
					if (i==1){
						smithpanel.set_swr_line(false);
					}
						
				}else{
					smithpanel.set_swr_line(true);
				}
				if(i==Skip){
					smithpanel.set_swr_line(true);
				}
			}catch(Exception e){}
		}
				
		smithpanel.sc.OverRide=false;
		controlpanel.setEnabled(true);
		
	}
}
