/*
 * Future that reports a failed job before storing it: the service's uncaught-exception handler
 * gets the throwable if one is set, otherwise it is logged under GAv4 at error priority when that
 * level is enabled.
 */
package analytics2;

import android.util.Log;

import java.util.concurrent.FutureTask;

final class MeasurementFutureTask<T> extends FutureTask<T> {

  final MeasurementExecutor executor;

  MeasurementFutureTask(
      MeasurementExecutor executor,
      Runnable runnable,
      T result) {
    super(runnable, result);
    this.executor = executor;
  }

  @Override
  protected final void setException(Throwable t) {
    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = MeasurementService.e(executor.service);
    if (uncaughtExceptionHandler != null) {
      uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
    } else if (Log.isLoggable("GAv4", 6)) {
      Log.e("GAv4", "MeasurementExecutor: job failed with " + String.valueOf(t));
    }
    // Runs in every branch, so get() on this future still throws ExecutionException after the
    // failure has been reported.
    super.setException(t);
  }
}
