/*
 * Holds the shared state of a load-matching display: the load and line impedances, two candidate
 * quarter-wave transformer placements, animation settings and a 1001-point frequency sweep of the
 * reflection magnitude. The animation threads read and write it through the setters. ignition2 is
 * the entry point after the load changes. It derives YL and GammaL, then ignition picks the two
 * positions d1 and d2 and the transformer impedances, then scanfrequency sweeps both designs. That
 * order is required: ignition reads GammaL, and scanfrequency reads the metre lengths and
 * transformer impedances that ignition fills in. The setters are synchronized but the getters and
 * public fields are not.
 */
import java.awt.Font;
import java.util.GregorianCalendar;

public class StateVars {
	public Complex ZL;
	public Complex YL;
	public double Z0;
	public double Z0old;

	public Complex Zin;
	public Complex Yin;
	public Complex GammaL;
	/**
	 * Input impedances and reflection coefficients seen at the two candidate transformer
	 * positions; ignition fills them in.
	 */
	public Complex Zin1;
	public Complex Zin2;
	public Complex Gammain1;
	public Complex Gammain2;

	/**
	 * The step counter starts at 0. StepIncrement caps it at MaxSteps and StepDecrement floors it
	 * at 1.
	 */
	private int stepnumber;
	private int MaxSteps;
	public int sleeptime; // sleep time in milliseconds between Traveling wave lines
	public double xpos; // distance from load of Traveling Wave line

	public double lineLength = .9; // line length for Traveling-wave pattern
	public double d1,d2; // distances from load to the two transformers
	/**
	 * Candidate positions in wavelengths from the load; the reactive-load branches of ignition
	 * fold them to at most 0.5.
	 */
	public double dmax,dmin;
	public double Z_transformer1,Z_transformer2; // characteristic impedances of broadband transformers
	public boolean paintY;
	public boolean drawTransformer1,drawTransformer2;
	public boolean AtInput;
	public boolean IsTraceOn; 
	public boolean IsBig,LicenseExpired;
	public boolean BigBand1 = false, BigBand2 = false;
	public double frequency,frequency_minimum,frequency_maximum,
		delta_frequency,frequency_scan;
	/**
	 * scanfrequency sets these by walking outward from the sweep centre. They are the nearest
	 * points on each side where the reflection magnitude reaches 0.2.
	 */
	public double F1,F2,G1,G2;  // frequency points on frequency scan where F=0.2 or G=0.2
	public int fpos1,fpos2,gpos1,gpos2; // position (array index) of F,G=0.2 points in frequency scan
	public int scanpoint;
	public double epsilon_r1,epsilon_r2; // relative permittivities of the two lines
	public double wavelength1,wavelength2; // wavelengths in the two lines

	/**
	 * With the sweep set from 0 to 2*frequency, the centre index 500 lands on the design
	 * frequency.
	 */
	public static final int NPoints = 1001;
	public double t1,t2;
	public double d1_meters,d2_meters; // actual distance from load to transformer1,2 lines in meters
	public double L1,L2;  // line lengths of transformers in wavelength units
	public double L1_meters,L2_meters;  // line length in meters
	public double Bs1,Bs2;
	public double[] x_freq = new double[NPoints]; // frequency: X-axis
	public double[] F_array = new double[NPoints]; // F Y-axis parameter
	public double[] G_array = new double[NPoints]; // G Y-axis parameter

