package com.zenvaza.fqtvmain;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
