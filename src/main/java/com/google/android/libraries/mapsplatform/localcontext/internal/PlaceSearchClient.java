/*
 * Runs a place discovery search. search builds the request URL from the request's bounds, type
 * preferences, result count, fields and request id. It sends the URL through HttpClient together
 * with the locale provider's headers and the request's cancellation token, then maps the
 * PlacesResponse to Place objects with SearchResponseConverter. The converter is created in the
 * constructor from the same key store and provider.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.libraries.mapsplatform.localcontext.common.PlaceTypePreference;

import java.util.ArrayList;
import java.util.List;

import zi.Task;

final class PlaceSearchClient implements PlaceSearchApi {
  private final HttpClient httpClient;
  private final ApiKeyStore apiKeys;
  private final ApiKeyProvider localeProvider;
  private final SearchResponseConverter converter;

  public PlaceSearchClient(
      HttpClient httpClient, ApiKeyStore apiKeys, ApiKeyProvider localeProvider) {
    this.httpClient = httpClient;
    this.apiKeys = apiKeys;
    this.localeProvider = localeProvider;
    converter = new SearchResponseConverter(apiKeys, localeProvider);
  }

  @Override
  public Task search(FindLocalContextPlacesRequest request)
     {

    // The key comes from the static ApiKeyStore.getApiKey, not from the apiKeys field. Each bounds
    // is formatted by BoundsFormatter as "rectangle:lat,lng|lat,lng", southwest first, and an
    // absent bounds becomes null. When getPlaceFields is null, joinFields returns null, and "ALL"
    // is passed as the third argument alongside it.
    return httpClient
        .get(
            PlacesUrl.builder()
                .setApiKey(ApiKeyStore.getApiKey())
                .setPath("place/discoverysearch/json")
                .addParameter(
                    "locationrestriction",
                    BoundsFormatter.formatRectangle(request.getLocationRestriction()))
                .addParameter(
                    "locationbias", BoundsFormatter.formatRectangle(request.getLocationBias()))
                .addParameter("typepreferences", buildTypePreferencesList(request.getTypePreferences()))
                .addParameter("maxresultcount", request.getMaxResultCount())
                .addParameter("fields", joinFields(request.getPlaceFields()), "ALL")
                .addParameter("requestuuid", request.getRequestUuid())
                .build()
                .toString(),
            localeProvider.getRequestHeaders(),
            request.getCancellationToken(),
            PlacesResponse.class)
        .l(task -> converter.convertResponse((PlacesResponse) task.p()));
  }

  /**
   * Joins the backend names with commas, so [ID, NAME] gives "place_id,name". A null list gives
   * null, and an empty list gives the result of joining nothing.
   */
  private static String joinFields(ImmutableList<PlaceField> fields) {
    if (fields == null) {
      return null;
    }
    List<String> result = new ArrayList<>();
    for (PlaceField field : fields) {
      result.add(field.getValue());
    }
    return Joiner.on(',').join(result);
  }

  /**
   * Requires a non-null list. Each preference becomes "type=T", or "type=T,weight=W" when a weight
   * is set, and the entries are joined with "|", for example "type=A,weight=W|type=B".
   */
  private String buildTypePreferencesList(ImmutableList<PlaceTypePreference> preferences) {
    Preconditions2.checkNotNull(preferences);
    List<String> list = new ArrayList<>();
    for (PlaceTypePreference pref : preferences) {
      if (pref.getWeight() == null) {
        list.add(String.format("type=%s", pref.getPlaceType()));
      } else {
        list.add(String.format("type=%s,weight=%s", pref.getPlaceType(), pref.getWeight()));
      }
    }
    return Joiner.on("|").join(list);
  }
}
