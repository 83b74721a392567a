/*
 * Rebuilds a ChannelIdValue from a parcel by walking a header-bounded block of tagged fields.
 * Field 2 is read as an int and fields 3 and 4 as strings, and any other field is skipped. A field
 * absent from the parcel keeps its default: null for the strings, zero for the int.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

import safeparcel.ParcelFieldReader;

public final class ChannelIdValueCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel in) {
    int validateObjectHeader = ParcelFieldReader.readHeaderEnd(in);
    String str = null;
    String str2 = null;
    int i = 0;
    while (in.dataPosition() < validateObjectHeader) {
      int readHeader = in.readInt();
      // The char cast keeps the low 16 bits of the header as the field id, while the full header
      // still goes to the reader.
      char fieldId = (char) readHeader;
      if (fieldId == 2) {
        i = ParcelFieldReader.readInt(in, readHeader);
      } else if (fieldId == 3) {
        str = ParcelFieldReader.readString(in, readHeader);
      } else if (fieldId != 4) {
        ParcelFieldReader.skipField(in, readHeader);
      } else {
        str2 = ParcelFieldReader.readString(in, readHeader);
      }
    }
    ParcelFieldReader.ensureAtEnd(in, validateObjectHeader);
    // The constructor takes the fields in the order field 3, field 2, field 4.
    return new ChannelIdValue(str, i, str2);
  }

  public final Object[] newArray(int size) {
    return new ChannelIdValue[size];
  }
}
