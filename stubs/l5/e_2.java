// Stand-in for Play services' app-set id parcel: id o_3 and scope p.
package l5;

import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 implements Parcelable {
    public final String o_3;
    public final int p;

    public e_2(String id, int scope) {
        o_3 = id;
        p = scope;
    }

    public static final Creator<e_2> CREATOR = new Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel in) {
            return new e_2(in.readString(), in.readInt());
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(o_3);
        dest.writeInt(p);
    }
}
