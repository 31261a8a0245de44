package com.ixreto.pinsuini.data;

public class Statics {
	/** The backend's base address: the stand-in backend (stubs/backend) on this machine. */
	public static final String URL = "http://localhost:8089";
	public static final String LOG_PREF = "pensiuniFridman";
}
