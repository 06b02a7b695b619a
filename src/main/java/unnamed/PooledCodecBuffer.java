/*
 * A mutable holder that pairs a size with a MediaCodec.BufferInfo; both fields are public.
 */
package unnamed;

import android.media.MediaCodec;

public class PooledCodecBuffer {
    public int size;
    public MediaCodec.BufferInfo info;
}
