package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;
import android.content.pm.PackageManager;

/** An object that can be used to read the information inside a package manager based on a context. */
public final class PackageInfoReader {
    private final String packageName;
    private final int versionCode;

    PackageInfoReader(Context context) {
        packageName = context.getPackageName();
        versionCode = readVersionCode(context);
    }

    final String getPackageName() {
        return packageName;
    }

    final int getVersionCode() {
        return versionCode;
    }

    private final int readVersionCode(Context context) {
        try {
            // The flags value 0 requests no extra package data, and only versionCode is read.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
