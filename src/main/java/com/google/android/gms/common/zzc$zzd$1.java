/*
 * Subclass of zzc$zzc that hands its byte array to the parent constructor and returns zzc$zza.a's
 * result from b().
 */
package com.google.android.gms.common;

final class zzc$zzd$1 extends zzc$zzc {

    zzc$zzd$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return zzc$zza.a("");
    }
}
