package com.ralmelin.deadcityzombies.war;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
