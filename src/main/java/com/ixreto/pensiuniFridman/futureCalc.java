/*
 * Savings calculator. It takes a one-time sum, a monthly deposit, a number of years and a yearly
 * interest percent, and shows the future value in the monthPayment field. Every edit of the four
 * input fields and every move of the two seek bars calls domath. domath rereads all fields,
 * converts the rate to a monthly fraction and the years to months, then goes through constantsum
 * and onetime to write the result. Sum fields clear on focus and get thousands separators from
 * makeAcoma when focus leaves; domath strips those separators again before parsing. The offer text
 * opens the contact screen.
 */
package com.ixreto.pensiuniFridman;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.text.DecimalFormat;

import supprt.view.TypeFaceEditText;

public class futureCalc extends BaseActivity implements View.OnClickListener {
	TypeFaceEditText deposit, onepay, years, yearlyInterest, monthPayment;
	SeekBar slideronepay, sliderdeposit;
	TextView offer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		changetitle("חסכון עתידי");

	}

	private void init() {
		deposit = (TypeFaceEditText) findViewById(R.id.deposit);
		onepay = (TypeFaceEditText) findViewById(R.id.onepay);
		years = (TypeFaceEditText) findViewById(R.id.years);
		yearlyInterest = (TypeFaceEditText) findViewById(R.id.yearlyInterest);
		monthPayment = (TypeFaceEditText) findViewById(R.id.monthPayment);
		slideronepay = (SeekBar) findViewById(R.id.slideronepay);
		sliderdeposit = (SeekBar) findViewById(R.id.sliderdeposit);
		offer = (TextView) findViewById(R.id.offer);
		offer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(futureCalc.this, contactus.class);
				startActivity(i);

			}
		});
		deposit.addTextChangedListener(tw);
		// When focus leaves, a typed value from 1 to 1,000,000 moves the deposit seek bar to it,
		// and a larger value pins the bar at 1,000,000. Non-numeric text is ignored by the empty
		// catch.
		deposit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Clearing on focus also fires the TextWatcher, so the result is recomputed with
				// an empty deposit.
				if (hasFocus)
					((EditText) v).setText("");
				else {
					try {
						if (Integer.parseInt(((EditText) v).getText()
								.toString()) <= 1000000
								&& Integer.parseInt(((EditText) v).getText()
										.toString()) > 0)
							sliderdeposit
									.setProgress(Integer
											.parseInt(((EditText) v).getText()
													.toString()));
						else if (Integer.parseInt(((EditText) v).getText()
								.toString()) > 1000000)
							sliderdeposit.setProgress(1000000);
					} catch (Exception e) {
					}
					// Runs even when parsing failed, so the field always ends as grouped digits,
					// or "0" if it held none.
					makeAcoma(((EditText) v));
				}

			}
		});
		onepay.addTextChangedListener(tw);
		// Same rule as the deposit field, driving slideronepay instead.
		onepay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					((EditText) v).setText("");
				else {
					try {
						if (Integer.parseInt(((EditText) v).getText()
								.toString()) <= 1000000
								&& Integer.parseInt(((EditText) v).getText()
										.toString()) > 0)
							slideronepay.setProgress(Integer
									.parseInt(((EditText) v).getText()
											.toString()));
						else if (Integer.parseInt(((EditText) v).getText()
								.toString()) > 1000000)
							slideronepay.setProgress(1000000);
					} catch (Exception e) {
					}

					makeAcoma(((EditText) v));
				}

			}
		});
		years.addTextChangedListener(tw);
		years.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					((EditText) v).setText("");
				else {
					makeAcoma(((EditText) v));
				}

			}
		});
		yearlyInterest.addTextChangedListener(tw);
		// Only cleared on focus and never comma-formatted, so a value like 4.5 stays parseable in
		// domath.
		yearlyInterest.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					((EditText) v).setText("");
			}
		});
		sliderdeposit.setOnSeekBarChangeListener(depositseekbarchange);
		slideronepay.setOnSeekBarChangeListener(onepayseekbarchange);
		// Computes an initial result from whatever text the fields hold when the screen opens.
		domath();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}

	}

	@Override
	int getLayoutResource() {
		return R.layout.future_calc;
	}

	/**
	 * State shared by domath, constantsum and onetime. domath must set the monthly rate R_ribit
	 * and the month count N_numberOfMounthForRibit before either formula runs.
	 */
	double pv_currentsum = 0.0;
	double fv_futuresum = 0.0;
	double R_ribit = 0.0, N_numberOfMounthForRibit = 0.0;

	/**
	 * Grows the one-time sum by compound interest over N months and adds num, the deposit total
	 * already computed, then writes the whole-number part. Example: 1,000 at 0.005 for 120 months
	 * grows to about 1,819; adding a deposit total of 16,388 shows 18,207.
	 */
	public void onetime(double num) {
		fv_futuresum = pv_currentsum
				* Math.pow(1 + R_ribit, N_numberOfMounthForRibit);
		fv_futuresum += num;
		monthPayment.setText("" + (int) fv_futuresum);
		// monthPayment has no TextWatcher, so formatting it here does not start domath again.
		makeAcoma(monthPayment);
	}

	double P_contantSumForMounth = 0.0;

	/**
	 * Future value of equal monthly deposits, P/r·((1+r)^N−1). With P = 100, r = 0.005 and N = 120
	 * this is 20,000·0.8194 ≈ 16,388, which onetime then adds to the grown one-time sum. The
	 * zero-rate branch is needed because dividing by r = 0 would give NaN.
	 */
	public void constantsum() {
		// without interest the monthly deposits simply add up
		if (R_ribit == 0)
			fv_futuresum = P_contantSumForMounth * N_numberOfMounthForRibit;
		else
			fv_futuresum = P_contantSumForMounth
					/ R_ribit
					* (Math.pow((R_ribit + 1), (N_numberOfMounthForRibit)) - 1);
		onetime(fv_futuresum);
	}

	/**
	 * Parse failures and empty fields fall back to zero, so a result is always written. Non-digits
	 * are stripped from the sum and years fields, so "1,000" reads as 1000.
	 */
	public void domath() {
		try {
			pv_currentsum = Double.parseDouble(onepay.getText().toString()
					.replaceAll("\\D+", ""));
		} catch (Exception e) {
			pv_currentsum = 0;
		}
		try {
			String str = yearlyInterest.getText().toString();
			R_ribit = Double.parseDouble(str);
		} catch (Exception e) {
			R_ribit = 0;
		}
		// Yearly percent to monthly fraction: 6 becomes 0.06 / 12 = 0.005.
		R_ribit = (R_ribit / 100.0) / 12.0;
		try {
			N_numberOfMounthForRibit = Double.parseDouble(years.getText()
					.toString().replaceAll("\\D+", ""));
		} catch (Exception e) {
			N_numberOfMounthForRibit = 0;
		}
		N_numberOfMounthForRibit *= 12.0;
		// An empty deposit skips the annuity formula and shows only the grown one-time sum.
		if (deposit.getText().toString().equals("")) {
			P_contantSumForMounth = 0.0;
			onetime(0);
		} else {
			try {
				P_contantSumForMounth = Double.parseDouble(deposit.getText()
						.toString().replaceAll("\\D+", ""));

			} catch (Exception e) {
				P_contantSumForMounth = 0.0;
			}
			constantsum();
		}
	}

	/**
	 * Rewrites the field as digits grouped by thousands, so "1234567" becomes "1,234,567" and a
	 * field with no digits becomes "0". Its setText fires the field's TextWatcher, so on watched
	 * fields domath runs again.
	 */
	public void makeAcoma(EditText v) {
		String st = v.getText().toString();
		DecimalFormat formatter = new DecimalFormat("#,###,###");
		st = st.replaceAll("\\D+", "");
		double d = 0;
		try {
			d = Double.parseDouble(st);
		} catch (Exception e) {
		}
		st = formatter.format(d);
		v.setText(st);
	}

	/**
	 * Shared by the four input fields, so every change of text recomputes the result while typing.
	 */
	TextWatcher tw = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			domath();

		}
	};
	View.OnClickListener clickSubmit = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			domath();
		}
	};
	/**
	 * Setting the field's text here also fires the TextWatcher, so domath runs through it as well
	 * as through the explicit call.
	 */
	SeekBar.OnSeekBarChangeListener depositseekbarchange = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			deposit.setText("" + progress);
			makeAcoma(deposit);
			domath();
		}
	};
	/**
	 * Mirror of the deposit listener, writing the seek bar's progress into the one-time sum field.
	 */
	SeekBar.OnSeekBarChangeListener onepayseekbarchange = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			onepay.setText("" + progress);
			makeAcoma(onepay);
			domath();
		}
	};
}