	private static final double epsilon0 = 8.8541878176e-12; // permittivity of space
	private static final double mu0 = 1.25663706144e-06;  // permeability of space
	private static final double light_velocity = 3.0e8; // speed of light    
	/**
	 * Clock and calendar values are captured once, when the object is constructed.
	 */
	public int this_month,today_week,this_year,this_hour,this_minute,today_month,today_year,this_zone,saving_time;
	GregorianCalendar Greg=new GregorianCalendar();
	public Font ttfFont,sanSerifFont,serifFont,symbolFont,italicFont;
		
	
// Constructor
	StateVars(){
		// Init state variables
		ZL = new Complex(100.,+80.);
		Z0 = 50.;
		Z0old = 50.;
		YL = EMF.Inv(ZL);
		Zin = (Complex)ZL.clone();
		Yin = (Complex)YL.clone();
		xpos = 0.;
		Z_transformer1 = 50.;
		Z_transformer2 = 50.;

		frequency = 1.0e9;
		frequency_minimum = 0.e9;
		frequency_maximum = 2.e9;
		frequency_scan = frequency;
		// 2e9/1000 gives 2e6 Hz per step, so indices 0 to 1000 cover 0 to 2 GHz inclusive.
		delta_frequency = (frequency_maximum - frequency_minimum)/1000.;
		epsilon_r1 = 1.0;  // air
		epsilon_r2 = 1.0;  // air
		// Wavelength is c/(sqrt(er)*f); for air at 1 GHz this is 3e8/1e9 = 0.3 m.
		wavelength1 = light_velocity/(Math.sqrt(epsilon_r1)*frequency);  
		wavelength2 = light_velocity/(Math.sqrt(epsilon_r2)*frequency);  

		L1 = 0.250;  // default broadband transformer lengths in wavelengths
		L2 = 0.250;
		
		sleeptime = 100;
		stepnumber = 0;
		MaxSteps = 13;
		paintY = false;
		drawTransformer1 = false;
		drawTransformer2 = false;
		AtInput = false;
		IsTraceOn = true;
		IsBig = false;
		
		this_month=Greg.get(GregorianCalendar.MONTH);
		today_week=Greg.get(GregorianCalendar.DAY_OF_WEEK);
		this_year=Greg.get(GregorianCalendar.YEAR);
		this_hour=Greg.get(GregorianCalendar.HOUR_OF_DAY);
		this_minute=Greg.get(GregorianCalendar.MINUTE);
		today_month=Greg.get(GregorianCalendar.DAY_OF_MONTH);
		today_year=Greg.get(GregorianCalendar.DAY_OF_YEAR);
		this_zone=Greg.get(GregorianCalendar.ZONE_OFFSET);
		saving_time=Greg.get(GregorianCalendar.DST_OFFSET);
		}

// Public methods
	public void ignition2(){
		// recalculate matching conditions when load changes
		YL = EMF.Inv(ZL);
		Zin = (Complex)ZL.clone();
		Yin = (Complex)YL.clone();

		// GammaL must be set before ignition, because the reactive-load branches take its angle.
		GammaL = EMF.computeGamma(ZL,Z0);

		ignition(); // initialize transformer lengths, positions
		// scanfrequency only ever sets these flags to true, so they must be cleared before each
		// rescan.
		BigBand1=false; // reset broadband flags before rescanning
		BigBand2=false;
		scanfrequency();
		} // ignition2

