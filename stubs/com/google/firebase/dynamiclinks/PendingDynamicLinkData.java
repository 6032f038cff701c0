// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData of Firebase Dynamic Links
// (not served by the registry): the deep link a dynamic link resolved to.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
