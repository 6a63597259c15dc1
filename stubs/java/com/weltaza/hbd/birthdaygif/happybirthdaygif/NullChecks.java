// Stand-in for the DI runtime's null check: refuses null.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class NullChecks {
    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("value is null");
        }
    }
}
