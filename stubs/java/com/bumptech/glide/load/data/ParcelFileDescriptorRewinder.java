// Stand-in for Glide's file descriptor rewinder: seeks the descriptor back to its start.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;

public final class ParcelFileDescriptorRewinder {
    private final ParcelFileDescriptor parcelFileDescriptor;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    /** Rewinds the descriptor to the start and returns it. */
    public ParcelFileDescriptor rewindAndGet() throws IOException {
        // The channel shares the descriptor's offset; it is left open so the descriptor stays open.
        new FileInputStream(parcelFileDescriptor.getFileDescriptor()).getChannel().position(0);
        return parcelFileDescriptor;
    }
}
