/*
 * Collects a package name and version code and turns them into a ClientProfileImpl. A null name is
 * refused when it is set, and unset fields are refused at build time.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class ClientProfileBuilderImpl extends ClientProfileBuilder {
  private String packageName;
  /**
   * Boxed so that null can mark a version code that was never set; any int, including zero, counts
   * as set.
   */
  private Integer versionCode;

  ClientProfileBuilderImpl() {}

  @Override
  final ClientProfileBuilder setPackageName(String packageName) {
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
    return this;
  }

  @Override
  final ClientProfileBuilder setVersionCode(int versionCode) {
    this.versionCode = versionCode;
    return this;
  }

  @Override
  final ClientProfile build() {
    String missing = "";
    if (packageName == null) {
      missing += " packageName";
    }
    if (versionCode == null) {
      missing += " versionCode";
    }
    // Every missing property is listed, so an untouched builder fails with "Missing required
    // properties: packageName versionCode".
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new ClientProfileImpl(packageName, versionCode);
  }
}
