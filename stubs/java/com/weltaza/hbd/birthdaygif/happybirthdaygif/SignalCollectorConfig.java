// Stand-in for the ads SDK signal collector config (plain).
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class SignalCollectorConfig {
}
