package br.com.drarerio;

/**
 * Stands for the class the Android build generates; this build makes release builds only.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
