// Stand-in for the ad SDK's streaming ad request parcel: carries the request body.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class g1_2 implements Parcelable {
    public final String a;

    public g1_2(String body) {
        a = body;
    }

    public static final Creator<g1_2> CREATOR = new Creator<g1_2>() {
        @Override
        public g1_2 createFromParcel(Parcel in) {
            return new g1_2(in.readString());
        }

        @Override
        public g1_2[] newArray(int size) {
            return new g1_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }
}
