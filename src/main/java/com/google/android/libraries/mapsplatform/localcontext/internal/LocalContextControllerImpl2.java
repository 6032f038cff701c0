/*
 * Turns UI, lifecycle and network callbacks into logged events. Every log method starts from
 * newEventBuilder, which stamps the current clock time and adds the shared client profile,
 * configuration and stored session id. The method then sets its event-specific fields and sends
 * the event through the MapsCctLogger. Network timing works in pairs: startNetworkRequest returns
 * a NetworkRequest carrying its start time, and logRequestCompleted or logRequestResult takes it
 * back and subtracts that start from the current time to get the latency. The session id is the
 * only mutable state.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.mapsplatform.localcontext.internal.MobileEvent.Action;
import com.google.android.libraries.mapsplatform.localcontext.internal.VisitEvent.SheetState;
import com.google.android.libraries.mapsplatform.localcontext.internal.VisitEvent.Visit;
import com.google.android.libraries.mapsplatform.localcontext.internal.VisitEvent.Visit.ErrorType;

import zi.Task;

/**
 * Default implementation of {@link LocalContextController2}.
 */
final class LocalContextControllerImpl2 implements LocalContextController2 {
  private final ClientProfile appContext;
  private final Clock clock;
  private final UuidToken configuration;
  private final MapsCctLogger logger;
  /**
   * Null until setSessionId runs; while it is null, events carry no place id because EventBuilder
   * skips null input.
   */
  private String sessionId;

  LocalContextControllerImpl2(
      ClientProfile appContext, Clock clock, MapsCctLogger logger, UuidToken configuration) {
    this.appContext = appContext;
    this.clock = clock;
    this.logger = logger;
    this.configuration = configuration;
  }

  /**
   * Builds the common base of every event; each call reads the clock, so events logged later get
   * later timestamps. The stored session id is written into the visit's place-id field, and the
   * event's session-id field gets a fixed string.
   */
  private EventBuilder newEventBuilder() {
    return new EventBuilder(logger)
        .setDuration(clock.currentTimeMillis())
        .setContextInfo(appContext)
        .setConfiguration(configuration)
        .setPlaceId(sessionId)
        .setSessionId("0.7.0");
  }

  @Override
  public final void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public final UuidToken getConfiguration() {
    return configuration;
  }

  @Override
  public final void logAppForegrounded() {
    newEventBuilder()
        .setAppState(MobileEvent.StateChange.State.APP_FOREGROUNDED)
        .send();
  }

  @Override
  public final void logAppBackgrounded() {
    newEventBuilder()
        .setAppState(MobileEvent.StateChange.State.APP_BACKGROUNDED)
        .send();
  }

  @Override
  public final void logMapEntered() {
    newEventBuilder()
        .setVisitSource(Visit.Source.MAP)
        .setAction(MobileEvent.Screen.Transition.ENTERED)
        .send();
  }

  @Override
  public final void logPoiListEntered() {
    newEventBuilder()
        .setVisitSource(Visit.Source.POI_LIST)
        .setAction(MobileEvent.Screen.Transition.ENTERED)
        .send();
  }

  @Override
  public final void logPhotoAttributionTap() {
    newEventBuilder()
        .setVisitSource(Visit.Source.PHOTO_DETAIL_ATTRIBUTION)
        .setTapAction()
        .send();
  }

  @Override
  public final void logPhotoDetailEntered() {
    newEventBuilder()
        .setVisitSource(Visit.Source.PHOTO_DETAIL)
        .setAction(MobileEvent.Screen.Transition.ENTERED)
        .send();
  }

  @Override
  public final void logPhotoDetailExited() {
    newEventBuilder()
        .setVisitSource(Visit.Source.PHOTO_DETAIL)
        .setAction(MobileEvent.Screen.Transition.EXITED)
        .send();
  }

  @Override
  public final void logUnsupportedDimensions() {
    newEventBuilder()
        .setErrorType(Visit.ErrorType.UNSUPPORTED_DIMENSIONS)
        .send();
  }

  @Override
  public final String getSessionId() {
    return sessionId;
  }

  @Override
  public final void logPlacesheetTap(Place place) {
    newEventBuilder()
        .setPlace(place)
        .setVisitSource(Visit.Source.PLACESHEET)
        .setTapAction()
        .send();
  }

  @Override
  public final void logMapMarkerTap(Place place) {
    newEventBuilder()
        .setPlace(place)
        .setVisitSource(Visit.Source.MAP_MARKER)
        .setTapAction()
        .send();
  }

  /**
   * Maps the sheet state by exact match, so 6 yields HALF_EXPANDED and any value outside 3 to 6,
   * such as 1, yields STATE_UNSPECIFIED.
   */
  @Override
  public final void logBottomSheetState(int newState, Place place) {
    // Bottom sheet states: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded.
    newEventBuilder()
        .setPlace(place)
        .setVisitSource(Visit.Source.PLACESHEET)
        .setSheetState(
            (newState != 3
                ? (newState != 4
                    ? (newState != 5
                    ? (newState != 6
                    ? SheetState.State.STATE_UNSPECIFIED
                    : SheetState.State.HALF_EXPANDED)
                    : SheetState.State.HIDDEN)
                    : SheetState.State.COLLAPSED)
                    : SheetState.State.EXPANDED))
        .send();
  }

