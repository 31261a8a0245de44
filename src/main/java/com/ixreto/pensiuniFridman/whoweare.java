/*
 * Screen that uses the contact layout returned by getLayoutResource; onCreate runs the superclass
 * setup and then init.
 */
package com.ixreto.pensiuniFridman;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

public class whoweare extends BaseActivity implements OnClickListener{



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}
	
	
	private void init() {


	
	}


	@Override
	public void onClick(View v) {
		switch(v.getId()){

		}
	}


	@Override
	int getLayoutResource() {
		return R.layout.contact;
	}
	
	OnClickListener myfolderclick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
		}
	};

	OnClickListener pensionclick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
		}
	};

	OnClickListener contactusclick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
		}
	};

	OnClickListener calculatorsclick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
		}
	};
	
	OnClickListener whoareweclick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
		}
	};

	OnClickListener travelclick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
		}
	};
}
