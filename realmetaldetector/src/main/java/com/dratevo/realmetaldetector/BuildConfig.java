package com.dratevo.realmetaldetector;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
