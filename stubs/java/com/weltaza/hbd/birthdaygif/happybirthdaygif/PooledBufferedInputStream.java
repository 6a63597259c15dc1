// Stand-in for Glide's recyclable buffered stream: buffers (mark/reset) in an array from a BufferPool.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class PooledBufferedInputStream extends BufferedInputStream {
    private final BufferPool bufferPool;

    public PooledBufferedInputStream(InputStream inputStream, BufferPool bufferPool) {
        super(inputStream, 1);
        this.bufferPool = bufferPool;
        this.buf = bufferPool.get(65536);
    }

    /** Gives the buffer back to the pool; the wrapped stream stays open. */
    public synchronized void release() {
        if (buf != null) {
            bufferPool.put(buf);
            buf = null;
        }
    }
}
