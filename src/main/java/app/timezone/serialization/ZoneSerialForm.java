package app.timezone.serialization;

import java.io.DataInput;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.io.StreamCorruptedException;

import kc0.q_2;

import app.timezone.serialization.b;
import app.timezone.serialization.e_2;
import app.timezone.serialization.f_2;

/**
 * Externalizable proxy that writes and reads objects of the types {@code b}, {@code e_2} and {@code f_2}.
 */
public final class ZoneSerialForm implements Externalizable {
    /**
     * Version for serialization.
     */
    private static final long serialVersionUID = -8885321777449118786L;
    /** Type value for {@code b}. */
    static final byte RULES = 1;
    /** Type value for {@code e_2}. */
    static final byte TRANSITION = 2;
    /** Type value for {@code f_2}. */
    static final byte TRANSITION_RULE = 3;

    /** The type being serialized. */
    public byte type;
    /** The object being serialized. */
    public Serializable object;

    /**
     * Constructor for deserialization.
     */
    public ZoneSerialForm() {
    }

    /**
     * Constructor for serialization.
     * @param type  the type
     * @param object  the object
     */
    public ZoneSerialForm(byte type, Serializable object) {
        this.type = type;
        this.object = object;
    }

    /**
     * Implements the {@code Externalizable} interface to write the object.
     * @param out  the data stream to write to
     */
    @Override
    public final void writeExternal(ObjectOutput out) throws IOException {
        // The type byte comes first so the reader can pick a branch. Every field below must keep
        // the same order as readInternal.
        out.writeByte(type);
        switch (type) {
            case RULES: {
                b rules = (b) object;
                f_2[] transitionRules = rules.f;
                long[] secondEpochs = rules.c;
                long[] firstEpochs = rules.a;
                out.writeInt(firstEpochs.length);
                for (long epochSecond : firstEpochs) {
                    writeEpochSecond(epochSecond, out);
                }
                // Offset arrays are written without a count, because the reader takes the epoch
                // count plus one. Each offsets array must therefore be exactly one longer than its
                // epochs array.
                q_2[] firstOffsets = rules.b;
                for (q_2 offset : firstOffsets) {
                    writeOffset(offset, out);
                }
                out.writeInt(secondEpochs.length);
                for (long epochSecond : secondEpochs) {
                    writeEpochSecond(epochSecond, out);
                }
                q_2[] secondOffsets = rules.e;
                for (q_2 offset : secondOffsets) {
                    writeOffset(offset, out);
                }
                // The count is read back as a signed byte, so it must not exceed 127.
                out.writeByte(transitionRules.length);
                for (f_2 rule : transitionRules) {
                    rule.writeExternal(out);
                }
                break;
            }
            case TRANSITION: {
                e_2 transition = (e_2) object;
                q_2 offsetBefore = transition.b;
                // The instant is written as an epoch second derived from transition.a and
                // offsetBefore.
                writeEpochSecond(transition.a.m(offsetBefore), out);
                writeOffset(offsetBefore, out);
                writeOffset(transition.c, out);
                break;
            }
            case TRANSITION_RULE:
                ((f_2) object).writeExternal(out);
                break;
            default:
                // By this point the type byte has already been written to out.
                throw new InvalidClassException("Unknown serialized type");
        }
    }

    /**
     * Implements the {@code Externalizable} interface to read the object.
     * @param in  the data to read
     */
    @Override
    public final void readExternal(ObjectInput in) throws IOException {
        type = in.readByte();
        object = readInternal(type, in);
    }

