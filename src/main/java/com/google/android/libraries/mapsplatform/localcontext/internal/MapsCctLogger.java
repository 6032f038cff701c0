package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;

import rf.c_2;
import rf.f_2;

import tf.u_2;

/**
 * Sends metrics events through the CCT transport.
 */
final class MapsCctLogger {
  private final f_2 transport;

  /**
   * The transport runtime must be initialised with the context before c() is called on it in the
   * next statement.
   */
  MapsCctLogger(Context context) {
    u_2.f(context);
    this.transport =
        u_2.c()
            .g("cct")
            .b("GEO_PLACES_MOBILE", MobileEvent.Event.class, ProtoMessage::toByteArray);
  }

  /**
   * Sends the given {@link MobileEvent.Event} to CCT.
   *
   * @param event The event to send.
   */
  final void logEvent(MobileEvent.Event event) {
    this.transport.a(c_2.d(event));
  }
}
