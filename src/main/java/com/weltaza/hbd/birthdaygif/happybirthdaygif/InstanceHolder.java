/*
 * Exposes one eagerly created Instance, shared through both INSTANCE and getInstance().
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public abstract class InstanceHolder {

    public static final Instance INSTANCE = new Instance();

    public static Instance getInstance() {
        return INSTANCE;
    }
}
