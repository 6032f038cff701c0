/*
 * Wraps one shared LoadingSession in static methods: start begins it unless it is already running,
 * and stop, hide and dismiss all end it. Because every caller shares this single session, any one
 * stop ends loading for all of them.
 */
package app.helpers;

import tracking.LoadingSession;

public final class LoadingTracker {
    public static final LoadingTracker INSTANCE = new LoadingTracker();
    public static final int maxItems = 8;
    public static final LoadingSession globalSession = new LoadingSession("GLOBAL");

    private LoadingTracker() {
    }

    public static void endGlobalSession() {
        globalSession.stop();
    }

    public static void startGlobalSession() {
        LoadingSession session = globalSession;
        // Checking isRunning first keeps a repeated start call from restarting a session already
        // in progress.
        if (session.isRunning()) {
            return;
        }
        session.start();
    }

    public static void start() {
        startGlobalSession();
    }

    public static void stop() {
        endGlobalSession();
    }

    public static void hide() {
        endGlobalSession();
    }

    public static void dismiss() {
        endGlobalSession();
    }
}
