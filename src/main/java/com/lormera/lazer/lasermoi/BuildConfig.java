package com.lormera.lazer.lasermoi;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
