package com.ixreto.pensiuniFridman;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
