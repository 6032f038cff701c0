/*
 * Delivers one MeasurementTask to its hit listeners, as a Runnable meant for the worker thread.
 * run first passes the task to the object its d() returns, then walks the service's f()
 * collection, and only then sends the task to the task's HitListener list.
 */
package analytics2;

import android.net.Uri;

import androidx.appcompat.app.f0_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import mh.Preconditions;

final class DeliveryRunnable implements Runnable {
  final MeasurementService service;
  final MeasurementTask task;

  DeliveryRunnable(MeasurementService service, MeasurementTask task) {
    this.service = service;
    this.task = task;
  }

  @Override
  public final void run() {
    this.task.d().a(this.task);
    // Any registered element would fail here.
    Iterator iterator = MeasurementService.f(this.service).iterator();
    if (iterator.hasNext()) {
      f0_2.a(iterator.next());
      throw null;
    }
    MeasurementTask task = this.task;
    Preconditions.i("deliver should be called from worker thread");
    Preconditions.b(task.m(), "Measurement must be submitted");
    List list = task.f();
    // Listeners are visited in list order, and only the first one for each Uri receives the task:
    // for listeners whose Uris are A, B, A, just the first two are called.
    if (!list.isEmpty()) {
      Set<Uri> hashSet = new HashSet<>();
      for (HitListener hitListener : (List<HitListener>) list) {
        Uri uri = hitListener.zzb();
        if (!hashSet.contains(uri)) {
          hashSet.add(uri);
          hitListener.a(task);
        }
      }
    }
  }
}
