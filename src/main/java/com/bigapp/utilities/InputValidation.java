/*
 * Requires the whole string to match Android's built-in email pattern.
 */
package com.bigapp.utilities;

import android.util.Patterns;

public class InputValidation {

	public static boolean isEmailValid(String email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}
}
