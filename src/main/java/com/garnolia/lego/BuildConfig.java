package com.garnolia.lego;

public final class BuildConfig {
    public static final Boolean isDebug = false;
}
