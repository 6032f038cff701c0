/*
 * Declares an empty package-private class that has no members.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class zzcf {

}
