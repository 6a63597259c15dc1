/*
 * Asks a list of image header parsers, in order, for an image's orientation or its image type,
 * reading the image from a file descriptor, an InputStream or a ByteBuffer. Each public entry
 * point wraps its source in an OrientationReader or a TypeReader. That reader's single method runs
 * one parser and then puts the source back at its start. getOrientationInternal and
 * getTypeInternal loop over the list with that reader. Rewinding after every parser lets each
 * later parser read the image from its first byte. A parser that throws ends the whole search, and
 * the source is left rewound for the caller.
 */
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
public abstract class ImageHeaderParserUtils {
    /**
     * Returns the first orientation other than -1. It returns -1 when the list is empty or no
     * parser gives an answer.
     */
    public static int getOrientationInternal(List list, OrientationReader orientationReader) throws IOException {
        // Parsers after the first one that answers are never called. An exception from any parser
        // leaves the loop at once and reaches the caller, so the parsers after it get no turn.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationReader.getOrientationAndRewind((ImageHeaderParser) list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same as getOrientationInternal, but with UNKNOWN as the "no answer" value.
     */
    public static ImageHeaderParser.ImageType getTypeInternal(List list, TypeReader typeReader) throws IOException {
        // For example, if the first parser returns UNKNOWN and the second returns a known type,
        // the second's answer is returned and the third is never asked.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType imageType = typeReader.getTypeAndRewind((ImageHeaderParser) list.get(i));
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Each parser gets a new stream over the descriptor. The stream is released whether parsing
     * succeeds or throws.
     */
    public static int getOrientation(List list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final BufferPool bufferPool) throws IOException {
        // This variant has no null check and no mark. Every parser reads through a fresh stream,
        // so the rewinder's position is the only state the parsers share.
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                PooledBufferedInputStream stream = null;
                int orientation;
                try {
                    // rewindAndGet runs before the stream is opened, so each parser starts at the
                    // file's first byte wherever the previous parser left the descriptor.
                    stream = new PooledBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), bufferPool);
                    orientation = imageHeaderParser.getOrientation(stream, bufferPool);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.release();
                    }
                    // Rewinding after parsing leaves the descriptor at its start for the next
                    // parser and for whatever reads it after this search.
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                // The success path keeps the same order as the failure path: release first, then
                // rewind.
                stream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    public static int getOrientation(List list, InputStream inputStream, final BufferPool bufferPool) throws IOException {
        // A null stream yields -1 without consulting any parser.
        if (inputStream == null) {
            return -1;
        }
        // Every parser must start reading from the same point, which needs mark/reset. Streams
        // without mark support are wrapped in a pooled buffered stream.
        if (!inputStream.markSupported()) {
            inputStream = new PooledBufferedInputStream(inputStream, bufferPool);
        }
        // The value is copied into a final local so the anonymous reader can capture it, because
        // the parameter may have been reassigned to the wrapper above.
        final InputStream markedStream = inputStream;
        // 5242880 = 5 × 1024 × 1024 bytes (5 MiB). If a parser reads past this limit, the stream
        // may be unable to reset.
        markedStream.mark(5242880);
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, bufferPool);
                } finally {
                    // Resetting in finally lets the next parser start at the mark even when this
                    // one throws.
                    markedStream.reset();
                }
            }
        });
    }

    public static int getOrientation(List list, final ByteBuffer byteBuffer, final BufferPool bufferPool) throws IOException {
        // A null buffer yields -1 without consulting any parser.
        if (byteBuffer == null) {
            return -1;
        }
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(byteBuffer, bufferPool);
                } finally {
                    // Runs after every parser, whether it succeeds or throws, so the next parser
                    // sees the buffer rewound.
                    BufferUtils.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * The per-parser handling matches the file-descriptor orientation variant above; only the
     * parser call differs.
     */
    public static ImageHeaderParser.ImageType getType(List list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final BufferPool bufferPool) throws IOException {
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                PooledBufferedInputStream stream = null;
                ImageHeaderParser.ImageType imageType;
                try {
                    stream = new PooledBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), bufferPool);
                    // getType takes no buffer pool, unlike getOrientation. Here the pool only
                    // backs the PooledBufferedInputStream.
                    imageType = imageHeaderParser.getType(stream);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                stream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                return imageType;
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List list, InputStream inputStream, final BufferPool bufferPool) throws IOException {
        // A null stream yields UNKNOWN without consulting any parser.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new PooledBufferedInputStream(inputStream, bufferPool);
        }
        final InputStream markedStream = inputStream;
        // The read limit is the same 5 MiB as the orientation stream variant. A type check that
        // reads past it may fail at reset.
        markedStream.mark(5242880);
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * This variant takes no BufferPool because the byte buffer is handed to each parser directly.
     */
    public static ImageHeaderParser.ImageType getType(List list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                } finally {
                    BufferUtils.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Applies one parser to a source captured by the implementing class. This lets
     * getOrientationInternal run the same loop over files, streams and buffers.
     */
    public interface OrientationReader {
        /**
         * Implementations return -1 for no answer. They must leave their source back at its start
         * whether they return or throw, because the loop hands the same source to the next parser.
         */
        int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * The type counterpart of OrientationReader: it returns UNKNOWN for no answer and must rewind
     * the source before it returns or throws.
     */
    public interface TypeReader {
        ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