	public void ignition(){
		// Recalculate broadband transformer lengths, positions
		frequency_minimum = 0.;
		// Doubling the design frequency centres it in the sweep: x_freq[500] = 500*(2f/1000) = f.
		frequency_maximum = 2.0*frequency;
		delta_frequency = (frequency_maximum - frequency_minimum)/1000.;
		wavelength1 = light_velocity/(Math.sqrt(epsilon_r1)*frequency);  
		wavelength2 = light_velocity/(Math.sqrt(epsilon_r2)*frequency);  
		// Analytic strategies
		if(ZL.Real()>=Z0 && ZL.Imaginary()==0.){
			dmax = 0.0;
			dmin = 0.250;
			d1=dmax;
			d2=dmin;
			Zin1 = EMF.computeZinAt(GammaL,Z0,dmax,true);
			Zin2 = EMF.computeZinAt(GammaL,Z0,dmin,true);
			Gammain1 = EMF.computeGammaAt(GammaL,dmax);
			Gammain2 = EMF.computeGammaAt(GammaL,dmin);
			}
		else if(ZL.Real()<Z0 && ZL.Real()!=0. && ZL.Imaginary()==0.){
			dmin = 0.0;
			dmax = 0.250;
			d1=dmin;
			d2=dmax;
			Zin1 = EMF.computeZinAt(GammaL,Z0,dmin,true);
			Zin2 = EMF.computeZinAt(GammaL,Z0,dmax,true);
			Gammain1 = EMF.computeGammaAt(GammaL,dmin);
			Gammain2 = EMF.computeGammaAt(GammaL,dmax);
			}
		else if(ZL.Real()!=0. && ZL.Imaginary()>0.){
		    // The reflection phase turns by 4*pi per wavelength of travel, so arg/(4*pi) gives the
		    // distance at which it first reaches zero. For example, an arg of pi/2 gives dmax =
		    // 0.125 and dmin = 0.375. d1 and d2 are assigned before the folding loops, so they
		    // keep the unfolded values.
		    dmax = (float)(GammaL.Arg2()/(4.0*Math.PI));
			dmin = dmax + 0.250;
			d1=dmax;
			d2=dmin;
			while(dmax > 0.50) dmax = dmax - 0.50;
			while(dmin > 0.50) dmin = dmin - 0.50;
			Zin1 = EMF.computeZinAt(GammaL,Z0,dmax,true);
			Zin2 = EMF.computeZinAt(GammaL,Z0,dmin,true);
			Gammain1 = EMF.computeGammaAt(GammaL,dmax);
			Gammain2 = EMF.computeGammaAt(GammaL,dmin);
			}
		else if(ZL.Real()!=0. && ZL.Imaginary()<0.){
			// For a capacitive load, 0.5 and 0.25 are added to the angle term. For example, an arg
			// of -pi/2 gives dmax = 0.375 and dmin = 0.125, and d1 takes dmin.
			dmax = (float)(GammaL.Arg2()/(4.0*Math.PI)) + 0.50f;
			dmin = (float)(GammaL.Arg2()/(4.0*Math.PI)) + 0.25f;
			d1=dmin;
			d2=dmax;
			while(dmax > 0.50) dmax = dmax - 0.50;
			while(dmin > 0.50) dmin = dmin - 0.50;
			Zin1 = EMF.computeZinAt(GammaL,Z0,dmin,true);
			Zin2 = EMF.computeZinAt(GammaL,Z0,dmax,true);
			Gammain1 = EMF.computeGammaAt(GammaL,dmin);
			Gammain2 = EMF.computeGammaAt(GammaL,dmax);
			}
		else if(ZL.Real()==0.){
			dmax = (float)(GammaL.Arg2()/(4.0*Math.PI)) + 0.50f;
			dmin = (float)(GammaL.Arg2()/(4.0*Math.PI)) + 0.25f;
			d1=dmin;
			d2=dmax;
			while(dmax > 0.50) dmax = dmax - 0.50;
			while(dmin > 0.50) dmin = dmin - 0.50;
			Zin1 = new Complex(0.,0.);
			Zin2 = new Complex(0.,0.);
			Gammain1 = new Complex(0.,0.);
			Gammain2 = new Complex(0.,0.);
			}
		// Quarter-wave transformer impedance sqrt(R*Z0); for example, a real input of 200 with Z0
		// = 50 gives 100.
		Z_transformer1 = Math.sqrt(Complex.Real(Zin1)*Z0);
		Z_transformer2 = Math.sqrt(Complex.Real(Zin2)*Z0);
		// Distances to the transformers use the first line's wavelength, and transformer lengths
		// use the second's. For example, d1 = 0.125 with a 0.3 m wavelength gives 0.0375 m.
		d1_meters=d1*wavelength1;
		d2_meters=d2*wavelength1;
		L1_meters = L1*wavelength2;
		L2_meters = L2*wavelength2;
		}// ignition

	public void scanfrequency(){
		// scan frequency range from frequency_minimum to frequency_maximum
		int i,Nlim;
		// For a purely resistive load, ZL is used unchanged at every frequency.
		Complex ZL_freq = ZL;
		double d1new,d2new,wavelen1,wavelen2,L1new,L2new;
		Complex Z1,Z2,Zinput1,Zinput2;
		F1=frequency;
		F2=frequency;
		fpos1=(NPoints-1)/2;
		fpos2=(NPoints-1)/2;
		for(i=0; i<NPoints; i++)
			x_freq[i] = frequency_minimum + i*delta_frequency;
		// The loop starts at index 1 because x_freq[0] is 0 when the sweep starts at 0, which
		// would divide by zero in the wavelength. Index 0 is copied from index 1 afterwards.
		for(i=1; i<NPoints; i++){
			wavelen1 = light_velocity/(Math.sqrt(epsilon_r1)*x_freq[i]);
			wavelen2 = light_velocity/(Math.sqrt(epsilon_r2)*x_freq[i]);
			// Inductive reactance grows with frequency and capacitive reactance shrinks. For
			// example, X = 80 at 1 GHz becomes 120 at 1.5 GHz, while X = -80 becomes about -53.3.
			if(Complex.Imaginary(ZL)>0.0) {
				ZL_freq = new Complex(Complex.Real(ZL), Complex.Imaginary(ZL)*x_freq[i]/frequency);
				}
			else if(Complex.Imaginary(ZL)<0.) {
				ZL_freq = new Complex(Complex.Real(ZL), Complex.Imaginary(ZL)*frequency/x_freq[i]);
				}
			d1new=d1_meters/wavelen1;
			d2new=d2_meters/wavelen1;
			L1new=L1_meters/wavelen2;
			L2new=L2_meters/wavelen2;
			// The load is first moved along the Z0 line to each position, then through a
			// transformer section of its own impedance and scaled length.
			Z1 = EMF.computeZinAt(ZL_freq,Z0,d1new,false);
			Z2 = EMF.computeZinAt(ZL_freq,Z0,d2new,false);
			Zinput1 = EMF.computeZinAt(Z1,Z_transformer1,L1new,false);
			Zinput2 = EMF.computeZinAt(Z2,Z_transformer2,L2new,false);			
			// F and G are the reflection magnitudes against Z0 at the input of the first and
			// second design.
			F_array[i]=Complex.Magnitude(EMF.computeGamma(Zinput1,Z0,true));
			G_array[i]=Complex.Magnitude(EMF.computeGamma(Zinput2,Z0,true));
			} // for i
		F_array[0] = F_array[1];
		G_array[0] = G_array[1];
		Nlim=(NPoints-1)/2;
		// Find F1,F2 points
		for (i=1; i<Nlim; i++){
			F1=x_freq[Nlim-i];
			fpos1=Nlim-i;
			if(F_array[Nlim-i] >= 0.20)break;
			}
		for (i=1; i<Nlim; i++){
			F2=x_freq[Nlim+i];
			fpos2=Nlim+i;
			if(F_array[Nlim+i] >= 0.20)break;
			}
		// Find G1,G2 points
		for (i=1; i<Nlim; i++){
			G1=x_freq[Nlim-i];
			gpos1=Nlim-i;
			if(G_array[Nlim-i] >= 0.20)break;
			}
		for (i=1; i<Nlim; i++){
			G2=x_freq[Nlim+i];
			gpos2=Nlim+i;
			if(G_array[Nlim+i] >= 0.20)break;
			}
		// A design counts as broadband when its reflection is still below 0.2 at the top of the
		// sweep, at twice the design frequency.
		if(F_array[NPoints-1] < .20) BigBand1 = true;
		if(G_array[NPoints-1] < .20) BigBand2 = true;
		} // scanfrequency	
	
