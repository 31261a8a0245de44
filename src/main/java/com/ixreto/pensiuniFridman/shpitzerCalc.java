/*
 * Mortgage calculator screen. It reads the loan sum, the term in years and the yearly interest
 * percent from three fields, and shows the monthly payment cut to whole units and grouped with
 * commas. Every text change in those fields and every slider move calls domath, which re-parses
 * all three fields each time. The slider and the mortgage field mirror each other: slider moves
 * write plain digits into the field, and leaving the field with a positive number moves the
 * slider. Focusing an input clears it, and the offer button opens contactus.
 */
package com.ixreto.pensiuniFridman;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;

import java.text.DecimalFormat;

import supprt.view.TypeFaceEditText;

public class shpitzerCalc extends BaseActivity implements OnClickListener{

	ImageButton offer;
	/**
	 * monthPayment only receives output and gets no watcher here, so setting its text starts no
	 * recalculation.
	 */
	TypeFaceEditText  monthPayment   //monthly payment ( calculated field )
	,mortgage      //mortgae sum 
	,years         //years
	, interest     //interest percent (peirsom) 
	;
	SeekBar mortgageSlider;
	
	double sum=0;
	double yearsnum=0;
	double interestnum=0;
	double totalmounth=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		changetitle("מחשבון משכנתא");
		
	}
	
	private void init(){

		mortgage = (TypeFaceEditText)findViewById(R.id.mortgage);
		mortgageSlider   = (SeekBar)findViewById(R.id.mortgageSlider);
		
		years = (TypeFaceEditText)findViewById(R.id.years);
		interest = (TypeFaceEditText)findViewById(R.id.interest);
		monthPayment  = (TypeFaceEditText)findViewById(R.id.monthPayment);
		
		offer = (ImageButton)findViewById(R.id.offer);
		
		
		// Years and interest each get this watcher plus a second one added further down, so one
		// keystroke in either field runs domath twice.
		years.addTextChangedListener(new TextWatcher() {			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				domath();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		
		interest.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				domath();
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		
		
		years.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				// Clearing on focus fires the watchers, so the payment is recomputed at once with
				// an empty years field, which domath treats as one year.
				if(hasFocus)  {
					years.setText("");
				}else{
					makeAcoma((EditText)v);
				}
			}
		});

		interest.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					interest.setText("");
				}
			}
		});

		mortgage.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)  {
					mortgage.setText("");
				}else{

					try{
				// Only values from 1 to 1,000,000 are copied exactly. Larger ones pin the slider
				// at its maximum, and zero, negatives or unparsable text leave it unchanged.
				if(Integer.parseInt(mortgage.getText().toString())<=1000000 && Integer.parseInt(mortgage.getText().toString())>0 ){
							mortgageSlider.setProgress(Integer.parseInt(mortgage.getText().toString()));
					} else if(Integer.parseInt(mortgage.getText().toString())>1000000) {
						mortgageSlider.setProgress(1000000);
					} }
					      catch(Exception e){
					    	  
					      }
					
					// Runs after setProgress because the slider's listener rewrites the field with
					// plain digits; formatting last keeps the commas.
					makeAcoma((EditText)v);
				}
			}
		});

		years.addTextChangedListener(yearsWatcher);
		interest.addTextChangedListener(interestWatcher);
		
		mortgage.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				domath();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		mortgageSlider.setMax(1000000);
		mortgageSlider.setOnSeekBarChangeListener(seekbarchange);
		// Initial pass so the payment field shows a value before any input. Empty fields give
		// years 1 and sum 0, so it shows 0.
		domath();
		
		offer.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(shpitzerCalc.this , contactus.class);
				startActivity(i);
			}
		});
	}
	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		}
	}
	
	
	@Override
	int getLayoutResource() {
		return R.layout.shpitzer_calc;
	}
	
	
	/**
	 * Example: sum 100000, years 1 and interest 12 give T = 12 and R = 0.01, so 100000 × 0.01 / (1
	 * − 1.01^−12) ≈ 8884.9, shown as 8,884. With interest 0, a sum of 120000 over 10 years gives
	 * 120000 / 120 = 1000.
	 */
	public void domath(){
		try{
			yearsnum=Integer.parseInt(years.getText().toString());

		}
		catch(Exception e){
			// Empty or non-numeric years fall back to one year, that is twelve months.
			yearsnum=1;
		}


		try{
			// the mortgage field may hold thousands separators added by makeAcoma
			sum=Integer.parseInt(mortgage.getText().toString().replace(",", ""));

		}

		catch(Exception e){
			sum=0;
		}

		try{
			interestnum=Double.parseDouble(interest.getText().toString());

		}

		catch(Exception e){
			interestnum=0;
		}

		double T = yearsnum*12;
		double R = interestnum / 1200.0;
		// Without interest the formula is 0/0, and the sum is simply spread over the months.
		totalmounth=R == 0 ? sum / T : (sum * (R / (1 - (1 / Math.pow((1 + R), T)))));
		monthPayment.setText(""+(int)totalmounth);
		makeAcoma(monthPayment);
	}

	SeekBar.OnSeekBarChangeListener seekbarchange= new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		// Fires for user drags and for setProgress calls alike, since fromUser is not checked.
		// Writing the field here also runs the mortgage watcher.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			
			mortgage.setText(progress+"");
					sum =progress;
					domath();
		}
	};

	TextWatcher interestWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}

		@Override
		public void afterTextChanged(Editable s) {
			domath();
		} 
	};

	TextWatcher yearsWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			domath();
		} 
	};

	/**
	 * Keeps only the digits, so commas from an earlier pass are dropped before regrouping:
	 * "1234567" becomes "1,234,567", and text with no digits becomes "0".
	 */
	public void  makeAcoma(EditText v){
		String st = v.getText().toString();
		DecimalFormat formatter = new DecimalFormat("#,###,###");
		String s = st.replaceAll("\\D+", "");
		 
		double d = 0;
		try {
			d = Double.parseDouble(s);
		} catch (Exception e) {
		}
		st = formatter.format(d);

		v.setText(st);
	}
	
}
