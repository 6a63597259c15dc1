// Stand-in for Glide's array pool: hands out byte arrays and takes them back for reuse.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.util.ArrayList;
import java.util.List;

public class BufferPool {
    private final List<byte[]> free = new ArrayList<>();

    /** A pooled array of at least size bytes, or a new one. */
    public synchronized byte[] get(int size) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        // Arrays are kept without limit here; Glide's LruArrayPool evicts past its byte budget.
        free.add(array);
    }
}
