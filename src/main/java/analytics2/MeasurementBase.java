/*
 * Abstract base that holds a MeasurementService and one MeasurementTask, which the constructor
 * builds from this object and a TaskConfig. Subclasses supply process, and dispatch walks the
 * callbacks list.
 */
package analytics2;

import androidx.appcompat.app.f0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mh.Preconditions;
import rh.TaskConfig;

public abstract class MeasurementBase {
  private final MeasurementService config;
  protected final MeasurementTask task;
  private final List callbacks;

  protected MeasurementBase(MeasurementService config, TaskConfig taskConfig) {
    Preconditions.j(config);
    this.config = config;
    callbacks = new ArrayList<>();
    // The task receives this object before any subclass constructor has run, so subclass fields
    // are still unset while the task is built and while h() runs.
    MeasurementTask task = new MeasurementTask(this, taskConfig);
    task.h();
    this.task = task;
  }

  protected final MeasurementService getConfig() {
    return config;
  }

  protected abstract void process(MeasurementTask task);

  protected final void dispatch(MeasurementTask task) {
    // The list is never filled; any element would fail here.
    Iterator iterator = callbacks.iterator();
    if (iterator.hasNext()) {
      f0_2.a(iterator.next());
      throw null;
    }
  }
}
