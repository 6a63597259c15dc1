// Stand-in for the ads SDK signal generator service (plain).
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class SignalGeneratorService {
}
