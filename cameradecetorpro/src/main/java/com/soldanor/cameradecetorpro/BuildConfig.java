package com.soldanor.cameradecetorpro;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
