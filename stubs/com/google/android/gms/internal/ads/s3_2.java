// Stand-in for the ad SDK's ad event listener held by an AdTriple.
package com.google.android.gms.internal.ads;

public class s3_2 {
}
