package com.google.android.libraries.mapsplatform.localcontext.internal;

import java.util.LinkedHashMap;
import java.util.Map;

final class BoundedLinkedHashMap extends LinkedHashMap<Long, Integer> {
  private static final int MAX_ENTRIES = 10;

  /**
   * The arguments are ignored: it always uses the default capacity and load factor, in access
   * order.
   */
  BoundedLinkedHashMap(int capacity, float loadFactor, boolean accessOrder) {
    // The arguments are ignored: always default capacity and load factor, in access order
    super(16, 0.75F, true);
  }

  // This method is called just after a new entry has been added
  @Override
  protected final boolean removeEldestEntry(Map.Entry<Long, Integer> eldest) {
    // Keeps at most 10 threads. Access order makes the entry used longest ago the one that is
    // evicted.
    return size() > MAX_ENTRIES;
  }
}
