/*
 * Resets the running thread to default priority, then runs the wrapped task.
 */
package concurrent;

final class PriorityRunnable implements Runnable {
    private final Runnable delegate;

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // 0 equals Process.THREAD_PRIORITY_DEFAULT, applied to whichever thread calls run.
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
