/*
 * Marker type that implements ComponentInterface and has no members.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public final class ComponentMarker implements ComponentInterface {}
