// Stand-in for a Google Play Services class that the app's zzc$* files extend; compile-only.
package com.google.android.gms.common;

abstract class zzc$zzc {

    zzc$zzc(byte[] bytes) {
    }

    protected abstract byte[] b();
}
