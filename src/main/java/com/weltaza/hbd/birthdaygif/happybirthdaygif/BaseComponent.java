/*
 * Declares nine abstract accessors a concrete component must supply: wallpaper source, root
 * listener set, snapshot, payload, request config, billing, drawer, picker and a bundle builder.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * Abstract type naming the accessors a service component provides.
 */
public abstract class BaseComponent {
    public abstract WallpaperSource getWallpaperSource();

    public abstract ListenerSet getRootState();

    public abstract ComponentResult buildSnapshot();

    public abstract ComponentPayload buildPayload();

    public abstract ServiceHandle buildRequestConfig();

    public abstract BillingAccess getBillingAccess();

    public abstract DrawerController getDrawerController();

    public abstract PickerProvider getPickerProvider();

    public abstract ComponentBundle createBundleBuilder();
}
