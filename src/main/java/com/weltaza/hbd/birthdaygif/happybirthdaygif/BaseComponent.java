package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * Abstract type with no members, so subclasses inherit nothing from it.
 */
public abstract class BaseComponent {

}
