// Stand-in for Glide's buffer helper: rewinds a byte buffer.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.nio.ByteBuffer;

public class BufferUtils {
    public static void rewind(ByteBuffer byteBuffer) {
        byteBuffer.rewind();
    }
}
