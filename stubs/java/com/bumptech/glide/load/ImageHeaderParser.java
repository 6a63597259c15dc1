// Stand-in for Glide's image header parser: reads an image's orientation and type from its header.
package com.bumptech.glide.load;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.BufferPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** A parser answers -1 or UNKNOWN when it cannot tell. */
public interface ImageHeaderParser {
    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException;

    ImageType getType(InputStream inputStream) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException;

    /**
     * Glide's enum also has RAW, PNG_A, WEBP_A, WEBP and more.
     */
    enum ImageType {
        GIF,
        JPEG,
        PNG,
        UNKNOWN
    }
}
