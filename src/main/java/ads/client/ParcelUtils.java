/*
 * Helpers the proxies and stubs share. write puts 1 before a parcelable's own data, and
 * createParcelable calls the creator only when the flag it reads is nonzero. writeReturnParcelable
 * marks the object as a reply value with PARCELABLE_WRITE_RETURN_VALUE. writeStrongInterface sends
 * the interface's binder, or a null binder for null.
 */
package ads.client;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcel reads and writes shared by the proxies and stubs: a parcelable follows an int flag, 0 for null. */
public final class ParcelUtils {

	private ParcelUtils() {
	}

	public static Parcelable createParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
		return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
	}

	/** Fails when the caller sent more than was read. */
	public static void enforceNoDataAvail(Parcel parcel) {
		// dataAvail counts the bytes after the read position, so this check means something only
		// after every expected argument has been read.
		int unread = parcel.dataAvail();
		if (unread > 0) {
			throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
		}
	}

	public static void writeReturnParcelable(Parcel parcel, Parcelable value) {
		write(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
	}

	public static void writeParcelable(Parcel parcel, Parcelable value) {
		write(parcel, value, 0);
	}

	private static void write(Parcel parcel, Parcelable value, int flags) {
		if (value == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			value.writeToParcel(parcel, flags);
		}
	}

	public static void writeStrongInterface(Parcel parcel, IInterface value) {
		parcel.writeStrongBinder(value == null ? null : value.asBinder());
	}
}
