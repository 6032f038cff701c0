/*
 * Names each new thread from a counter shared by all factory instances, so threads come out as
 * measurement-1, measurement-2 and so on, even across executors.
 */
package analytics2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class MeasurementThreadFactory implements ThreadFactory {
  final private static AtomicInteger threadCount = new AtomicInteger();

  @Override
  public final Thread newThread(Runnable runnable) {
    String name = "measurement-" + threadCount.incrementAndGet();
    return new MeasurementThread(runnable, name);
  }
}
