/*
 * Presents the first byteCount bytes of a Buffer as one ByteString by holding references to the
 * buffer's segment arrays instead of copying them. The constructor walks the segment chain twice:
 * once to count segments, once to fill segments and segmentBounds and mark each segment shared.
 * getByte and both rangeEquals methods locate bytes through segmentIndex and that directory. Text,
 * substring and array forms copy everything into a flat ByteString first. hashCode caches its
 * result in the inherited hash field.
 */
package app.bytes;

import java.util.Arrays;

/** A ByteString which is backed by an array of arrays of bytes, rather than a single array. */
public final class SegmentedByteString extends ByteString {

    public final transient byte[][] segments;
    /**
     * Two halves of length segments.length: first each segment's running end offset within this
     * string, then where that segment's bytes start in its array. Segments of 5 bytes from index 3
     * and 4 bytes from index 0 give [5, 9, 3, 0].
     */
    public final transient int[] segmentBounds;

    public SegmentedByteString(Buffer buffer, int byteCount) {
        super(null);
        Util.checkOffsetAndCount(buffer.size, 0, byteCount);

        // Walk through the buffer to count how many segments we'll need.
        int offset = 0;
        int segmentCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            // A segment with no bytes would be counted without adding any, so the walk stops with
            // an AssertionError.
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos"); // Empty segment.
            }
            offset += (s.limit - s.pos);
            segmentCount++;
        }

        // Walk through the buffer again to assign segments and build the directory.
        segments = new byte[segmentCount][];
        segmentBounds = new int[segmentCount * 2];

        offset = 0;
        segmentCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            segments[segmentCount] = s.data;
            // If the buffer's segments hold 5 and 4 bytes and byteCount is 7, both are taken, and
            // the last bound is clipped from 9 to 7.
            offset += (s.limit - s.pos);
            // Despite sharing more bytes, only report having up to byteCount.
            segmentBounds[segmentCount] = Math.min(offset, byteCount);
            // The second half of segmentBounds holds each segment's start position.
            segmentBounds[segments.length + segmentCount] = s.pos;
            // Marked shared because this object now refers to the segment's data array directly.
            s.shared = true;
            segmentCount++;
        }
    }

    @Override public String utf8() {
        return toFlatByteString().utf8();
    }

    @Override public String base64() {
        return toFlatByteString().base64();
    }

    @Override public ByteString substring(int beginIndex, int endIndex) {
        return toFlatByteString().substring(beginIndex, endIndex);
    }

    @Override public byte getByte(int pos) {
        // The last first-half bound is the total size, so pos must lie in [0, size).
        Util.checkOffsetAndCount(segmentBounds[segments.length - 1], pos, 1);
        int segment = segmentIndex(pos);
        int segmentOffset = segment == 0 ? 0 : segmentBounds[segment - 1];
        int segmentPos = segmentBounds[segments.length + segment];
        // With bounds [5, 9, 3, 0], pos 6 lands in segment 1 (offset 5, array start 0) at index 1.
        // pos 4 lands in segment 0 at index 4 - 0 + 3 = 7.
        return segments[segment][pos - segmentOffset + segmentPos];
    }

    @Override public int size() {
        return segmentBounds[segments.length - 1];
    }

    @Override public byte[] toByteArray() {
        return copyBytes();
    }

    @Override public String toString() {
        return toFlatByteString().toString();
    }

    @Override
    public boolean rangeEquals(int offset, ByteString other, int pos, int byteCount) {
        // Only this string's range is checked here; the other string's bounds are left to its own
        // rangeEquals.
        if (offset < 0 || offset > size() - byteCount) {
            return false;
        }

        int segment = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = (segment == 0) ? 0 : segmentBounds[segment - 1];
            // Equals segmentBounds[segment] - offset, the bytes left in this segment from offset,
            // capped by byteCount. After the first piece, offset sits at a segment start, so each
            // later piece begins at the start of the next segment.
            int sharedSize = Math.min(byteCount, segmentOffset + (segmentBounds[segment]-segmentOffset) - offset);
            int segmentPos = segmentBounds[segments.length + segment];
            if (!other.rangeEquals(pos, segments[segment], segmentPos + offset - segmentOffset, sharedSize)) {
                return false;
            }

            offset += sharedSize;
            pos += sharedSize;
            byteCount -= sharedSize;
            segment++;
        }

        return true;
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int pos, int byteCount) {
        // Unlike the ByteString overload, the window in other is also checked before walking.
        if (offset < 0 || offset > size() - byteCount
                || pos < 0 || pos > other.length - byteCount) {
            return false;
        }

        int segment = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = (segment == 0) ? 0 : segmentBounds[segment - 1];
            int sharedSize = Math.min(byteCount, segmentOffset + (segmentBounds[segment]-segmentOffset) - offset);
            int segmentPos = segmentBounds[segments.length + segment];
            if (!Util.arrayRangeEquals(
            		segments[segment], segmentPos + offset - segmentOffset, other, pos, sharedSize)) {
                return false;
            }

            offset += sharedSize;
            pos += sharedSize;
            byteCount -= sharedSize;
            segment++;
        }

        return true;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ByteString) {
            ByteString that = (ByteString) o;
            // Equal sizes make the range cover all of both strings, so a match over it is full
            // equality.
            return that.size() == size() && rangeEquals(0, that, 0, size());
        }
        return false;
    }

    @Override public int hashCode() {
        int result = hash;
        // A cached 0 counts as not yet computed, so a string whose hash really is 0 is recomputed
        // on each call.
        if (result != 0) {
            return result;
        }

        result = 1;
        int start = 0;
        for (int s = 0, segmentCount = segments.length; s < segmentCount; ++s) {
            byte[] segment = segments[s];
            int segmentPos = segmentBounds[segments.length + s];
            int end = segmentBounds[s];
            int segmentSize = end - start;
            for (int i = segmentPos, limit = segmentSize + segmentPos; i < limit; i++) {
                // Walks only each segment's used slice in order, so the result does not depend on
                // how the bytes are split into segments.
                result = 31 * result + segment[i];
            }
            start = end;
        }
        hash = result;
        return result;
    }

    /**
     * Returns the index of the segment that contains the byte at {@code pos}.
     */
    public final int segmentIndex(int pos) {
        // Bounds are exclusive ends, so searching for pos + 1 hits a segment's exact entry when
        // pos is its last byte. Otherwise the search returns a negative result, and ~i recovers
        // the insertion point. With bounds [5, 9], pos 4 matches index 0, and pos 6 misses with
        // insertion point 1.
        int i = Arrays.binarySearch(segmentBounds, 0, segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    public byte[] copyBytes() {
        byte[] result = new byte[size()];
        int start = 0, segEnd = 0;
        for (int s = 0, segmentCount = segments.length; s < segmentCount; ++s, start = segEnd) {
            segEnd = segmentBounds[s];
            // Copies each segment's used slice, segEnd - start bytes from its array start, to the
            // next free position in result.
            System.arraycopy(segments[s], segmentBounds[segments.length + s], result, start, segEnd - start);
        }
        return result;
    }

    public final ByteString toFlatByteString() {
        return new ByteString(copyBytes());
    }
}
