package app.bytes;

/** Part of a buffer: the bytes of data from pos up to, not including, limit. */
public final class Segment {

    public final byte[] data;
    /** The first byte of data that belongs to the segment. */
    public int pos;
    /** The first byte of data after the segment's bytes. */
    public int limit;
    /** The next segment in the buffer, or null. */
    public Segment next;
    /** True when other byte strings or buffers use data too, so it must not be written. */
    public boolean shared;

    /**
     * Keeps the array as given; the segment's bytes are data[pos] to data[limit - 1], so pos 2 and
     * limit 7 give five bytes.
     */
    public Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }
}
