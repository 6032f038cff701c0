package app.helpers;

import tracking.LoadingSession;

public final class LoadingTracker {
    public static final LoadingTracker INSTANCE = new LoadingTracker();
    public static final int maxItems = 8;
    public static final LoadingSession globalSession = new LoadingSession("GLOBAL");

    private LoadingTracker() {
    }

    public final void endGlobalSession() {
        globalSession.stop();
    }

    /**
     * Idempotent: a running global session is left as is instead of being restarted.
     */
    public final void startGlobalSession() {
        LoadingSession session = globalSession;
        if (session.isRunning()) {
            return;
        }
        session.start();
    }
}
