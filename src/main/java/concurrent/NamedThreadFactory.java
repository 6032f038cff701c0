/*
 * Creates threads from the default factory that run their task through PriorityRunnable and all
 * carry the same fixed name.
 */
package concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.android.gms.common.internal.Preconditions;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    private final String name;

    public NamedThreadFactory(String str) {
        Preconditions.checkNotNull(str, "Name must not be null");
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(r, 0));
        // Unlike CountingThreadFactory, no index is appended, so every thread from one factory
        // shares this name.
        newThread.setName(this.name);
        return newThread;
    }
}
