/*
 * Defers one of two actions behind Kotlin's Function0. Kind 0 turns a permission-request result
 * into notification-permission events for an activity. Any other kind hands a progress Data object
 * for a work id to WorkProgressUpdater and returns its result. The three stored values are cast
 * per kind, so callers must pass the matching types.
 */
package com.valmenex;

import androidx.work.Data;
import androidx.work.impl.utils.WorkProgressUpdater;

import io.privonor.core.net.e0;
import io.privonor.sdk.internal.PrivonorActivity;
import io.privonor.sdk.internal.n1;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    public final int kind;
    public final Object target;
    public final Serializable serializedArg;
    public final Object dataArg;

    public DeferredInvoker(Object obj, Serializable serializable, Object obj2, int i) {
        kind = i;
        target = obj;
        serializedArg = serializable;
        dataArg = obj2;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        Object data = dataArg;
        switch (kind) {
            case 0:
                ByteArrayInputStream stream = PrivonorActivity.z;
                PrivonorActivity activity = (PrivonorActivity) target;
                // serializedArg and dataArg are parallel arrays: permissions[i] pairs with grant
                // result [i], so the int array must be at least as long as the permissions array.
                String[] permissions = (String[]) serializedArg;
                // Report the user's answer to the notification permission request
                while (i < permissions.length) {
                    n1.a_2 event;
                    String permission = permissions[i];
                    int grantResult = ((int[]) data)[i];
                    if ("android.permission.POST_NOTIFICATIONS".equals(permission)) {
                        // 0 is PackageManager.PERMISSION_GRANTED; any other value, such as -1 for
                        // denied, is reported as rejected.
                        if (grantResult == 0) {
                            event = new n1.a_2("notification_permission_accepted", e0.USER);
                        } else {
                            event = new n1.a_2("notification_permission_rejected", e0.USER);
                        }
                        // Only POST_NOTIFICATIONS entries produce an event. Other permissions in
                        // the same request are skipped.
                        activity.y.a(activity, event);
                    }
                    i++;
                }
                return null;
            default:
                Data progress = (Data) data;
                return WorkProgressUpdater.a((WorkProgressUpdater) target, (UUID) serializedArg, progress);
        }
    }
}
