/**
 * After a 400 ms pause, replaces the input with the real parts of Zin2 and of its inverse. It then
 * redraws the SmithPanel with both values referenced to Z_transformer2, with the control panel
 * disabled meanwhile.
 */
class StirThread2_1 extends Thread{
StateVars state;
SmithPanel smithpanel;
CircuitCanvas circuitcanvas;
ControlPanel controlpanel;
int i=0;
double dx;

	StirThread2_1(StateVars state,SmithPanel smithpanel,
		CircuitCanvas circuitcanvas,ControlPanel controlpanel){
		this.state=state;
		this.smithpanel=smithpanel;
		this.circuitcanvas=circuitcanvas;
		this.controlpanel=controlpanel;
	}	

	public void run(){

		controlpanel.setEnabled(false);
		smithpanel.sc.OverRide=true;
		smithpanel.set_swr_line(true);
		smithpanel.set_swr_circle(true);
		try{
			sleep(400);
			
			state.setZin(new Complex(state.Zin2.Real(),0));
			// Yin takes the real part of 1/Zin2, not the reciprocal of the new Zin. The two differ
			// whenever Zin2 has a nonzero imaginary part.
			state.setYin(new Complex(EMF.Inv(state.Zin2).Real(),0));
			smithpanel.sc.repaint();
			smithpanel.set_swr_line(true);
			smithpanel.set_swr_circle(true);
			smithpanel.setYin(state.getYin(),state.Z_transformer2);
			smithpanel.setZin(state.getZin(),state.Z_transformer2);
			smithpanel.sc.repaint();
		}catch(Exception e){}
		controlpanel.setEnabled(true);
		
	}
}
