/*
 * Checks that a SegmentedByteString built over the first bytes of a Buffer behaves like FLAT, a
 * plain ByteString of the same 10 bytes. The buffer helper chains segments that read "Hello,
 * world!", so a 10-byte string ends inside the second segment. The tests cover equality both ways,
 * hashing, encodings, substring, reads across the boundary, range comparison, and the errors for a
 * count past the buffer or an empty segment.
 */
package app.bytes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SegmentedByteStringTest {

    private static final ByteString FLAT = new ByteString("Hello, wor".getBytes(UTF_8));

    /** Segments of 5 and 8 bytes, the first starting 2 bytes into its array. */
    private static Buffer buffer(Segment... more) {
        // The array is ".." followed by "Hello", with pos 2 and limit 7, so the segment holds 5
        // bytes. The non-zero pos checks that reads add each segment's pos.
        Segment head = new Segment("..Hello".getBytes(UTF_8), 2, 7);
        Segment tail = head;
        for (Segment segment : more) {
            // The chained assignment links the extra segment and moves tail onto it, so extra
            // segments go between head and the final segment.
            tail = tail.next = segment;
        }
        tail.next = new Segment(", world!".getBytes(UTF_8), 0, 8);
        Buffer buffer = new Buffer();
        buffer.head = head;
        // 13 is 5 + 8; it holds only if any extra segments add no bytes, as the empty one in the
        // last test does.
        buffer.size = 13;
        return buffer;
    }

    @Test
    public void readsComparesAndHashesAsAFlatByteString() {
        Buffer buffer = buffer();
        SegmentedByteString string = new SegmentedByteString(buffer, 10);
        assertEquals(10, string.size());
        assertEquals("Hello, wor", string.utf8());
        assertEquals(FLAT, string);
        assertEquals(string, FLAT);
        assertEquals(FLAT.hashCode(), string.hashCode());
        assertEquals(FLAT.base64(), string.base64());
        assertEquals(FLAT.toString(), string.toString());
        assertEquals(FLAT.substring(3, 8), string.substring(3, 8));
        assertArrayEquals(FLAT.toByteArray(), string.toByteArray());
        assertFalse(string.equals(new ByteString("Hello, wo!".getBytes(UTF_8))));
        // Both segments end up marked shared, so under Segment.shared's rule their arrays must no
        // longer be written.
        assertTrue(buffer.head.shared && buffer.head.next.shared);
    }

    @Test
    public void getByteReadsAcrossTheSegmentBoundaryAndRejectsOutOfRange() {
        SegmentedByteString string = new SegmentedByteString(buffer(), 10);
        // Index 4 is the last byte of the 5-byte first segment and 5 is the first byte of the
        // second. Index 9 is the last of the 10.
        assertEquals('o', string.getByte(4));
        assertEquals(',', string.getByte(5));
        assertEquals('r', string.getByte(9));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> string.getByte(10));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> string.getByte(-1));
    }

    @Test
    public void rangeEqualsComparesAcrossSegmentsAndIsFalseOutOfRange() {
        SegmentedByteString string = new SegmentedByteString(buffer(), 10);
        byte[] middle = "llo, w".getBytes(UTF_8);
        assertTrue(string.rangeEquals(2, middle, 0, 6));
        assertTrue(string.rangeEquals(2, new ByteString(middle), 0, 6));
        // Starting at 3 compares "lo, wo" with "llo, w", so the bytes differ.
        assertFalse(string.rangeEquals(3, middle, 0, 6));
        // Offset 5 plus 6 bytes reaches 11, past size 10, so this gives false rather than
        // throwing.
        assertFalse(string.rangeEquals(5, middle, 0, 6));
        assertFalse(string.rangeEquals(-1, middle, 0, 1));
        // otherOffset 1 plus 6 bytes needs 7 bytes, but middle holds 6.
        assertFalse(string.rangeEquals(2, middle, 1, 6));
        assertFalse(FLAT.rangeEquals(5, middle, 0, 6));
    }

    @Test
    public void rejectsAByteCountLargerThanTheBufferAndAnEmptySegment() {
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> new SegmentedByteString(buffer(), 14));
        // The extra segment has pos equal to limit, so it holds no bytes, and building over it
        // throws an AssertionError.
        assertThrows(AssertionError.class,
                () -> new SegmentedByteString(buffer(new Segment(new byte[4], 2, 2)), 10));
        // An end of 11 is past FLAT's size of 10.
        assertThrows(IllegalArgumentException.class, () -> FLAT.substring(3, 11));
    }
}
