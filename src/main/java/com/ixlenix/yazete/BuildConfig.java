package com.ixlenix.yazete;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
