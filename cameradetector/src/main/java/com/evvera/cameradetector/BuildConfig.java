package com.evvera.cameradetector;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
