/**
 * Animates the input point across the section referenced to Z_transformer1. Each of 19 frames
 * computes Zin and Yin at distance i*dx from the starting values, stores them, moves the marker to
 * d1+i*dx and repaints. Frames are spaced by state.sleeptime, and the control panel stays disabled
 * throughout.
 */
class StirThread1_2B extends Thread{
StateVars state;
SmithPanel2 smithpanel2;
CircuitCanvas circuitcanvas;
ControlPanel controlpanel;
int i=0;
double dx;
Complex startZin,startYin;

	StirThread1_2B(StateVars state,SmithPanel2 smithpanel2,
		CircuitCanvas circuitcanvas,ControlPanel controlpanel){
		this.state=state;
		this.smithpanel2=smithpanel2;
		this.circuitcanvas=circuitcanvas;
		this.controlpanel=controlpanel;
	}	

	public void run(){

		controlpanel.setEnabled(false);
		int Skip=18;
		// With Skip 18, dx is 1/72, about 0.0139, so i from 0 to 18 spans 0.25 past d1.
		dx = 1./4./Skip;
		if(state.IsTraceOn){
			smithpanel2.sc.OverRide=true;
		}
		else{
			smithpanel2.sc.OverRide=false;
		}
		smithpanel2.set_swr_line(true);
		smithpanel2.set_swr_circle(true);
		// The start values are captured once, so every frame is computed from the same point
		// instead of compounding the previous frame's result.
		startZin=state.getZin();
		startYin=state.getYin();
		while(i<=Skip){
			try{	
		
				state.setYin(EMF.computeYinAt(
						startYin,
						state.Z_transformer1,i*dx,false));
	
				state.setZin(EMF.computeZinAt(
						startZin,
						state.Z_transformer1,i*dx,true));
				smithpanel2.setYin(state.getYin(),state.Z_transformer1);
				smithpanel2.setxpos(state.d1+i*dx);
				state.setxpos(state.d1+i*dx);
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
					state.setAtInput(true);
				}	
			}catch(Exception e){}
		}
				
		controlpanel.setEnabled(true);
		
	}
}
