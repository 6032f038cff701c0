/*
 * Gathers one logged event in three builders, one for the event, one for its client info and one
 * for the visit, and hands the finished event to a MapsCctLogger. Setters may be chained in any
 * order because each only writes into one of these builders; nothing is attached to the event
 * until send. Setters that take a place, place id, configuration or client profile skip null
 * input, leaving that field unset.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import java.util.concurrent.TimeUnit;

/**
 * Builder for {@link MobileEvent.Event} messages.
 */
final class EventBuilder {
  /**
   * Holds the top-level event fields; the client info and the visit are merged into it only in
   * send.
   */
  private final MobileEvent.Event.Builder eventBuilder;
  private final MobileEvent.ClientInfo.Builder clientInfoBuilder;
  private final VisitEvent.Visit.Builder visitBuilder;
  private final MapsCctLogger logger;

  EventBuilder(MapsCctLogger logger) {
    this.logger = logger;
    this.eventBuilder = MobileEvent.Event.newBuilder();
    // Every event from this builder reports the MOBILE_DISCOVERY_ANDROID platform.
    this.clientInfoBuilder =
        MobileEvent.ClientInfo.newBuilder().setPlatform(MobileEvent.ClientInfo.Platform.MOBILE_DISCOVERY_ANDROID);
    this.visitBuilder = VisitEvent.Visit.newBuilder();
  }

  /**
   * Sends the current event to the logger.
   */
  final void send() {
    // The client info and visit are attached only now, after the setters have run; the visit goes
    // in wrapped in visit extras.
    this.eventBuilder.setClientInfo(clientInfoBuilder)
        .setExtras(Extras.Visit.newBuilder().setVisit(this.visitBuilder));

    this.logger.logEvent(this.eventBuilder.build());
  }

  final EventBuilder setSessionId(String sessionId) {
    this.eventBuilder.setSessionId(sessionId);
    return this;
  }

  final EventBuilder setTapAction() {
    this.eventBuilder.setTap(
        MobileEvent.Tap.newBuilder()
            .setKind(MobileEvent.Tap.Kind.TAP)
            .build());
    return this;
  }

  final EventBuilder setResultCount(int resultCount) {
    this.visitBuilder.setResultCount(resultCount);
    return this;
  }

  /**
   * Marks the event as the start of an action and sets only the action type, with no latency.
   */
  final EventBuilder setInitiated() {
    this.eventBuilder.setAction(
        MobileEvent.Action.newBuilder()
            .setType(MobileEvent.Action.Type.INITIATED)
            .build());
    return this;
  }

  final EventBuilder setDuration(long time) {
    // Splits a millisecond time into whole seconds and the remaining nanoseconds: 1234 ms gives
    // seconds 1 and nanos 234,000,000. The value lands in the client info timestamp, not in a
    // duration field.
    this.clientInfoBuilder.setTimestamp(EventTimestamp.newBuilder()
        .setSeconds(TimeUnit.MILLISECONDS.toSeconds(time))
        .setNanos((int) TimeUnit.MILLISECONDS.toNanos(time % 1000)));
    return this;
  }

  final EventBuilder setConfiguration(UuidToken configuration) {
    if (configuration != null) {
      this.visitBuilder.setConfiguration(configuration.toString());
    }
    return this;
  }

  final EventBuilder setPlaceId(String placeId) {
    if (placeId != null) {
      this.visitBuilder.setPlaceId(placeId);
    }
    return this;
  }

  final EventBuilder setAppState(MobileEvent.StateChange.State appState) {
    this.eventBuilder.setStateChange(MobileEvent.StateChange.newBuilder().setState(appState));
    return this;
  }

  final EventBuilder setContextInfo(ClientProfile appContext) {
    if (appContext != null) {
      this.visitBuilder.setPackageName(appContext.getPackageName());
    }
    return this;
  }

  final EventBuilder setPlace(Place place) {
    if (place != null) {
      this.visitBuilder.setPlaceName(place.getName());
    }
    return this;
  }

  final EventBuilder setSourceIndex(int sourceIndex) {
    this.visitBuilder.setSourceIndex(sourceIndex);
    return this;
  }

  final EventBuilder setVisitSource(VisitEvent.Visit.Source visitSource) {
    this.visitBuilder.setSource(visitSource);
    return this;
  }

  final EventBuilder setVisitRequestType(VisitEvent.Visit.RequestType requestType) {
    this.visitBuilder.setRequestType(requestType);
    return this;
  }

  /**
   * Records how the action ended, together with its latency in milliseconds, as a single action.
   */
  final EventBuilder setResult(MobileEvent.Action.Type resultCode, int latency) {
    this.eventBuilder.setAction(
        MobileEvent.Action.newBuilder()
            .setLatencyMs(latency)
            .setType(resultCode)
            .build());
    return this;
  }

  final EventBuilder setAction(MobileEvent.Screen.Transition transition) {
    this.eventBuilder.setScreen(
        MobileEvent.Screen.newBuilder()
            .setTransition(transition)
            .build());
    return this;
  }

  final EventBuilder setSheetState(VisitEvent.SheetState.State state) {
    this.visitBuilder.setSheetState(
        VisitEvent.SheetState.newBuilder().setState(state));
    return this;
  }

  final EventBuilder setErrorType(VisitEvent.Visit.ErrorType errorType) {
    this.visitBuilder.setErrorType(errorType);
    return this;
  }
}
