import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Start, Previous Step, Next Step and Instructions. The step number in StateVars picks the page,
 * the chart animation and the circuit; the owner registers on the Instructions button.
 */
public class ControlPanel extends Panel implements ActionListener {
	private final static Color bgcolor = new Color(236,236,236);

	StateVars state;
	StepCanvas stepcanvas;
	CircuitCanvas circuitcanvas;
	SmithPanel2 smithpanel2;
	public Button bstart,bprevious,bnext,binstructions;
	Thread animation; // the chart animation started last

	ControlPanel(StateVars state, StepCanvas stepcanvas, CircuitCanvas circuitcanvas, SmithPanel2 smithpanel2){
		this.state = state;
		this.stepcanvas = stepcanvas;
		this.circuitcanvas = circuitcanvas;
		this.smithpanel2 = smithpanel2;
		setBackground(bgcolor);
		setLayout(new FlowLayout(FlowLayout.CENTER,8,8));
		setFont(TheFonts.sanSerif12);
		bstart = new Button("Start");
		bprevious = new Button("Previous Step");
		bnext = new Button("Next Step");
		binstructions = new Button("Instructions");
		add(bstart);
		add(bprevious);
		add(bnext);
		add(binstructions);
		bstart.addActionListener(this);
		bprevious.addActionListener(this);
		bnext.addActionListener(this);
		}

	public void actionPerformed(ActionEvent evt){
		if(evt.getSource() == bstart)
			restart();
		else if(evt.getSource() == bprevious){
			state.StepDecrement();
			showStep();
			}
		else if(evt.getSource() == bnext){
			state.StepIncrement();
			showStep();
			switch(state.getStepNumber()){
				case 2 : animate(new StirThread1_0B(state,smithpanel2,circuitcanvas,this)); break;
				case 4 : animate(new StirThread1_1B(state,smithpanel2,circuitcanvas,this)); break;
				case 5 : animate(new StirThread1_2B(state,smithpanel2,circuitcanvas,this)); break;
				case 6 : animate(new StirThread1_3B(state,smithpanel2,circuitcanvas,this)); break;
				case 8 : animate(new StirThread2_0B(state,smithpanel2,circuitcanvas,this)); break;
				case 10 : animate(new StirThread2_1B(state,smithpanel2,circuitcanvas,this)); break;
				case 11 : animate(new StirThread2_2B(state,smithpanel2,circuitcanvas,this)); break;
				case 12 : animate(new StirThread2_3B(state,smithpanel2,circuitcanvas,this)); break;
				default : break;
				}
			}
		}

	/**
	 * Step 0 for the load in StateVars: no transformer, the chart back at the load.
	 */
	public void restart(){
		state.setStepNumber(0);
		state.setxpos(0.);
		showStep();
		smithpanel2.sc.OverRide = false;
		smithpanel2.set_swr_circle(false);
		smithpanel2.set_swr_line(false);
		smithpanel2.setYL(false);
		smithpanel2.setZL(state.getZL(),state.getZ0());
		smithpanel2.setZin(state.getZL(),state.getZ0());
		smithpanel2.setxpos(0.);
		smithpanel2.sc.repaint();
		animate(new StirThread0_0B(state,smithpanel2,circuitcanvas,this));
		}

	/**
	 * The page and the circuit of the step reached. The Zin arrow shows once the input is reached;
	 * the threads of steps 5 and 11 set it when they get there.
	 */
	private void showStep(){
		int step = state.getStepNumber();
		state.setDrawTransformer1((step >= 3 && step <= 6) || step == 13);
		state.setDrawTransformer2(step >= 9);
		state.setAtInput(step == 6 || step == 12 || (state.getAtInput() && (step == 5 || step == 11)));
		stepcanvas.repaint();
		circuitcanvas.repaint();
		}

	private void animate(Thread t){
		animation = t;
		t.start();
		}
	}
