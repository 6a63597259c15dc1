/*
 * Declares one method, size, that returns an int.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public interface Sized {
    int size();
}
