package com.bumptech.glide.load;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.BufferPool;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BufferUtils;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.PooledBufferedInputStream;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Asks each parser in list order and stops at the first definite answer.
 */
public abstract class a {
    /**
     * Returns the first orientation other than -1. It returns -1 when the list is empty or no
     * parser gives an answer.
     */
    public static int d(List list, g orientationParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationParser.a((ImageHeaderParser) list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same as d, but with UNKNOWN as the "no answer" value.
     */
    public static ImageHeaderParser.ImageType h(List list, h typeParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType imageTypeParseType = typeParser.a((ImageHeaderParser) list.get(i));
            if (imageTypeParseType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageTypeParseType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Each parser gets a new stream over the descriptor. The stream is released whether parsing
     * succeeds or throws.
     */
    public static int a(List list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final BufferPool bufferPool) throws IOException {
        return d(list, new g() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                PooledBufferedInputStream stream = null;
                int orientation;
                try {
                    stream = new PooledBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.a().getFileDescriptor()), bufferPool);
                    orientation = imageHeaderParser.b(stream, bufferPool);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.release();
                    }
                    parcelFileDescriptorRewinder.a();
                    throw th;
                }
                stream.release();
                parcelFileDescriptorRewinder.a();
                return orientation;
            }
        });
    }

    public static int b(List list, InputStream inputStream, final BufferPool bufferPool) throws IOException {
        // A null stream yields -1 without consulting any parser.
        if (inputStream == null) {
            return -1;
        }
        // Every parser must start reading from the same point, which needs mark/reset. Streams
        // without mark support are wrapped in a pooled buffered stream.
        if (!inputStream.markSupported()) {
            inputStream = new PooledBufferedInputStream(inputStream, bufferPool);
        }
        final InputStream inputStream2 = inputStream;
        // 5242880 = 5 × 1024 × 1024 bytes (5 MiB). If a parser reads past this limit, the stream
        // may be unable to reset.
        inputStream2.mark(5242880);
        return d(list, new g() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.b(inputStream2, bufferPool);
                } finally {
                    // Resetting in finally lets the next parser start at the mark even when this
                    // one throws.
                    inputStream2.reset();
                }
            }
        });
    }

    public static int c(List list, final ByteBuffer byteBuffer, final BufferPool bufferPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return d(list, new g() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.d(byteBuffer, bufferPool);
                } finally {
                    // Runs after every parser, whether it succeeds or throws, so the next parser
                    // sees the buffer rewound.
                    BufferUtils.rewind(byteBuffer);
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType e(List list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final BufferPool bufferPool) throws IOException {
        return h(list, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                PooledBufferedInputStream stream = null;
                ImageHeaderParser.ImageType imageType;
                try {
                    stream = new PooledBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.a().getFileDescriptor()), bufferPool);
                    imageType = imageHeaderParser.c(stream);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.release();
                    }
                    parcelFileDescriptorRewinder.a();
                    throw th;
                }
                stream.release();
                parcelFileDescriptorRewinder.a();
                return imageType;
            }
        });
    }

    public static ImageHeaderParser.ImageType f(List list, InputStream inputStream, final BufferPool bufferPool) throws IOException {
        // A null stream yields UNKNOWN without consulting any parser.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new PooledBufferedInputStream(inputStream, bufferPool);
        }
        final InputStream inputStream2 = inputStream;
        inputStream2.mark(5242880);
        return h(list, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.c(inputStream2);
                } finally {
                    inputStream2.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType g(List list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(list, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.a(byteBuffer);
                } finally {
                    BufferUtils.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Applies one parser to a source captured by the implementing class. This lets d run the same
     * loop over files, streams and buffers.
     */
    public interface g {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public interface h {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
