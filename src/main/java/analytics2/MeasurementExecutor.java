/*
 * Single-thread executor for measurement work: tasks queue without bound behind one thread, and
 * newTaskFor wraps each submitted task so that its failure is reported through the service.
 */
package analytics2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class MeasurementExecutor extends ThreadPoolExecutor {
  final MeasurementService service;

  public MeasurementExecutor(MeasurementService service) {
    super(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue());
    this.service = service;
    this.setThreadFactory(new MeasurementThreadFactory());
    // Lets even the one core thread exit after a minute idle; the next submission makes the
    // factory create a new thread with the next number.
    this.allowCoreThreadTimeOut(true);
  }

  @Override
  protected final RunnableFuture newTaskFor(Runnable runnable, Object value) {
    return new MeasurementFutureTask(this, runnable, value);
  }
}