  @Override
  public final void logPoiListLoaded(int nmPlaces) {
    newEventBuilder()
        .setResultCount(nmPlaces)
        .setVisitSource(Visit.Source.POI_LIST)
        .setAction(MobileEvent.Screen.Transition.LOAD_COMPLETED)
        .send();
  }

  @Override
  public final void logPoiTap(int index, Place place) {
    newEventBuilder()
        .setPlace(place)
        .setSourceIndex(index)
        .setVisitSource(Visit.Source.POI_LIST)
        .setTapAction()
        .send();
  }

  /**
   * Null input and any constant not listed below map to REQUEST_UNSPECIFIED; MISC_PHOTO maps to
   * PHOTO_URL.
   */
  private static Visit.RequestType toRequestType(NetworkRequestType requestType) {
    if (requestType == null) {
      return Visit.RequestType.REQUEST_UNSPECIFIED;
    }
    switch (requestType) {
      case LOCAL_CONTEXT_SEARCH:
        return Visit.RequestType.DISCOVERY_SEARCH;
      case ROUTES:
        return Visit.RequestType.ROUTE;
      case PLACE_PHOTO:
        return Visit.RequestType.PLACE_PHOTO;
      case MISC_PHOTO:
        return Visit.RequestType.PHOTO_URL;
      default:
        return Visit.RequestType.REQUEST_UNSPECIFIED;
    }
  }

  @Override
  public final NetworkRequest startNetworkRequest(NetworkRequestType requestType) {
    // setRequestType rejects a null type, so a null argument throws before any event is logged.
    NetworkRequest request =
        new NetworkRequestBuilderImpl()
            .setRequestType(requestType)
            .setStartTimeMs(clock.currentTimeMillis())
            .build();
    // The INITIATED event is timestamped with the request's own start time, so the later result
    // event's latency is measured from the same instant.
    newEventBuilder()
        .setDuration(request.getStartTimeMs())
        .setVisitRequestType(toRequestType(requestType))
        .setInitiated()
        .send();

    return request;
  }

  /**
   * The request must be non-null because its start time is read. Latency is end minus start: start
   * 1000 and end 1250 give 250 ms. The task counts as a success only when it is non-null and its
   * t() returns true; otherwise RESULT_FAIL is logged.
   */
  @Override
  public final void logRequestCompleted(NetworkRequest request, Task<?> task) {
    long endTime = clock.currentTimeMillis();
    long durationMs = endTime - request.getStartTimeMs();
    newEventBuilder()
        .setDuration(endTime)
        .setVisitRequestType(toRequestType(request.getRequestType()))
        .setResult(
            task != null && task.t()
                ? Action.Type.RESULT_SUCCESS
                : Action.Type.RESULT_FAIL,
            (int) durationMs)
        .send();
  }

  /**
   * Maps the result code: ResultCodes.SUCCESS gives RESULT_SUCCESS and INCONCLUSIVE gives
   * RESULT_INCONCLUSIVE, while FAILURE, 0 and any unknown code such as 42 all give RESULT_FAIL.
   * Latency is computed as in logRequestCompleted.
   */
  @Override
  public final void logRequestResult(NetworkRequest request, int resultCode) {
    long endTime = clock.currentTimeMillis();
    long durationMs = endTime - request.getStartTimeMs();
    newEventBuilder()
        .setDuration(endTime)
        .setVisitRequestType(toRequestType(request.getRequestType()))
        .setResult(
            resultCode != 0
                ? (resultCode != ResultCodes.SUCCESS
                    ? (resultCode != ResultCodes.FAILURE
                    ? (resultCode != ResultCodes.INCONCLUSIVE
                    ? Action.Type.RESULT_FAIL
                    : Action.Type.RESULT_INCONCLUSIVE)
                    : Action.Type.RESULT_FAIL)
                    : Action.Type.RESULT_SUCCESS)
                : Action.Type.RESULT_FAIL,
            (int) durationMs)
        .send();
  }

  /**
   * The status must be non-null. Codes 7, 8, 9011 and 9012 map to the network, server, invalid API
   * key and invalid request error types; any other code gives EXTERNAL_ERROR_UNSPECIFIED.
   */
  @Override
  public final void logExternalError(Status status) {
    int statusCode = status.getStatusCode();
    newEventBuilder()
        .setErrorType(
            (statusCode != 7
                ? (statusCode != 8
                ? (statusCode != 9011
                ? (statusCode != 9012
                ? ErrorType.EXTERNAL_ERROR_UNSPECIFIED
                : ErrorType.EXTERNAL_ERROR_CODE_INVALID_REQUEST)
                : ErrorType.EXTERNAL_ERROR_CODE_INVALID_API_KEY)
                : ErrorType.EXTERNAL_ERROR_CODE_SERVER)
                : ErrorType.EXTERNAL_ERROR_CODE_NETWORK))
        .send();
  }
}
