// Stand-in for the DI runtime's instance factory: a provider that holds one instance.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.util.Objects;

/** A provider of a given instance. */
public interface InstanceFactory extends Provider {
    /** Holds the instance; refuses null. */
    static Provider create(Object instance) {
        return new InstanceProvider(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    /** Holds the instance, null included. */
    static Provider createNullable(Object instance) {
        return new InstanceProvider(instance);
    }
}
