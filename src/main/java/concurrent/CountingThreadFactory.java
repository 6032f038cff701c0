/*
 * Creates threads from the default factory. Each thread runs its task through PriorityRunnable and
 * is named with a fixed prefix plus a running index.
 */
package concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.common.internal.Preconditions;

public class CountingThreadFactory implements ThreadFactory {
    private final AtomicInteger counter = new AtomicInteger();
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    private final String name;

    public CountingThreadFactory(String str) {
        Preconditions.checkNotNull(str, "Name must not be null");
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(r, 0));
        // getAndIncrement gives each call a distinct index, even across threads; with name "io"
        // the first two threads are named "io[0]" and "io[1]".
        newThread.setName(this.name + "[" + this.counter.getAndIncrement() + "]");
        return newThread;
    }
}
