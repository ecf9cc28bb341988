/*
 * Stand-in for Firebase Authentication's internal record of an enrolled second factor (zzady;
 * com.google.firebase:firebase-auth is not served here): zze = its uid, zzd = display name,
 * zza = enrollment time, zzf = phone number, zzc = TOTP info.
 */
package com.google.android.gms.internal.firebase_auth_api;

public class zzady {
    private final String uid;
    private final String displayName;
    private final long enrolledAt;
    private final String phoneNumber;
    private final Object totpInfo;

    public zzady(String uid, String displayName, long enrolledAt, String phoneNumber, Object totpInfo) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrolledAt = enrolledAt;
        this.phoneNumber = phoneNumber;
        this.totpInfo = totpInfo;
    }

    public String zze() {
        return uid;
    }

    public String zzd() {
        return displayName;
    }

    public long zza() {
        return enrolledAt;
    }

    public String zzf() {
        return phoneNumber;
    }

    public Object zzc() {
        return totpInfo;
    }
}
