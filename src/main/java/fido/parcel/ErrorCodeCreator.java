/*
 * Parcelable creator that reads one int and maps it to an ErrorCode through ErrorCode.toErrorCode;
 * arrays are typed ErrorCode.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ErrorCode;

public final class ErrorCodeCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel in) {
    return ErrorCode.toErrorCode(in.readInt());
  }

  public final Object[] newArray(int size) {
    return new ErrorCode[size];
  }
}
