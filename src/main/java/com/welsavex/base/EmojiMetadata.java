/*
 * Reads one emoji entry from the font's metadata buffer by following relative offsets inside a
 * shared ByteBuffer. obtainReader points a per-thread reader at the entry chosen by index, and
 * getCodepoint and toString read fields through that reader. Each thread reuses one reader object,
 * so a reader stays valid only until the next obtainReader call on that thread.
 */
package com.welsavex.base;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    /**
     * Holds one TableReader per thread, created on first use and repositioned by every
     * obtainReader call, so lookups allocate no reader.
     */
    public static final ThreadLocal threadLocalReader = new ThreadLocal();
    public volatile int cachedValue = 0;
    public final FontFile font;
    /**
     * Position of this entry within the font's metadata item vector.
     */
    public final int index;

    public EmojiMetadata(FontFile fontFile, int index) {
        this.font = fontFile;
        this.index = index;
    }

    /**
     * Returns the codepoint at codepointIndex from the vector field found through offset(16), or 0
     * when that offset is 0. Callers must keep codepointIndex below the count that toString reads.
     */
    public final int getCodepoint(int codepointIndex) {
        Table reader = obtainReader();
        int offset = reader.offset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = reader.buffer;
            int vectorOffset = offset + reader.position;
            // The int at vectorOffset is a relative jump to the vector's length word; adding 4
            // skips that word, and each element takes 4 bytes. Example: vectorOffset 100 holding
            // 20 puts the length at 120, so index 2 is read at 132.
            return byteBuffer.getInt((codepointIndex * 4) + byteBuffer.getInt(vectorOffset) + vectorOffset + 4);
        }
        return 0;
    }

    public final TableReader obtainReader() {
        ThreadLocal threadLocal = threadLocalReader;
        TableReader tableReader = (TableReader) threadLocal.get();
        if (tableReader == null) {
            tableReader = new TableReader();
            threadLocal.set(tableReader);
        }
        Table table = this.font.metadataList;
        int offset = table.offset(6);
        if (offset != 0) {
            // Resolve the entry at this.index in the metadata item vector
            int vectorOffset = offset + table.position;
            int vectorStart = table.buffer.getInt(vectorOffset) + vectorOffset + 4;
            int entryOffset = (this.index * 4) + vectorStart;
            int itemPosition = table.buffer.getInt(entryOffset) + entryOffset;
            ByteBuffer byteBuffer = table.buffer;
            tableReader.buffer = byteBuffer;
            if (byteBuffer != null) {
                tableReader.position = itemPosition;
                // The int stored at the item is subtracted from its position to reach its vtable,
                // and the short there gives the vtable's size.
                tableReader.vtableStart = itemPosition - byteBuffer.getInt(itemPosition);
                tableReader.vtableSize = tableReader.buffer.getShort(tableReader.vtableStart);
                return tableReader;
            }
            tableReader.position = 0;
            tableReader.vtableStart = 0;
            tableReader.vtableSize = 0;
        }
        return tableReader;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        Table reader = obtainReader();
        int idOffset = reader.offset(4);
        int i = 0;
        sb.append(Integer.toHexString(idOffset != 0 ? reader.buffer.getInt(idOffset + reader.position) : 0));
        sb.append(", codepoints:");
        Table codepointsReader = obtainReader();
        int codepointsOffset = codepointsReader.offset(16);
        int count;
        if (codepointsOffset != 0) {
            int vectorOffset = codepointsOffset + codepointsReader.position;
            // No 4 is added here, so vectorStart points at the length word and the next read gives
            // the element count.
            int vectorStart = codepointsReader.buffer.getInt(vectorOffset) + vectorOffset;
            count = codepointsReader.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }
        while (i < count) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
            i++;
        }
        return sb.toString();
    }
}
