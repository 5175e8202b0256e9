/*
 * Rebuilds Parcelable objects of many kinds through one Parcelable.Creator, with the byte type
 * fixed at construction choosing the kind. createFromParcel and newArray switch on the same codes,
 * 0 to 28 plus a default for anything else, and must stay paired. Codes 0 to 21 read values in a
 * fixed sequence or hand the parcel to a constructor or another CREATOR. Codes 22 to 28 and the
 * default read a bounded, tagged block through ParcelReader: readHeader gives the end, each field
 * header is dispatched by id, and finishHeader closes the block.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.content.IntentSender;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
  /**
   * Read by both methods on every call. Values other than 0 to 28, negatives included, select the
   * NamedListParcel branch.
   */
  public final byte type;

  // 0: ActivityResult
  // 1: ActionState
  // 2: ProcessInfo
  // 3: DeviceInfo
  // 4: StreamInfo
  // 5: NameValue
  // 6: MultiValue
  // 7: TypedRecord
  // 8: IntentSenderRequest
  // 9: RangeValue
  // 10: SignalInfo
  // 11: IntegerValue
  // 12: ImageInfo
  // 13: NumberValue
  // 14: ParcelImpl
  // 15: LocationInfo
  // 16: IntSavedState
  // 17: ResultInfo
  // 18: IntArrayHolder
  // 19: IntArrayListHolder
  // 20: SettingsInfo
  // 21: WrappedParcelable
  // 22: BundleParcel
  // 23: ListParcel
  // 24: IntentParcel
  // 25: GoogleSignInAccount
  // 26: NumberParcel
  // 27: DataHolder
  // 28: GoogleSignInOptions
  public ParcelCreator(byte type) {
    this.type = type;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Parcel is a sequential stream with no field names, so each positional branch must read in
    // exactly the order the writer wrote. One read out of place shifts every value after it.
    switch (type) {
      case 0:
        int resultCode = parcel.readInt();
        // The result code comes first, then an int flag. A nonzero flag means an Intent follows
        // and is read through Intent.CREATOR; zero yields a null Intent.
        return new ActivityResult(resultCode, parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null);
      case 1:
        ActionState action = new ActionState(parcel);
        // ActionState's constructor consumes its own part of the parcel first. The trailing byte
        // then sets selected, with any nonzero byte meaning true.
        action.selected = parcel.readByte() != 0;
        return action;
      case 2:
        return new ProcessInfo(parcel);
      case 3:
        return new DeviceInfo(parcel);
      case 4:
        return new StreamInfo(parcel);
      case 5:
        NameValue nameValue = new NameValue();
        nameValue.name = parcel.readString();
        nameValue.value = parcel.readInt();
        return nameValue;
      case 6:
        MultiValue multiValue = new MultiValue();
        multiValue.name = null;
        multiValue.keys = new ArrayList<>();
        multiValue.deviceInfos = new ArrayList<>();
        // The wire order is two string lists, a ProcessInfo array, index, name, keys, a DeviceInfo
        // list and a NameValue list. The name, keys and deviceInfos assigned above are replaced by
        // these reads.
        multiValue.firstList = parcel.createStringArrayList();
        multiValue.secondList = parcel.createStringArrayList();
        multiValue.processInfos = parcel.createTypedArray(ProcessInfo.CREATOR);
        multiValue.index = parcel.readInt();
        multiValue.name = parcel.readString();
        multiValue.keys = parcel.createStringArrayList();
        multiValue.deviceInfos = parcel.createTypedArrayList(DeviceInfo.CREATOR);
        multiValue.nameValues = parcel.createTypedArrayList(NameValue.CREATOR);
        return multiValue;
      case 7:
        return new TypedRecord(parcel);
      case 8:
        // The sender is required: if readParcelable yields null, a NullPointerException is thrown
        // before anything else is read. Otherwise the optional Intent and two ints are read.
        // Java's left-to-right argument evaluation makes the read order match the constructor's
        // parameter order.
        IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
        if (intentSender != null) {
          return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
        } else {
          throw new NullPointerException();
        }
      case 9:
        RangeValue range = new RangeValue();
        range.start = parcel.readInt();
        range.end = parcel.readInt();
        // Only an exact 1 gives true; 0, 2 or -1 all give false. This is stricter than the nonzero
        // test used for the flags in codes 0 and 1.
        range.isInclusive = parcel.readInt() == 1;
        return range;
      case 10:
        return new SignalInfo(parcel);
      case 11:
        IntegerValue integer = new IntegerValue(parcel);
        // readValue returns a boxed Integer that may be null, read after the constructor has taken
        // its share of the parcel.
        integer.value = (Integer) parcel.readValue(IntegerValue.class.getClassLoader());
        return integer;
      case 12:
        return new ImageInfo(parcel);
      case 13:
        NumberValue number = new NumberValue(parcel);
        number.value = parcel.readInt();
        return number;
      case 14:
        return ParcelImpl.CREATOR.createFromParcel(parcel);
      case 15:
        return new LocationInfo(parcel);
      case 16:
        return new IntSavedState(parcel);
      case 17:
        return new ResultInfo(parcel);
      case 18:
        IntArrayHolder array = new IntArrayHolder();
        array.offset = parcel.readInt();
        array.length = parcel.readInt();
        array.isActive = parcel.readInt() == 1;
        // The count comes first, and readIntArray then reads its own length prefix and throws if
        // it differs from the array's length. For example, a count of 3 allocates int[3] and fills
        // it. A count of 0 or less reads no array and leaves values untouched.
        int valueCount = parcel.readInt();
        if (valueCount > 0) {
          array.values = new int[valueCount];
          parcel.readIntArray(array.values);
        }
        return array;
      case 19:
        IntArrayListHolder list = new IntArrayListHolder();
        list.offset = parcel.readInt();
        list.length = parcel.readInt();
        int primaryCount = parcel.readInt();
        // primarySize keeps the count as read even when no array follows. The extra block below
        // repeats the same count-then-array pattern.
        list.primarySize = primaryCount;
        if (primaryCount > 0) {
          list.primaryValues = new int[primaryCount];
          parcel.readIntArray(list.primaryValues);
        }
        int extraCount = parcel.readInt();
        list.extraSize = extraCount;
        if (extraCount > 0) {
          list.extraValues = new int[extraCount];
          parcel.readIntArray(list.extraValues);
        }
        // Three flags are stored as ints, each true only for 1. They are followed by a list whose
        // elements are resolved with IntArrayHolder's class loader.
        list.isInitialized = parcel.readInt() == 1;
        list.isRegistered = parcel.readInt() == 1;
        list.isAttached = parcel.readInt() == 1;
        list.items = parcel.readArrayList(IntArrayHolder.class.getClassLoader());
        return list;
      case 20:
        return new SettingsInfo(parcel);
      case 21:
        return new WrappedParcelable(parcel);
      case 22: {
        // readHeader returns the absolute position where this block ends. The loop consumes one
        // field after another until dataPosition reaches that position.
        int end = ParcelReader.readHeader(parcel);
        int firstValue = 0;
        int secondValue = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // Casting to char keeps the low 16 bits of the header as the field id. Each ParcelReader
          // call still receives the whole header.
          char field = (char) header;
          if (field != 1) {
            if (field != 2) {
              if (field != 3) {
                // Unrecognised ids are skipped rather than failing, and ids that never appear keep
                // their defaults. For example, a block holding only field 2 with value 7 yields
                // BundleParcel(0, 7, null).
                ParcelReader.skipUnknownField(parcel, header);
              } else {
                bundle = ParcelReader.readBundle(parcel, header);
              }
            } else {
              secondValue = ParcelReader.readInt(parcel, header);
            }
          } else {
            firstValue = ParcelReader.readInt(parcel, header);
          }
        }
        // Called with the end from readHeader once the loop stops, closing the block before the
        // object is built.
        ParcelReader.finishHeader(parcel, end);
        return new BundleParcel(firstValue, secondValue, bundle);
      }
      case 23: {
        int end = ParcelReader.readHeader(parcel);
        ArrayList items = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field != 1) {
            if (field != 2) {
              ParcelReader.skipUnknownField(parcel, header);
            } else {
              // Field 2 holds ListItem records read through ListItem.CREATOR; field 1 holds the
              // int. A missing list stays null.
              items = ParcelReader.readTypedList(parcel, header, ListItem.CREATOR);
            }
          } else {
            value = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.finishHeader(parcel, end);
        return new ListParcel(value, items);
      }
      case 24: {
        int end = ParcelReader.readHeader(parcel);
        int firstValue = 0;
        int secondValue = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field != 1) {
            if (field != 2) {
              if (field != 3) {
                ParcelReader.skipUnknownField(parcel, header);
              } else {
                // Field 3 is an Intent read through Intent.CREATOR, and fields 1 and 2 are plain
                // ints. An absent Intent stays null.
                intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
              }
            } else {
              secondValue = ParcelReader.readInt(parcel, header);
            }
          } else {
            firstValue = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.finishHeader(parcel, end);
        return new IntentParcel(firstValue, secondValue, intent);
      }
      case 25: {
        int end = ParcelReader.readHeader(parcel);
        long longValue = 0;
        ArrayList scopes = null;
        String textField2 = null;
        String textField3 = null;
        String textField4 = null;
        String textField5 = null;
        Uri uri = null;
        String textField7 = null;
        String textField9 = null;
        String textField11 = null;
        String textField12 = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // Ids 2 to 12 map to constructor arguments in id order: field 6 is the Uri, field 8 the
          // long and field 10 the Scope list. Id 1 and any other id fall to default and are
          // skipped.
          switch ((char) header) {
            case 2:
              textField2 = ParcelReader.readString(parcel, header);
              break;
            case 3:
              textField3 = ParcelReader.readString(parcel, header);
              break;
            case 4:
              textField4 = ParcelReader.readString(parcel, header);
              break;
            case 5:
              textField5 = ParcelReader.readString(parcel, header);
              break;
            case 6:
              uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
              break;
            case 7:
              textField7 = ParcelReader.readString(parcel, header);
              break;
            case 8:
              longValue = ParcelReader.readLong(parcel, header);
              break;
            case 9:
              textField9 = ParcelReader.readString(parcel, header);
              break;
            case 10:
              scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
              break;
            case 11:
              textField11 = ParcelReader.readString(parcel, header);
              break;
            case 12:
              textField12 = ParcelReader.readString(parcel, header);
              break;
            default:
              ParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        ParcelReader.finishHeader(parcel, end);
        return new GoogleSignInAccount(textField2, textField3, textField4, textField5, uri, textField7, longValue, textField9, scopes, textField11, textField12);
      }
      case 26: {
        int end = ParcelReader.readHeader(parcel);
        boolean flag = false;
        long longValue = 0;
        int firstInt = 0;
        int secondInt = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          // The ids map as 1 first int, 2 text, 3 long, 4 second int and 5 flag. The constructor
          // takes them in the order of ids 1, 4, 3, 2, 5, so reordering either side needs care.
          if (field != 1) {
            if (field != 2) {
              if (field != 3) {
                if (field != 4) {
                  if (field != 5) {
                    ParcelReader.skipUnknownField(parcel, header);
                  } else {
                    flag = ParcelReader.readBoolean(parcel, header);
                  }
                } else {
                  secondInt = ParcelReader.readInt(parcel, header);
                }
              } else {
                longValue = ParcelReader.readLong(parcel, header);
              }
            } else {
              text = ParcelReader.readString(parcel, header);
            }
          } else {
            firstInt = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.finishHeader(parcel, end);
        return new NumberParcel(firstInt, secondInt, longValue, text, flag);
      }
      case 27: {
        int end = ParcelReader.readHeader(parcel);
        int intField1000 = 0;
        int intField3 = 0;
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          // Ids 1 to 4 carry the column names, a CursorWindow array, an int and a Bundle, and id
          // 1000 carries a separate int. The constructor receives them in the order 1000, 1, 2, 3,
          // 4.
          if (field != 1) {
            if (field != 2) {
              if (field != 3) {
                if (field != 4) {
                  if (field != 1000) {
                    ParcelReader.skipUnknownField(parcel, header);
                  } else {
                    intField1000 = ParcelReader.readInt(parcel, header);
                  }
                } else {
                  bundle = ParcelReader.readBundle(parcel, header);
                }
              } else {
                intField3 = ParcelReader.readInt(parcel, header);
              }
            } else {
              windows = ParcelReader.readTypedArray(parcel, header, CursorWindow.CREATOR);
            }
          } else {
            columns = ParcelReader.readStringArray(parcel, header);
          }
        }
        ParcelReader.finishHeader(parcel, end);
        DataHolder dataHolder = new DataHolder(intField1000, columns, windows, intField3, bundle);
        // After construction, a fresh Bundle c maps each entry of b to its index. For example, b
        // of {"id", "title"} gives id to 0 and title to 1.
        dataHolder.c = new Bundle();
        for (int column = 0; column < dataHolder.b.length; column++) {
          dataHolder.c.putInt(dataHolder.b[column], column);
        }
        // windows is re-pointed at d before the offset pass, so the loop walks the array the
        // holder kept.
        windows = dataHolder.d;
        dataHolder.B = new int[windows.length];
        int numRows = 0;
        for (int windowIndex = 0; windowIndex < windows.length; windowIndex++) {
          dataHolder.B[windowIndex] = numRows;
          // Each entry of B is the running total before that window. The total then grows by the
          // window's row count minus the gap between the total and the window's start position.
          // Window 0, starting at 0 with 10 rows, gives B[0] = 0 and total 10. Window 1, starting
          // at 8 with 5 rows, gives B[1] = 10 and total 10 + 5 - (10 - 8) = 13, which is stored in
          // C.
          numRows += dataHolder.d[windowIndex].getNumRows() - (numRows - dataHolder.d[windowIndex].getStartPosition());
        }
        dataHolder.C = numRows;
        return dataHolder;
      }
      case 28: {
        int end = ParcelReader.readHeader(parcel);
        Account account = null;
        ArrayList scopes = null;
        ArrayList bundleParcels = null;
        String textField7 = null;
        String textField8 = null;
        String textField10 = null;
        boolean flag4 = false;
        boolean flag5 = false;
        boolean flag6 = false;
        int intField1 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // Ids 1 to 10 each fill one argument, and other ids are skipped. The BundleParcel list
          // from id 9 passes through GoogleSignInOptions.K0 before reaching the constructor.
          switch ((char) header) {
            case 1:
              intField1 = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
              break;
            case 3:
              account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
              break;
            case 4:
              flag4 = ParcelReader.readBoolean(parcel, header);
              break;
            case 5:
              flag5 = ParcelReader.readBoolean(parcel, header);
              break;
            case 6:
              flag6 = ParcelReader.readBoolean(parcel, header);
              break;
            case 7:
              textField7 = ParcelReader.readString(parcel, header);
              break;
            case 8:
              textField8 = ParcelReader.readString(parcel, header);
              break;
            case 9:
              bundleParcels = ParcelReader.readTypedList(parcel, header, BundleParcel.CREATOR);
              break;
            case 10:
              textField10 = ParcelReader.readString(parcel, header);
              break;
            default:
              ParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        ParcelReader.finishHeader(parcel, end);
        return new GoogleSignInOptions(intField1, scopes, account, flag4, flag5, flag6, textField7, textField8, GoogleSignInOptions.K0(bundleParcels), textField10);
      }
      default: {
        // Fallback for every code not listed: id 1 is a list read by ParcelReader.readList, id 2
        // is the name, and anything else is skipped.
        int end = ParcelReader.readHeader(parcel);
        String name = null;
        ArrayList values = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field != 1) {
            if (field != 2) {
              ParcelReader.skipUnknownField(parcel, header);
            } else {
              name = ParcelReader.readString(parcel, header);
            }
          } else {
            values = ParcelReader.readList(parcel, header);
          }
        }
        ParcelReader.finishHeader(parcel, end);
        return new NamedListParcel(name, values);
      }
    }
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array typed for the same kind createFromParcel builds under this code, default
    // included, so typed-array reads receive elements of the matching class.
    switch (type) {
      case 0:
        return new ActivityResult[i];
      case 1:
        return new ActionState[i];
      case 2:
        return new ProcessInfo[i];
      case 3:
        return new DeviceInfo[i];
      case 4:
        return new StreamInfo[i];
      case 5:
        return new NameValue[i];
      case 6:
        return new MultiValue[i];
      case 7:
        return new TypedRecord[i];
      case 8:
        return new IntentSenderRequest[i];
      case 9:
        return new RangeValue[i];
      case 10:
        return new SignalInfo[i];
      case 11:
        return new IntegerValue[i];
      case 12:
        return new ImageInfo[i];
      case 13:
        return new NumberValue[i];
      case 14:
        return new ParcelImpl[i];
      case 15:
        return new LocationInfo[i];
      case 16:
        return new IntSavedState[i];
      case 17:
        return new ResultInfo[i];
      case 18:
        return new IntArrayHolder[i];
      case 19:
        return new IntArrayListHolder[i];
      case 20:
        return new SettingsInfo[i];
      case 21:
        return new WrappedParcelable[i];
      case 22:
        return new BundleParcel[i];
      case 23:
        return new ListParcel[i];
      case 24:
        return new IntentParcel[i];
      case 25:
        return new GoogleSignInAccount[i];
      case 26:
        return new NumberParcel[i];
      case 27:
        return new DataHolder[i];
      case 28:
        return new GoogleSignInOptions[i];
      default:
        return new NamedListParcel[i];
    }
  }
}
