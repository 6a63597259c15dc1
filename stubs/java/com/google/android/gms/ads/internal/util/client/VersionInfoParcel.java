// Stand-in for the ads SDK version info parcel (plain).
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
}
