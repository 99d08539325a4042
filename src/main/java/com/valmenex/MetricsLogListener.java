/*
 * Success listener that receives a String from a Task and logs it against the captured in-app
 * message through one of two MetricsLoggerClient hooks.
 */
package com.valmenex;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class MetricsLogListener implements OnSuccessListener
{


    public final int type;
    public final MetricsLoggerClient client;
    public final InAppMessage message;

    public MetricsLogListener(MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage, int type) {
        this.type = type;
        this.client = metricsLoggerClient;
        this.message = inAppMessage;
    }

    @Override
    public final void onSuccess(Object obj) {
        int type = this.type;
        String str = (String) obj;
        // The result is cast to String before the switch, so a non-String result fails whichever
        // branch applies; type 0 uses d, any other value uses c.
        switch (type) {
            case 0:
                MetricsLoggerClient.d(this.client, this.message, str);
                break;
            default:
                MetricsLoggerClient.c(this.client, this.message, str);
                break;
        }
    }
}
