package com.welsavex.base;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table: where it starts in the buffer, and its vtable.
 */
public class Table {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /**
     * The field's offset from the table's start, 0 when the table has no such field.
     */
    public final int offset(int vtableOffset) {
        // Offsets at or past vtableSize read as absent. For example, with size 8, offset 8 gives
        // 0.
        return vtableOffset < this.vtableSize ? this.buffer.getShort(this.vtableStart + vtableOffset) : 0;
    }
}
