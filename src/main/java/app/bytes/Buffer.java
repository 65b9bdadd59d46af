package app.bytes;

/** A sequence of bytes held in a linked list of segments. */
public class Buffer {

    /** The first segment, or null when the buffer is empty. */
    public Segment head;
    /** How many bytes the segments hold in all. */
    public long size;
}
