/**
 * Runs the load-to-input sweep over length d2 on a SmithPanel2. It first plots ZL as both load and
 * input. After an 800 ms pause, each frame computes Yin and Zin at i*dx from YL and ZL with
 * reference Z0, moves the marker and repaints, spaced by state.sleeptime.
 */
class StirThread2_0B extends Thread{
StateVars state;
SmithPanel2 smithpanel2;
CircuitCanvas circuitcanvas;
ControlPanel controlpanel;	
int i=0;
double dx;

	StirThread2_0B(StateVars state,SmithPanel2 smithpanel2,
		CircuitCanvas circuitcanvas,ControlPanel controlpanel){
		this.state=state;
		this.smithpanel2=smithpanel2;
		this.circuitcanvas=circuitcanvas;
		this.controlpanel=controlpanel;
	}	

	public void run(){

		controlpanel.setEnabled(false);
		// For example, d2 0.1 gives Skip 14 and dx about 0.00714. Below 1/144 the product
		// truncates to 0, and the floor of 1 keeps dx equal to d2.
		int Skip=(int)(state.d2*144.);		
		if(Skip<1)Skip=1;
		dx=state.d2/Skip;
		smithpanel2.sc.OverRide=false;
		smithpanel2.setZL(state.getZL(),state.getZ0());
		smithpanel2.setZin(state.getZL(),state.getZ0());
		smithpanel2.sc.repaint();
		if(state.IsTraceOn){
			smithpanel2.sc.OverRide=true;
		}
		else{
			smithpanel2.sc.OverRide=false;
		}
		smithpanel2.set_swr_line(true);
		smithpanel2.set_swr_circle(true);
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
				
				smithpanel2.setYin(state.getYin(),state.getZ0());
				smithpanel2.setxpos(i*dx);
				state.setxpos(i*dx);
				smithpanel2.sc.repaint();

				circuitcanvas.repaint();
				sleep(state.sleeptime);
				++i;
				if (state.IsTraceOn){
					if (i==1){
						smithpanel2.set_swr_line(false);
					}
						
				}else{
					smithpanel2.set_swr_line(true);
				}
				if(i==Skip){
					smithpanel2.set_swr_line(true);
				}
			}catch(Exception e){}
		}
				
		smithpanel2.sc.OverRide=false;
		controlpanel.setEnabled(true);
		
	}
}
