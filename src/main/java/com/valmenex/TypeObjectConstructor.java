/*
 * Gson ObjectConstructor that builds an instance for a stored reflective Type by calling one of
 * two static ConstructorConstructor helpers.
 */
package com.valmenex;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class TypeObjectConstructor implements ObjectConstructor {
    public final int mode;

    public final Type type;

    public TypeObjectConstructor(int i, Type type) {
        this.mode = i;
        this.type = type;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Mode 0 uses m and any other value uses f. Each construct call repeats the helper call
        // with the same type.
        switch (this.mode) {
            case 0:
                return ConstructorConstructor.m(this.type);
            default:
                return ConstructorConstructor.f(this.type);
        }
    }
}