	public synchronized void setxpos(double xpos){
		this.xpos = xpos;	
		}
	
	public synchronized void setZL(Complex ZL){
		this.ZL = ZL;	
		}

	/**
	 * This changes the parts of the existing ZL object instead of assigning a new reference.
	 */
	public synchronized void setZL(double Zreal, double Zimag){
		( this.ZL ).setReal(Zreal);
		( this.ZL ).setImaginary(Zimag);
		}
	
	public synchronized void setZin(Complex Zin){
		this.Zin = Zin;	
		}

	public Complex getZin(){
		return this.Zin;	
		}
	
	public synchronized void setYin(Complex Yin){
		this.Yin = Yin;	
		}

	public Complex getYin(){
		return this.Yin;	
		}
	
	public Complex getZL(){
		return this.ZL;	
		}
	
	public Complex getYL(){
		return this.YL;	
		}

	public synchronized void setPaintY(boolean x){
		paintY = x;	
		}

	public boolean getPaintY(){
		return paintY;	
		}
		
	public synchronized void setZ0(double Z0){
		this.Z0 = Z0;	
		}
		
	public synchronized void setZ0old(double Z0){
		this.Z0old = Z0;	
		}
		
	public synchronized void setSleep(int x){
		sleeptime = x;	
		}
		
	public int getSleep(){
		return sleeptime;	
		}
		
	public synchronized void setDrawTransformer1(boolean x){
		drawTransformer1 = x;	
		}
		
	public boolean getDrawTransformer1(){
		return drawTransformer1;	
		}
		
	public synchronized void setDrawTransformer2(boolean x){
		drawTransformer2 = x;	
		}
		
	public boolean getDrawTransformer2(){
		return drawTransformer2;	
		}
		
	public synchronized void setAtInput(boolean x){
		AtInput = x;	
		}
		
	public boolean getAtInput(){
		return AtInput;	
		}

	public boolean getTrace(){
		return IsTraceOn;	
		}		

	public synchronized void setTrace(boolean x){
		IsTraceOn = x;	
		}		

	public double getZ0(){
		return Z0;	
		}
		
	public double getZ0old(){
		return Z0old;	
		}
		
	public int getStepNumber(){
		return stepnumber;	
		}
		
	public synchronized void setStepNumber(int stepnumber){
		 this.stepnumber = stepnumber;	
		 }
		 
	/**
	 * Counts up but never past MaxSteps, which is 13.
	 */
	public synchronized void StepIncrement(){
		stepnumber++;
		if(stepnumber > MaxSteps)stepnumber = MaxSteps;
		}
		
	/**
	 * Counts down but never below 1, so a decrement never brings the counter back to its starting
	 * 0.
	 */
	public synchronized void StepDecrement(){
		stepnumber--;
		if(stepnumber < 1 )stepnumber = 1;
		}
	
	}
