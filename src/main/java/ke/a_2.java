/*
 * Helpers over the segmented buffer g_2. a reads one line whose terminator sits at a given offset,
 * and b matches the buffer's leading bytes against the trie in a v_2 without consuming them. The
 * static table holds the lowercase hex digits as bytes.
 */
package ke;

import je.a0_2;
import je.g_2;
import je.v_2;

public abstract class a_2 {
    public static final byte[] a;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(md.a_2.a);
        z6.d_2.k("getBytes(...)", bytes);
        a = bytes;
    }

    /**
     * limit is the terminator's offset; the bytes before it are returned and the terminator is
     * skipped. Example: "ab\r\n" with limit 3 finds '\r' at offset 2, reads "ab" and skips two
     * bytes, while "ab\n" with limit 2 skips one.
     */
    public static final String a(g_2 source, long limit) {
        z6.d_2.l("<this>", source);
        String result;
        if (limit > 0L) {
            long crIndex = limit - 1L;
            // A '\r' before the line end is dropped together with it.
            if (source.H(crIndex) == 13) {
                result = source.l0(crIndex);
                source.p(2L);
                return result;
            }
        }
        result = source.l0(limit);
        source.p(1L);
        return result;
    }

    /**
     * Returns the matched option index, -1 for no match, or -2 when selectTruncated is set and the
     * data ends before the trie decides; an empty buffer gives -1 or -2.
     */
    public static final int b(g_2 source, v_2 options, boolean selectTruncated) {
        z6.d_2.l("<this>", source);
        z6.d_2.l("options", options);
        a0_2 head = source.w;
        int noMatch = -2;
        if (head == null) {
            return !selectTruncated ? -1 : noMatch;
        }
        int pos = head.b;
        int end = head.c;
        byte[] buffer = head.a;
        a0_2 segment = head;
        int result = -1;
        int trieIndex = 0;
        l1: while (true) {
            // A node holds a size word, then the index of an option that ends at this node or -1;
            // that index becomes the fallback result.
            int resultIndex = trieIndex + 1;
            int[] trie = options.x;
            int trieValue = trie[trieIndex];
            int nextIndex = resultIndex + 1;
            int candidate = trie[resultIndex];
            if (candidate != -1) {
                result = candidate;
            }
            if (segment == null) {
                break;
            }
            int next;
            int nextPos;
            // A negative size means a run of -size bytes that must match in order, followed by one
            // next pointer. Example: [-2, -1, 'h', 'i', 0] on "hi" returns 0.
            if (trieValue < 0) {
                int stopIndex = -trieValue + nextIndex;
                while (true) {
                    nextPos = pos + 1;
                    int bufByte = buffer[pos] & 0xff;
                    int nextIndex2 = nextIndex + 1;
                    if (bufByte != trie[nextIndex]) {
                        return result;
                    }
                    int atStop;
                    if (nextIndex2 == stopIndex) {
                        atStop = 1;
                    } else {
                        atStop = 0;
                    }
                    if (nextPos == end) {
                        z6.d_2.i(segment);
                        segment = segment.f;
                        z6.d_2.i(segment);
                        nextPos = segment.b;
                        end = segment.c;
                        buffer = segment.a;
                        if (segment == head) {
                            if (atStop == 0) {
                                break l1;
                            }
                            segment = null;
                        }
                    }
                    if (atStop != 0) {
                        next = trie[nextIndex2];
                        break;
                    }
                    pos = nextPos;
                    nextIndex = nextIndex2;
                }
            } else {
                // Otherwise size candidate bytes follow, then size pointers at matching offsets.
                // Example: [2, -1, 'a', 'b', 0, 1] on 'b' matches slot 3 and returns trie[5],
                // which is 1.
                nextPos = pos + 1;
                int byteValue = buffer[pos] & 0xff;
                int stop = nextIndex + trieValue;
                while (true) {
                    if (nextIndex == stop) {
                        return result;
                    }
                    if (byteValue == trie[nextIndex]) {
                        next = trie[nextIndex + trieValue];
                        if (nextPos == end) {
                            segment = segment.f;
                            z6.d_2.i(segment);
                            nextPos = segment.b;
                            end = segment.c;
                            buffer = segment.a;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    nextIndex++;
                }
            }
            // A non-negative pointer is an option index; a negative one is the negated index of
            // the next node.
            if (next >= 0) {
                return next;
            }
            trieIndex = -next;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return result;
    }
}
