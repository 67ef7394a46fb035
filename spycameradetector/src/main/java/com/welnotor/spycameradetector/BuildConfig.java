package com.welnotor.spycameradetector;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
