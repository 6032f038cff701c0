/*
 * Image load listener that reports the outcome of one network request to the controller. The
 * factory starts the request on the controller up front and captures it in a callback that logs a
 * result code. Each load event then maps to a code. An atomic flag lets only the first event,
 * success or failure, report a definite result, and every later event reports inconclusive.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.common;

import bd.a_2;

import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.NetworkRequest;
import com.google.android.libraries.mapsplatform.localcontext.internal.NetworkRequestType;
import com.google.android.libraries.mapsplatform.localcontext.internal.ResultCodes;

import ed.q_2;

import java.util.concurrent.atomic.AtomicBoolean;

import td.e_2;

import ud.h_2;

/**
 * Image request listener that logs the result of a network request.
 *
 * <p>Only the first event reports success or failure; later events are logged as inconclusive.
 */
public final class ResourceLoadListener<T> implements e_2<T> {
  /**
   * Flips from true to false only once through compareAndSet, so even concurrent events cannot
   * both claim the first result.
   */
  private final AtomicBoolean firstEvent = new AtomicBoolean(true);
  private final ValueCallback callback;

  private ResourceLoadListener(ValueCallback callback) {
    this.callback = callback;
  }

  public static <T> ResourceLoadListener<T> create(
      NetworkRequestType requestType, LocalContextController2 controller) {
    // The request is started when the listener is created, before any load event arrives, and
    // every later result is logged against this same request.
    NetworkRequest request = controller.startNetworkRequest(requestType);
    return new ResourceLoadListener<>(
        resultCode -> {
          controller.logRequestResult(request, resultCode);
        });
  }

  @Override
  public final boolean onLoadFailed(
      q_2 e,
      Object model,
      h_2<T> target,
      boolean isFirstResource) {
    // Example: a failed load followed by a successful retry logs FAILURE, then INCONCLUSIVE.
    if (firstEvent.compareAndSet(true, false)) {
      callback.onResult(ResultCodes.FAILURE);
    } else {
      callback.onResult(ResultCodes.INCONCLUSIVE);
    }
    return false;
  }

  @Override
  public final boolean onResourceReady(
      T resource,
      Object model,
      h_2<T> target,
      a_2 dataSource,
      boolean isFirstResource) {
    // Example: a success reported twice for the same request logs SUCCESS once, then INCONCLUSIVE.
    if (firstEvent.compareAndSet(true, false)) {
      callback.onResult(ResultCodes.SUCCESS);
    } else {
      callback.onResult(ResultCodes.INCONCLUSIVE);
    }
    return false;
  }
}
