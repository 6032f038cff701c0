/*
 * Immutable value holding a client's package name and version code, with equality, hashing and
 * text form based on both fields.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class ClientProfileImpl extends ClientProfile {

  ClientProfileImpl(String packageName, int versionCode) {
    this.packageName = packageName;
    this.versionCode = versionCode;
  }

  private final String packageName;
  private final int versionCode;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Accepts any ClientProfile, not only this class, and compares through its getters, so a
    // profile from another implementation with the same values is equal.
    if (obj instanceof ClientProfile) {
      ClientProfile profile = (ClientProfile) obj;
      return packageName.equals(profile.getPackageName()) && versionCode == profile.getVersionCode();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes in each field by multiplying by 1000003 and then XOR-ing, with int overflow wrapping;
    // for versionCode 5 the last step is (previous × 1000003) XOR 5.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= packageName.hashCode();
    h$ *= 1000003;
    h$ ^= versionCode;
    return h$;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ClientProfile{");
    sb.append("packageName=");
    sb.append(packageName);

    sb.append(", ");
    sb.append("versionCode=");
    sb.append(versionCode);

    sb.append("}");
    return sb.toString();
  }

  @Override
  public final String getPackageName() {
    return packageName;
  }

  @Override
  public final int getVersionCode() {
    return versionCode;
  }
}
