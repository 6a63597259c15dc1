// Stand-in for the ads SDK's component marker interface (no members).
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public interface ComponentInterface {
}
