// Stand-in for the ads SDK's singleton instance type (plain).
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class Instance {
}
