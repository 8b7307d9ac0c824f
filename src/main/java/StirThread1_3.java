/**
 * Snaps the input to a real impedance equal to Z0 on the SmithPanel. run disables the control
 * panel and turns on the SWR line and circle. After the pause it stores the new Zin and Yin, hides
 * the SWR line and redraws the chart.
 */
class StirThread1_3 extends Thread{
StateVars state;
SmithPanel smithpanel;
CircuitCanvas circuitcanvas;
ControlPanel controlpanel;
int i=0;
double dx;
Complex startZin,startYin;

	StirThread1_3(StateVars state,SmithPanel smithpanel,
		CircuitCanvas circuitcanvas,ControlPanel controlpanel){
		this.state=state;
		this.smithpanel=smithpanel;
		this.circuitcanvas=circuitcanvas;
		this.controlpanel=controlpanel;
	}	

	/**
	 * After a 400 ms pause, sets Zin to Z0 and Yin to 1/Z0 as real values and redraws once.
	 */
	public void run(){

		controlpanel.setEnabled(false);

		smithpanel.sc.OverRide=true;
		smithpanel.set_swr_line(true);
		smithpanel.set_swr_circle(true);
		startZin=state.getZin();
		startYin=state.getYin();
		try{
			sleep(400);
			circuitcanvas.repaint();
			
			state.setZin(new Complex(1.*state.getZ0(),0));
			// 1./ keeps the reciprocal in floating point whatever numeric type getZ0 returns.
			state.setYin(new Complex(1./state.getZ0(),0));
			smithpanel.set_swr_line(false);
			smithpanel.set_swr_circle(true);
			smithpanel.setYin(state.getYin(),state.getZ0());
			smithpanel.setZin(state.getZin(),state.getZ0());
			smithpanel.sc.repaint();
		}catch(Exception e){}
		controlpanel.setEnabled(true);
		
	}
}
