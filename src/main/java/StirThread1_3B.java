/**
 * Does the same snap to Z0 as the SmithPanel variant, but on a SmithPanel2. The control panel is
 * disabled and the SWR line and circle are turned on. After the pause Zin and Yin become real, the
 * SWR line is hidden and the chart is redrawn.
 */
class StirThread1_3B extends Thread{
StateVars state;
SmithPanel2 smithpanel2;
CircuitCanvas circuitcanvas;
ControlPanel controlpanel;
int i=0;
double dx;
Complex startZin,startYin;

	StirThread1_3B(StateVars state,SmithPanel2 smithpanel2,
		CircuitCanvas circuitcanvas,ControlPanel controlpanel){
		this.state=state;
		this.smithpanel2=smithpanel2;
		this.circuitcanvas=circuitcanvas;
		this.controlpanel=controlpanel;
	}	

	/**
	 * On SmithPanel2: after a 400 ms pause, sets Zin to Z0 and Yin to 1/Z0 as real values and
	 * redraws once.
	 */
	public void run(){

		controlpanel.setEnabled(false);

		smithpanel2.sc.OverRide=true;
		smithpanel2.set_swr_line(true);
		smithpanel2.set_swr_circle(true);
		startZin=state.getZin();
		startYin=state.getYin();
		try{
			sleep(400);
			circuitcanvas.repaint();
			
			state.setZin(new Complex(1.*state.getZ0(),0));
			state.setYin(new Complex(1./state.getZ0(),0));
			smithpanel2.set_swr_line(false);
			smithpanel2.set_swr_circle(true);
			smithpanel2.setYin(state.getYin(),state.getZ0());
			smithpanel2.setZin(state.getZin(),state.getZ0());
			smithpanel2.sc.repaint();
		}catch(Exception e){}
		// Also reached after any Exception in the body, because the empty catch swallows it.
		controlpanel.setEnabled(true);
		
	}
}
