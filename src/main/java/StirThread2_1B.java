/**
 * Runs on a SmithPanel2. After a 400 ms pause it sets Zin to the real part of Zin2 and Yin to the
 * real part of 1/Zin2, then redraws with Z_transformer2 as the reference.
 */
class StirThread2_1B extends Thread{
StateVars state;
SmithPanel2 smithpanel2;
CircuitCanvas circuitcanvas;
ControlPanel controlpanel;
int i=0;
double dx;

	StirThread2_1B(StateVars state,SmithPanel2 smithpanel2,
		CircuitCanvas circuitcanvas,ControlPanel controlpanel){
		this.state=state;
		this.smithpanel2=smithpanel2;
		this.circuitcanvas=circuitcanvas;
		this.controlpanel=controlpanel;
	}	

	public void run(){

		controlpanel.setEnabled(false);
		smithpanel2.sc.OverRide=true;
		// Repaints once before the pause, so the chart refreshes with OverRide already set.
		smithpanel2.sc.repaint();
		smithpanel2.set_swr_line(true);
		smithpanel2.set_swr_circle(true);
		try{
			sleep(400);
			
			state.setZin(new Complex(state.Zin2.Real(),0));
			state.setYin(new Complex(EMF.Inv(state.Zin2).Real(),0));
			smithpanel2.sc.repaint();
			smithpanel2.set_swr_line(true);
			smithpanel2.set_swr_circle(true);
			smithpanel2.setYin(state.getYin(),state.Z_transformer2);
			smithpanel2.setZin(state.getZin(),state.Z_transformer2);
			smithpanel2.sc.repaint();
		}catch(Exception e){}
		controlpanel.setEnabled(true);
		
	}
}
