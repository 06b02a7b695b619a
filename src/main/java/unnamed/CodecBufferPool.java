/*
 * Pools PooledCodecBuffer objects whose factory builds each new entry with the buffer size given
 * to the constructor and its own fresh MediaCodec.BufferInfo; the annotation limits use to API
 * level 18 and up.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class CodecBufferPool extends ObjectPool<PooledCodecBuffer> {
    public CodecBufferPool(final int bufferSize) {
        super(Integer.MAX_VALUE, new Factory<PooledCodecBuffer>() {
            @Override
            public PooledCodecBuffer create() {
                final PooledCodecBuffer pooledCodecBuffer = new PooledCodecBuffer();
                pooledCodecBuffer.size = bufferSize;
                pooledCodecBuffer.info = new MediaCodec.BufferInfo();
                return pooledCodecBuffer;
            }
        });
    }
}