    /**
     * Reads the state.
     * @param type  the type
     * @param in  the input to read
     */
    public static Serializable readInternal(byte type, DataInput in) throws IOException {
        switch (type) {
            case RULES: {
                int firstCount = in.readInt();
                long[] firstEpochs = new long[firstCount];
                for (int i = 0; i < firstCount; i++) {
                    firstEpochs[i] = readEpochSecond(in);
                }
                // For example, 3 transitions imply 4 offsets.
                int firstOffsetCount = firstCount + 1;
                q_2[] firstOffsets = new q_2[firstOffsetCount];
                for (int i = 0; i < firstOffsetCount; i++) {
                    firstOffsets[i] = readOffset(in);
                }
                int secondCount = in.readInt();
                long[] secondEpochs = new long[secondCount];
                for (int i = 0; i < secondCount; i++) {
                    secondEpochs[i] = readEpochSecond(in);
                }
                int secondOffsetCount = secondCount + 1;
                q_2[] secondOffsets = new q_2[secondOffsetCount];
                for (int i = 0; i < secondOffsetCount; i++) {
                    secondOffsets[i] = readOffset(in);
                }
                byte ruleCount = in.readByte();
                f_2[] transitionRules = new f_2[ruleCount];
                for (int i = 0; i < ruleCount; i++) {
                    transitionRules[i] = f_2.a(in);
                }
                return new b(firstEpochs, firstOffsets, secondEpochs, secondOffsets, transitionRules);
            }
            case TRANSITION: {
                long epochSecond = readEpochSecond(in);
                q_2 offsetBefore = readOffset(in);
                q_2 offsetAfter = readOffset(in);
                // Equal offsets are rejected with IllegalArgumentException, not an IOException.
                if (offsetBefore.equals(offsetAfter)) {
                    throw new IllegalArgumentException("Offsets must not be equal");
                }
                return new e_2(epochSecond, offsetBefore, offsetAfter);
            }
            case TRANSITION_RULE:
                return f_2.a(in);
            default:
                throw new StreamCorruptedException("Unknown serialized type");
        }
    }

    /**
     * Replaces this proxy with the object it carries.
     * @return the resolved object
     */
    private Object readResolve() {
        // Deserialization yields the carried b, e_2 or f_2 instead of this proxy.
        return object;
    }

    // Offsets that are whole multiples of 900 seconds take one byte; others a 127 marker and the full int.
    public static void writeOffset(q_2 offset, ObjectOutput out) throws IOException {
        final int offsetSecs = offset.b;
        // For example, 3600 is written as 4, -18000 as -20, and 1234 as 127 followed by 1234. A
        // quotient of exactly 127 also uses the long form.
        int offsetByte = offsetSecs % 900 == 0 ? offsetSecs / 900 : 127;
        out.writeByte(offsetByte);
        if (offsetByte == 127) {
            out.writeInt(offsetSecs);
        }
    }

    // Epoch seconds on the 900-second grid within range take three bytes; others a 255 marker and the full long.
    public static void writeEpochSecond(long epochSecond, ObjectOutput out) throws IOException {
        // Grid indexes span 0 to 16655039 and fit in three bytes with a first byte of at most 254,
        // so 255 is an unambiguous marker. For example, -4575744000 is written as 0,0,0 and
        // -4575743100 as 0,0,1.
        if (epochSecond >= -4575744000L && epochSecond < 10413792000L && epochSecond % 900 == 0) {
            int store = (int) ((epochSecond + 4575744000L) / 900);
            out.writeByte((store >>> 16) & 255);
            out.writeByte((store >>> 8) & 255);
            out.writeByte((store) & 255);
        } else {
            out.writeByte(255);
            out.writeLong(epochSecond);
        }
    }

    public static q_2 readOffset(DataInput in) throws IOException {
        // The signed read restores negative quotients. A value of 127 means a full int follows.
        int offsetByte = in.readByte();
        return offsetByte == 127 ? q_2.u(in.readInt()) : q_2.u(offsetByte * 900);
    }

    public static long readEpochSecond(DataInput in) throws IOException {
        // Masked to unsigned so the 255 marker and first bytes above 127 are read correctly.
        int offsetByte = in.readByte() & 255;
        if (offsetByte == 255) {
            return in.readLong();
        } else {
            int offsetSecs = (offsetByte << 16) +
                    ((in.readByte() & 255) << 8) + (in.readByte() & 255);
            // The long multiply avoids int overflow. For example, index 1 gives -4575743100.
            return offsetSecs * 900L - 4575744000L;
        }
    }

}
