/*
 * Static wrappers around the Android credential provider service classes. Each method calls one
 * platform constructor or forwards one call to a builder, keeping no state and adding no checks. A
 * create response is built by getting a builder from newCreateResponseBuilder. Entries made from
 * Slices by newCreateEntry and newRemoteEntry are then passed in through addCreateEntry and
 * setRemoteCreateEntry. The three credential-support methods have empty bodies and do nothing.
 */
package com.valmenex;

import android.app.slice.Slice;
import android.content.pm.SigningInfo;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CreateEntry;
import android.service.credentials.RemoteEntry;

public abstract class CredentialFactory {
    public static BeginCreateCredentialRequest newCreateRequest(String type, Bundle data, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, data, callingAppInfo);
    }

    public static BeginCreateCredentialResponse.Builder newCreateResponseBuilder() {
        return new BeginCreateCredentialResponse.Builder();
    }

    public static CallingAppInfo newCallingAppInfo(String packageName, SigningInfo signingInfo, String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }

    public static CreateEntry newCreateEntry(Slice slice) {
        return new CreateEntry(slice);
    }

    public static RemoteEntry newRemoteEntry(Slice slice) {
        return new RemoteEntry(slice);
    }

    /**
     * Can be called several times on one builder to list several create entries, while the remote
     * entry setter holds a single entry.
     */
    public static void addCreateEntry(BeginCreateCredentialResponse.Builder builder, CreateEntry entry) {
        builder.addCreateEntry(entry);
    }

    public static void setRemoteCreateEntry(BeginCreateCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCreateEntry(remoteEntry);
    }

    /**
     * Works on a get-request builder, unlike the create-side helpers above, and forwards the
     * calling app info unchanged.
     */
    public static void setCallingAppInfo(BeginGetCredentialRequest.Builder builder, CallingAppInfo callingAppInfo) {
        builder.setCallingAppInfo(callingAppInfo);
    }

    public static void addAction(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAction(action);
    }

    /**
     * The three support methods below have empty bodies, so calling them in any order has no
     * effect.
     */
    public static void initCredentialSupport() {
    }

    public static void releaseCredentialSupport() {
    }

    public static void resetCredentialSupport() {
    }
}
