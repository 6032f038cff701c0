/*
 * Holds a non-null ParcelUuid for a UuidToken and bases equality and hashing on it alone, so any
 * two tokens with equal UUIDs match.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.os.ParcelUuid;

abstract class ParcelUuidBase extends UuidToken {

  ParcelUuidBase(ParcelUuid uuid) {
    // Rejecting null here lets equals and hashCode dereference uuid without checks.
    if (uuid == null) {
      throw new NullPointerException("Null UUID");
    }
    this.uuid = uuid;
  }

  private final ParcelUuid uuid;

  @Override
  final ParcelUuid getUuid() {
    return uuid;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof UuidToken) {
      UuidToken uuidToken = (UuidToken) obj;
      return this.uuid.equals(uuidToken.getUuid());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.uuid.hashCode();
    return h$;
  }
}
