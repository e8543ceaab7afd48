/*
 * Wraps a flatbuffer's bytes and reads its root metadata table at construction.
 */
package com.welsavex.base;

import java.nio.ByteBuffer;

/**
 * A font's emoji metadata.
 */
public final class FontFile {
    public final MetadataTable metadataList;

    public FontFile(ByteBuffer metadata) {
        this.metadataList = new MetadataTable(metadata);
    }
}
