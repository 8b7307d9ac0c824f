import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Matching a load to a line with a quarter-wave transformer: two solutions worked step by step on
 * a Smith chart and a circuit, and the frequency response of both. main() is the applet's host.
 */
public class QuarterWaveMatching extends Applet implements ActionListener, ItemListener {

	StateVars state;
	TitlePanel titlepanel;
	InputPanel inputpanel;
	StepCanvas stepcanvas;
	CircuitCanvas circuitcanvas;
	SmithPanel2 smithpanel2;
	FrequencyCanvas frequencycanvas;
	ControlPanel controlpanel;
	Instructions instructions;

	public void init(){
		setLayout(null);
		state = new StateVars();
		// InputPanel and StepCanvas copy TheFonts fields when built, so the fonts come first.
		state.ttfFont = new Font("SansSerif",Font.PLAIN,12);
		state.italicFont = state.ttfFont.deriveFont(Font.ITALIC);
		TheFonts.setNewFonts(state.ttfFont,state.ttfFont,state.italicFont);

		// this_month is zero-based, magicmonth counts from 1.
		state.LicenseExpired = state.this_year > line.magicyear
			|| (state.this_year == line.magicyear && state.this_month+1 > line.magicmonth);
		if(state.LicenseExpired){
			Label notice = new Label("This program has expired.",Label.CENTER);
			notice.setFont(TheFonts.bold16);
			add(notice);
			notice.setBounds(0,0,1240,850);
			return;
			}

		state.ignition2();
		titlepanel = new TitlePanel(TheFonts.bold12,"Quarter-Wave Transformer Matching",
			"Smith Chart and Frequency Response",false);
		inputpanel = new InputPanel(state);
		stepcanvas = new StepCanvas(state);
		circuitcanvas = new CircuitCanvas(state);
		smithpanel2 = new SmithPanel2(state);
		frequencycanvas = new FrequencyCanvas(state);
		controlpanel = new ControlPanel(state,stepcanvas,circuitcanvas,smithpanel2);
		instructions = new Instructions(state);

		// The child added first is drawn on top, so the Instructions panel covers the rest.
		add(instructions);
		add(titlepanel);
		add(inputpanel);
		add(stepcanvas);
		add(controlpanel);
		add(smithpanel2);
		add(frequencycanvas);
		add(circuitcanvas);
		instructions.setBounds(240,150,760,450);
		titlepanel.setBounds(0,0,1240,45);
		inputpanel.setBounds(0,45,400,255);
		stepcanvas.setBounds(0,300,400,250);
		controlpanel.setBounds(0,550,400,50);
		smithpanel2.setBounds(400,45,440,555);
		frequencycanvas.setBounds(840,45,400,555);
		circuitcanvas.setBounds(0,600,1240,250);
		instructions.setVisible(false);

		// Registered after InputPanel's own listener, so the fields are written first.
		inputpanel.b1.addActionListener(this);
		inputpanel.ch1.addItemListener(this);
		inputpanel.ch2.addItemListener(this);
		controlpanel.binstructions.addActionListener(this);
		instructions.bclose.addActionListener(this);
		controlpanel.restart();
		}

	public void actionPerformed(ActionEvent evt){
		if(evt.getSource() == inputpanel.b1){
			state.ignition2();
			controlpanel.restart();
			frequencycanvas.repaint();
			}
		else if(evt.getSource() == controlpanel.binstructions)
			instructions.setVisible(true);
		else if(evt.getSource() == instructions.bclose)
			instructions.setVisible(false);
		}

	/**
	 * Display Line Admittance Yes/No: the chart is drawn afresh with or without the admittance.
	 */
	public void itemStateChanged(ItemEvent evt){
		smithpanel2.sc.OverRide = false;
		smithpanel2.sc.repaint();
		}

	public static void main(String[] args){
		Frame frame = new Frame("Quarter-Wave Transformer Matching");
		QuarterWaveMatching applet = new QuarterWaveMatching();
		applet.setPreferredSize(new Dimension(1240,850));
		frame.add(applet);
		applet.init();
		applet.start();
		frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){
				System.exit(0);
				}
			});
		frame.pack();
		frame.setVisible(true);
		}
	}
