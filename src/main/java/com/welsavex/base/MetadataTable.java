/*
 * Finds a flatbuffer's root table and its vtable.
 */
package com.welsavex.base;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The root table of a font's metadata flatbuffer.
 */
public final class MetadataTable extends Table {
    public MetadataTable(ByteBuffer buffer) {
        // Set first, because every read below must be little-endian.
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset counts from the buffer's current position, not from zero.
        this.position = buffer.getInt(buffer.position()) + buffer.position();
        this.vtableStart = this.position - buffer.getInt(this.position);
        this.vtableSize = buffer.getShort(this.vtableStart);
    }
}
