package com.welritia.coches;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
