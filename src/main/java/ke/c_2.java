/*
 * Wraps a source and counts the bytes read in z against the expected length x. It throws
 * IOException when the stream ends early or yields too many bytes. With y set, reads are capped at
 * the bytes still expected, and end of stream is reported exactly at x.
 */
package ke;

import java.io.IOException;

import je.f0_2;
import je.g_2;
import je.n_2;

public final class c_2 extends n_2 {
    public long z;
    public final long x;
    public final boolean y;

    public c_2(f0_2 delegate, long expectedLength, boolean checkLength) {
        super(delegate);
        this.x = expectedLength;
        this.y = checkLength;
    }

    @Override
    public final long l(g_2 sink, long byteCount) {
        try {
            z6.d_2.l("sink", sink);
            long bytesRead = this.z;
            long expected = this.x;
            if (bytesRead > expected) {
                byteCount = 0L;
            } else if (y) {
                long remaining = expected - bytesRead;
                if (remaining == 0L) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, remaining);
            }
            long read = super.l(sink, byteCount);
            if (read != -1L) {
                this.z += read;
            }
            long newBytesRead = this.z;
            if (newBytesRead < expected && read == -1L || newBytesRead > expected) {
                if (read > 0L && newBytesRead > expected) {
                    // Example: x is 100 and 90 bytes were counted before, so reading 20 gives 110;
                    // with sink.x at 20, excess is 20 - 10 = 10, the count of bytes within the
                    // limit.
                    long excess = sink.x - (newBytesRead - expected);
                    g_2 buffer = new g_2();
                    buffer.r0(sink);
                    sink.b0(buffer, excess);
                    buffer.b();
                }
                throw new IOException("expected " + expected + " bytes but got " + this.z);
            }
            return read;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable unchanged through an unchecked generic cast, so the IOException above
     * leaves l without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
