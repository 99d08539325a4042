/*
 * Applies one of three static InAppMessageStreamManager hooks to a fixed ThickContent and a
 * Boolean from an RxJava stream; accept always uses G, while apply picks by type code.
 */
package com.valmenex;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ThickContentCallback implements Consumer, Function {
    public final int type;

    public final CampaignProto.ThickContent content;

    public ThickContentCallback(CampaignProto.ThickContent content, int type) {
        this.type = type;
        this.content = content;
    }

    @Override
    public final void accept(Object obj) {
        InAppMessageStreamManager.G(this.content, (Boolean) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Type 1 routes to o; 0 or any other value routes to C.
        switch (this.type) {
            case 1:
                return InAppMessageStreamManager.o(this.content, (Boolean) obj);
            default:
                return InAppMessageStreamManager.C(this.content, (Boolean) obj);
        }
    }
}
