/*
 * Adapts a Kotlin Function1 to java.util.function.Function by routing apply to one of ten static
 * helpers in the androidx.credentials provider utilities. The integer given at construction
 * chooses the helper. The stored function and the argument are forwarded unchanged, and the
 * helper's result is returned as is.
 */
package com.valmenex;

import androidx.credentials.provider.PendingIntentHandler;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class CredentialUtilFunction implements Function {
    public final int type;
    public final Function1 function;

    public CredentialUtilFunction(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Types 0 and 1 go to BeginCreateCredentialUtil and types 2 to 8 go to
        // BeginGetCredentialUtil. Any other value, including negatives, reaches
        // PendingIntentHandler. For example, type 3 calls BeginGetCredentialUtil.Companion.f.
        switch (this.type) {
            case 0:
                return BeginCreateCredentialUtil.Companion.a(this.function, obj);
            case 1:
                return BeginCreateCredentialUtil.Companion.c(this.function, obj);
            case 2:
                return BeginGetCredentialUtil.Companion.i(this.function, obj);
            case 3:
                return BeginGetCredentialUtil.Companion.f(this.function, obj);
            case 4:
                return BeginGetCredentialUtil.Companion.d(this.function, obj);
            case 5:
                return BeginGetCredentialUtil.Companion.e(this.function, obj);
            case 6:
                return BeginGetCredentialUtil.Companion.c(this.function, obj);
            case 7:
                return BeginGetCredentialUtil.Companion.h(this.function, obj);
            case 8:
                return BeginGetCredentialUtil.Companion.g(this.function, obj);
            default:
                return PendingIntentHandler.Companion.a(this.function, obj);
        }
    }
}
