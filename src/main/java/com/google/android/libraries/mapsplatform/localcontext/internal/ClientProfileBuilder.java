/*
 * Abstract chained builder for ClientProfile: each setter returns the builder, and build produces
 * the finished profile.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Builder for the ClientProfile class. */
public abstract class ClientProfileBuilder {
  abstract ClientProfileBuilder setPackageName(String packageName);
  abstract ClientProfileBuilder setVersionCode(int versionCode);
  abstract ClientProfile build();
}
