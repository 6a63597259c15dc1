// Stand-in for the ads SDK signal generation module (plain).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzau {
}
