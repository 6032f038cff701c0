/*
 * Writes crash text for the library to the system DropBox under the app-crash tag, once init has
 * captured the DropBox service. The class lock serializes every call. A per-thread record of the
 * last reported throwable hash stops one thread from writing the same throwable twice in a row.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;
import android.os.Build;
import android.os.DropBoxManager;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

public final class CrashReporter {
  /**
   * Keyed by thread id. The map keeps access order and drops its least recently used entry once it
   * grows past ten threads.
   */
  private static final LinkedHashMap<Long, Integer> lastReportedHashes = new BoundedLinkedHashMap(16, 0.75f, true);
  private static DropBoxManager dropBoxManager;
  private static String packageName;

  public static synchronized void init(Context context) {
    // Only the first call takes effect; later contexts are ignored.
    if (dropBoxManager == null) {
      dropBoxManager = (DropBoxManager) context.getApplicationContext().getSystemService(Context.DROPBOX_SERVICE);
      packageName = "com.google.android.libraries.mapsplatform.localcontext";
    }
  }

  public static synchronized void report(Throwable throwable) {
    // Only print the crash to dropbox if this thread didn't last report the same crash.
    long threadId = Thread.currentThread().getId();
    int hashCode = throwable.hashCode();
    Integer lastReportedHash = lastReportedHashes.get(threadId);
    if (lastReportedHash != null && lastReportedHash.intValue() == hashCode) {
      return;
    }

    DropBoxManager dropBox = dropBoxManager;
    // Without init, or while the tag is disabled, nothing is written and the hash is not recorded,
    // so a later report of the same throwable can still be written.
    if (dropBox == null || !dropBox.isTagEnabled("system_app_crash")) {
      return;
    }

    String info = String.format("Package: %s v%d (%s)\n", packageName, parseVersionCode("0.7.0"),
        "0.7.0") + String.format("Build: %s\n", Build.FINGERPRINT) + "\n";
    dropBox.addText("system_app_crash", info + Log.getStackTraceString(throwable));
    lastReportedHashes.put(threadId, hashCode);
  }

  private static long parseVersionCode(String versionName) {
    List<String> parts = zzgu.zza(zzgd.zza('.')).zza(versionName);
    // Anything other than exactly three parts yields -1. For parts 0, 7 and 0 the loop gives 0,
    // then 7, then 700.
    if (parts.size() != 3) {
      return -1;
    }

    try {
      long versionCode = 0;
      for (int i = 0; i < parts.size(); i++) {
        // Two decimal digits per version part
        versionCode = versionCode * 100 + Integer.parseInt(parts.get(i));
      }
      return versionCode;
    } catch (NumberFormatException e) {
      // Unparsable version
      return -1;
    }
  }
}
