// Stand-in for a Google Play Services class that the app's zzc$* files call; compile-only.
package com.google.android.gms.common;

final class zzc$zza {

    static byte[] a(String value) {
        throw new UnsupportedOperationException("Google Play Services stand-in");
    }
}
