package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;

/** Basic information about an application SDK client. */
public abstract class ClientProfile {
  public abstract String getPackageName();
  public abstract int getVersionCode();

  /** Create the ClientProfile from a Context. */
  public static ClientProfile create(Context context) {
    // A missing package entry gives a version code of 0, not an exception.
    PackageInfoReader reader = new PackageInfoReader(context);
    return new ClientProfileBuilderImpl()
        .setPackageName(reader.getPackageName())
        .setVersionCode(reader.getVersionCode())
        .build();
  }
}
