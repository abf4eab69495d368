/*
 * Rebuilds one of six parcelable types from a parcel in the field-tagged layout, choosing the type
 * by kind. createFromParcel has ParcelReader read the object header to learn where the object
 * ends. It then runs a per-type reader that loops over field headers up to that end, and finally
 * has ParcelReader confirm the read stopped exactly there. newArray picks its array type by the
 * same kind values, so the two switches must list the same cases. Each reader maps a field id, the
 * low 16 bits of a header, to one property and passes the whole header on so ParcelReader can read
 * or check the field size.
 */
package app.util5;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the field-tagged parcelables of this package; kind picks the type. Fields may come in
 * any order, unknown field ids are skipped, and absent fields keep their defaults.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the type for both createFromParcel and newArray; any value other than 0, 4, 11, 16,
     * 20 or 27 is accepted here but throws IllegalArgumentException on first use.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Consumes the object header and returns the absolute position where this object's fields
        // stop. It throws ParseException if the header id is not the object id or the size reaches
        // past the parcel's data.
        int end = ParcelReader.beginHeader(parcel);
        Object result;
        switch (kind) {
            case 0:
                result = readRecord(parcel, end);
                break;
            case 4:
                result = readStringPair(parcel, end);
                break;
            case 11:
                result = readCounter(parcel, end);
                break;
            case 16:
                result = readSettings(parcel, end);
                break;
            case 20:
                result = readResult(parcel, end);
                break;
            case 27:
                result = readConfig(parcel, end);
                break;
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
        // Throws ParseException when a reader stopped anywhere but end, which means some field's
        // stated size disagreed with the bytes its read consumed.
        ParcelReader.finishHeader(parcel, end);
        return result;
    }

    /**
     * Gives the array type for the same kind values as createFromParcel; an unknown kind throws
     * here too.
     */
    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new RecordParcel[size];
            case 4:
                return new StringPairParcel[size];
            case 11:
                return new CounterParcel[size];
            case 16:
                return new SettingsParcel[size];
            case 20:
                return new ResultParcel[size];
            case 27:
                return new ConfigParcel[size];
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }

    private static RecordParcel readRecord(Parcel parcel, int end) {
        RecordParcel record = new RecordParcel();
        // The loop ends on position, not on a field count, so an object written with fewer fields
        // ends cleanly and its missing properties keep the defaults of a new RecordParcel.
        while (parcel.dataPosition() < end) {
            // Example: header 0x00040002 gives id 2 in the low 16 bits and size 4 in the high 16
            // bits, so it becomes version via readInt, which throws unless the size is exactly 4.
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                // A repeated field id simply overwrites the earlier value, so the last occurrence
                // wins.
                case 2: record.version = ParcelReader.readInt(parcel, header); break;
                case 3: record.title = ParcelReader.readString(parcel, header); break;
                case 4: record.author = ParcelReader.readString(parcel, header); break;
                case 5: record.summary = ParcelReader.readString(parcel, header); break;
                // An unknown id is stepped over by its size, so a writer that adds fields still
                // parses here.
                default: ParcelReader.skipUnknown(parcel, header);
            }
        }
        return record;
    }

    private static StringPairParcel readStringPair(Parcel parcel, int end) {
        StringPairParcel pair = new StringPairParcel();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2: pair.first = ParcelReader.readString(parcel, header); break;
                case 3: pair.second = ParcelReader.readString(parcel, header); break;
                default: ParcelReader.skipUnknown(parcel, header);
            }
        }
        return pair;
    }

    private static CounterParcel readCounter(Parcel parcel, int end) {
        CounterParcel counter = new CounterParcel();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2: counter.first = ParcelReader.readInt(parcel, header); break;
                case 3: counter.second = ParcelReader.readInt(parcel, header); break;
                case 4: counter.third = ParcelReader.readInt(parcel, header); break;
                case 5: counter.fourth = ParcelReader.readInt(parcel, header); break;
                case 6: counter.fifth = ParcelReader.readInt(parcel, header); break;
                case 7: counter.sixth = ParcelReader.readInt(parcel, header); break;
                case 8: counter.flag = ParcelReader.readBoolean(parcel, header); break;
                case 9: counter.text = ParcelReader.readString(parcel, header); break;
                default: ParcelReader.skipUnknown(parcel, header);
            }
        }
        return counter;
    }

    private static SettingsParcel readSettings(Parcel parcel, int end) {
        // Settings and result take all their values in their constructors, so fields are gathered
        // in locals first; absent fields arrive as 0, false or null.
        int first = 0, second = 0, third = 0, fourth = 0, fifth = 0, sixth = 0;
        boolean flag = false;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1: first = ParcelReader.readInt(parcel, header); break;
                case 2: second = ParcelReader.readInt(parcel, header); break;
                case 3: third = ParcelReader.readInt(parcel, header); break;
                case 4: fourth = ParcelReader.readInt(parcel, header); break;
                case 5: fifth = ParcelReader.readInt(parcel, header); break;
                case 6: sixth = ParcelReader.readInt(parcel, header); break;
                // readBoolean requires a 4-byte field and treats any non-zero int as true.
                case 7: flag = ParcelReader.readBoolean(parcel, header); break;
                case 8: text = ParcelReader.readString(parcel, header); break;
                default: ParcelReader.skipUnknown(parcel, header);
            }
        }
        return new SettingsParcel(first, second, third, fourth, fifth, sixth, flag, text);
    }

    private static ResultParcel readResult(Parcel parcel, int end) {
        int code = 0;
        String message = null, detail = null, reference = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1: code = ParcelReader.readInt(parcel, header); break;
                case 2: message = ParcelReader.readString(parcel, header); break;
                case 3: detail = ParcelReader.readString(parcel, header); break;
                case 4: reference = ParcelReader.readString(parcel, header); break;
                default: ParcelReader.skipUnknown(parcel, header);
            }
        }
        return new ResultParcel(code, message, detail, reference);
    }

    private static ConfigParcel readConfig(Parcel parcel, int end) {
        ConfigParcel config = new ConfigParcel();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                // A string field of size 0 reads as null, and ParcelWriter writes nothing for a
                // null string, so either way the property stays null.
                case 2: config.token = ParcelReader.readString(parcel, header); break;
                case 3: config.email = ParcelReader.readString(parcel, header); break;
                case 4: config.displayName = ParcelReader.readString(parcel, header); break;
                case 5: config.photoUrl = ParcelReader.readString(parcel, header); break;
                case 6: config.phone = ParcelReader.readString(parcel, header); break;
                case 7: config.address = ParcelReader.readString(parcel, header); break;
                case 8: config.city = ParcelReader.readString(parcel, header); break;
                case 9: config.region = ParcelReader.readString(parcel, header); break;
                case 10: config.postalCode = ParcelReader.readString(parcel, header); break;
                case 11: config.country = ParcelReader.readString(parcel, header); break;
                case 12: config.company = ParcelReader.readString(parcel, header); break;
                case 13: config.title = ParcelReader.readString(parcel, header); break;
                case 14: config.website = ParcelReader.readString(parcel, header); break;
                case 15: config.notes = ParcelReader.readString(parcel, header); break;
                default: ParcelReader.skipUnknown(parcel, header);
            }
        }
        return config;
    }
}
