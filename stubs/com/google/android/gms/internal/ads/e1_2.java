// Stand-in for the ad SDK's ad request parcel (code 1 and 2 of the request service).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class e1_2 implements Parcelable {
    public static final Creator<e1_2> CREATOR = new Creator<e1_2>() {
        @Override
        public e1_2 createFromParcel(Parcel in) {
            return new e1_2();
        }

        @Override
        public e1_2[] newArray(int size) {
            return new e1_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
