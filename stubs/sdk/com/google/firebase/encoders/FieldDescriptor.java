// Stand-in for Firebase encoders (part of Firebase, not used here): called members only.
package com.google.firebase.encoders;

import java.lang.annotation.Annotation;

public final class FieldDescriptor {
    public static final class Builder {
        public <T extends Annotation> Builder withProperty(T property) {
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor();
        }
    }
}
