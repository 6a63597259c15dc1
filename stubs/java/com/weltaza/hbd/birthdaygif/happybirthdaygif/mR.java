// Stand-in for Gson's SerializedName, named as the code calls it: the JSON key of a field (ApiClient's Gson reads it).
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface mR {
    String value();
}
