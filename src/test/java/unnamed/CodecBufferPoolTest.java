/*
 * Checks that CodecBufferPool hands out buffers with the requested size and a BufferInfo, gives a
 * different buffer while the first is still out, and returns the released one on the next acquire.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecBufferPoolTest {
    @Test
    public void poolHandsOutSizedBuffersAndReusesReleasedOnes() {
        final CodecBufferPool pool = new CodecBufferPool(4096);
        final PooledCodecBuffer first = pool.acquire();
        assertEquals(4096, first.size);
        assertNotNull(first.info);
        assertNotSame(first, pool.acquire());
        pool.release(first);
        assertSame(first, pool.acquire());
    }
}
