package app.bytes;

import java.util.Arrays;
import java.util.Base64;

import static java.nio.charset.StandardCharsets.UTF_8;

/** An immutable sequence of bytes, held in a single array. */
public class ByteString {

    /**
     * The constructor keeps the caller's array as given, so changing that array later changes this
     * string and breaks the cached hash.
     */
    final byte[] data;
    /** Cached hashCode; zero means not computed yet. */
    transient int hash;

    /** Takes the array without copying it. */
    public ByteString(byte[] data) {
        this.data = data;
    }

    public String utf8() {
        return new String(data, UTF_8);
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Returns the bytes from beginIndex up to, not including, endIndex. */
    public ByteString substring(int beginIndex, int endIndex) {
        // Rejects a negative begin, an end past the size, or an end before begin; begin equal to
        // end gives an empty string.
        if (beginIndex < 0 || endIndex > data.length || endIndex < beginIndex) {
            throw new IllegalArgumentException(
                    "begin=" + beginIndex + " end=" + endIndex + " size=" + data.length);
        }
        return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public int size() {
        return data.length;
    }

    /** Returns a copy of the bytes. */
    public byte[] toByteArray() {
        return data.clone();
    }

    @Override public String toString() {
        StringBuilder result = new StringBuilder("[hex=");
        for (byte b : data) {
            // Masking gives two hex digits per byte, so the byte -1 prints as ff.
            result.append(String.format("%02x", b & 0xff));
        }
        return result.append(']').toString();
    }

    /** True when the bytes at offset equal other's byteCount bytes at otherOffset. */
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // Hands the work to other, so a subclass with other storage compares its own bytes.
        return other.rangeEquals(otherOffset, data, offset, byteCount);
    }

    /** True when the bytes at offset equal other's byteCount bytes at otherOffset. */
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // An offset outside either array gives false rather than an exception.
        return offset >= 0 && offset <= data.length - byteCount
                && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through o's rangeEquals, so a subclass with other storage still compares by
        // content.
        return o instanceof ByteString
                && ((ByteString) o).size() == data.length
                && ((ByteString) o).rangeEquals(0, data, 0, data.length);
    }

    /** Multiply-by-31 hash over the bytes, cached in hash. */
    @Override public int hashCode() {
        int result = hash;
        // Bytes whose hash is zero are hashed again on every call, as zero means not cached.
        return result != 0 ? result : (hash = Arrays.hashCode(data));
    }
}
