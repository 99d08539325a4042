// Stand-in for Firebase encoders (part of Firebase, not used here): called members only.
package com.google.firebase.encoders.proto;

import java.lang.annotation.Annotation;

public final class AtProtobuf {
    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public AtProtobuf tag(int tag) {
        return this;
    }

    public Annotation build() {
        return null;
    }
}
