// Stand-in for Play services' call status: code p (0 success, above 0 failure) and a message.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public final int p;
    public final String message;

    public Status(int code, String message) {
        p = code;
        this.message = message;
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Plain int and string; Play services' Status uses its SafeParcelable layout.
        dest.writeInt(p);
        dest.writeString(message);
    }
}
