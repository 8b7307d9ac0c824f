/**
 * Animates the input point across the section referenced to Z_transformer2. Starting from the Zin
 * and Yin captured at start, each of 19 frames computes values at i*dx, stores them, puts the
 * marker at d2+i*dx and repaints. Frames are spaced by state.sleeptime.
 */
class StirThread2_2 extends Thread{
StateVars state;
SmithPanel smithpanel;
CircuitCanvas circuitcanvas;
ControlPanel controlpanel;
int i=0;
double dx;
Complex startZin,startYin;

	StirThread2_2(StateVars state,SmithPanel smithpanel,
		CircuitCanvas circuitcanvas,ControlPanel controlpanel){
		this.state=state;
		this.smithpanel=smithpanel;
		this.circuitcanvas=circuitcanvas;
		this.controlpanel=controlpanel;
	}	

	public void run(){

		controlpanel.setEnabled(false);
		int Skip=18;
		// Skip 18 gives dx = 1/72, about 0.0139, so the marker moves from d2 to d2+0.25.
		dx = 1./4./Skip;
		if(state.IsTraceOn){
			smithpanel.sc.OverRide=true;
		}
		else{
			smithpanel.sc.OverRide=false;
		}
		smithpanel.set_swr_line(true);
		smithpanel.set_swr_circle(true);
		// The fixed start values keep each frame relative to the same point instead of the
		// previous frame.
		startZin=state.getZin();
		startYin=state.getYin();
		while(i<=Skip){
			try{	
		
				state.setYin(EMF.computeYinAt(
						startYin,
						state.Z_transformer2,i*dx,false));
	
				state.setZin(EMF.computeZinAt(
						startZin,
						state.Z_transformer2,i*dx,true));
				smithpanel.setYin(state.getYin(),state.Z_transformer2);
				smithpanel.setxpos(state.d2+i*dx);
				state.setxpos(state.d2+i*dx);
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
					state.setAtInput(true);
				}	
			}catch(Exception e){}
		}			
		controlpanel.setEnabled(true);
		
	}
}
