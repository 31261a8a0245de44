/*
 * Robolectric tests of the two calculator screens. Each test sets fields or sliders and checks the
 * formatted result text. The expected figures match monthly payment and compound growth at a
 * twelfth of the yearly rate, and on both screens the offer button opens the contact form.
 */
package com.ixreto.pensiuniFridman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

	@Test
	public void mortgagePaymentFollowsTheFieldsAndTheSlider() {
		shpitzerCalc calc = Robolectric.buildActivity(shpitzerCalc.class).setup().get();
		MainMenuTest.assertTitle(calc, "מחשבון משכנתא");
		EditText mortgage = calc.findViewById(R.id.mortgage);
		TextView payment = calc.findViewById(R.id.monthPayment);
		mortgage.setText("100000");
		calc.<EditText>findViewById(R.id.years).setText("10");
		calc.<EditText>findViewById(R.id.interest).setText("6");
		// 100000 at 0.5% a month over 120 months gives a payment of about 1110.21, shown as 1,110.
		// Raising the sum to 200000 with the slider doubles it to 2,220.
		assertEquals("1,110", text(payment));
		SeekBar slider = calc.findViewById(R.id.mortgageSlider);
		slider.setProgress(200000);
		assertEquals("200000", text(mortgage));
		assertEquals("2,220", text(payment));
		// A value typed while the field has focus is expected to be formatted with separators, and
		// copied to the slider, once focus moves to another field.
		mortgage.requestFocus();
		mortgage.setText("250000");
		calc.findViewById(R.id.interest).requestFocus();
		assertEquals("250,000", text(mortgage));
		assertEquals(250000, slider.getProgress());
		calc.findViewById(R.id.offer).performClick();
		assertEquals(contactus.class.getName(), shadowOf(calc).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void mortgageWithNoYearsCountsOneYear() {
		shpitzerCalc calc = Robolectric.buildActivity(shpitzerCalc.class).setup().get();
		calc.<EditText>findViewById(R.id.mortgage).setText("12000");
		calc.<EditText>findViewById(R.id.interest).setText("12");
		// With years left empty one year is counted: 12000 at 1% a month over 12 months gives
		// about 1066.2.
		assertEquals("1,066", text(calc.findViewById(R.id.monthPayment)));
	}

	@Test
	public void mortgageWithoutInterestSpreadsTheSumOverTheMonths() {
		shpitzerCalc calc = Robolectric.buildActivity(shpitzerCalc.class).setup().get();
		calc.<EditText>findViewById(R.id.mortgage).setText("120000");
		calc.<EditText>findViewById(R.id.years).setText("10");
		// With no interest the sum is simply divided: 120000 over 120 months is 1000.
		assertEquals("1,000", text(calc.findViewById(R.id.monthPayment)));
	}

	@Test
	public void futureSumFollowsTheFieldsAndTheSliders() {
		futureCalc calc = Robolectric.buildActivity(futureCalc.class).setup().get();
		MainMenuTest.assertTitle(calc, "חסכון עתידי");
		TextView sum = calc.findViewById(R.id.monthPayment);
		calc.<EditText>findViewById(R.id.onepay).setText("10000");
		calc.<EditText>findViewById(R.id.yearlyInterest).setText("6");
		calc.<EditText>findViewById(R.id.years).setText("1");
		// 10000 compounded at 0.5% a month for 12 months is about 10616.78, shown as 10,616 with
		// the fraction dropped rather than rounded.
		assertEquals("10,616", text(sum));
		calc.<SeekBar>findViewById(R.id.sliderdeposit).setProgress(100);
		assertEquals("100", text(calc.findViewById(R.id.deposit)));
		// Deposits of 100 a month add about 1233.56, which is 100 times (1.005^12 − 1)/0.005,
		// giving 11,850. A one-time sum of 20000 then gives 21233.56 + 1233.56, shown as 22,467.
		assertEquals("11,850", text(sum));
		calc.<SeekBar>findViewById(R.id.slideronepay).setProgress(20000);
		assertEquals("20,000", text(calc.findViewById(R.id.onepay)));
		assertEquals("22,467", text(sum));
		calc.findViewById(R.id.offer).performClick();
		assertEquals(contactus.class.getName(), shadowOf(calc).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void futureSumWithoutInterestAddsTheDepositsUpAndCapsASumAtTheSlidersMax() {
		futureCalc calc = Robolectric.buildActivity(futureCalc.class).setup().get();
		calc.<EditText>findViewById(R.id.deposit).setText("100");
		calc.<EditText>findViewById(R.id.years).setText("2");
		// Without interest the deposits just add up: 100 a month for 24 months is 2,400.
		assertEquals("2,400", text(calc.findViewById(R.id.monthPayment)));
		EditText onepay = calc.findViewById(R.id.onepay);
		onepay.requestFocus();
		onepay.setText("5000000");
		calc.findViewById(R.id.years).requestFocus();
		// Once focus leaves the field, a one-time sum above the slider's maximum is capped at
		// 1,000,000 in both the slider and the field.
		assertEquals(1000000, calc.<SeekBar>findViewById(R.id.slideronepay).getProgress());
		assertEquals("1,000,000", text(onepay));
	}

	private static String text(TextView view) {
		return view.getText().toString();
	}
}
