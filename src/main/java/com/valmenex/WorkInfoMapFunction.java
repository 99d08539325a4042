/*
 * Kotlin function object that passes its input, cast to HashMap, with the stored DAO to one of two
 * static DAO methods selected by kind, and returns that method's result.
 */
package com.valmenex;

import androidx.work.impl.model.RawWorkInfoDao_Impl;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class WorkInfoMapFunction implements Function1
{
    public final int kind;
    public final RawWorkInfoDao_Impl dao;
    
    public WorkInfoMapFunction(final RawWorkInfoDao_Impl dao, final int kind) {
        this.kind = kind;
        this.dao = dao;
    }
    
    @Override
    public final Object invoke(final Object p) {
        // Kind 0 uses b and any other kind uses a, and an input that is not a HashMap throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                return RawWorkInfoDao_Impl.b(this.dao, (HashMap)p);
            }
            default: {
                return RawWorkInfoDao_Impl.a(this.dao, (HashMap)p);
            }
        }
    }
}
