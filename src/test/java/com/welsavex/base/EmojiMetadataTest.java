/*
 * Builds a flatbuffer by hand with two items and checks that EmojiMetadata reads each item's id
 * and codepoints back through FontFile, including an item with no codepoint vector.
 */
package com.welsavex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.Test;

public class EmojiMetadataTest {
    static int item(FlatBufferBuilder builder, int id, int... codepoints) {
        int vector = 0;
        // An empty list writes no vector, so field 6 is left out of the table.
        if (codepoints.length != 0) {
            builder.startVector(4, codepoints.length, 4);
            // Flatbuffers are built back to front, so adding in reverse keeps the vector in order.
            for (int i = codepoints.length - 1; i >= 0; i--) {
                builder.addInt(codepoints[i]);
            }
            vector = builder.endVector();
        }
        builder.startTable(7);
        builder.addInt(0, id, 0);
        if (vector != 0) {
            builder.addOffset(6, vector, 0);
        }
        return builder.endTable();
    }

    @Test
    public void readsEachItemsIdAndCodepoints() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] items = {item(builder, 0x1f600, 0x1f600, 0x200d), item(builder, 0x2764)};
        int list = builder.createVectorOfTables(items);
        builder.startTable(2);
        builder.addOffset(1, list, 0);
        builder.finish(builder.endTable());
        FontFile font = new FontFile(builder.dataBuffer());
        EmojiMetadata first = new EmojiMetadata(font, 0);
        assertEquals(0x200d, first.getCodepoint(1));
        assertTrue(first.toString().endsWith(", id:1f600, codepoints:1f600 200d "));
        EmojiMetadata second = new EmojiMetadata(font, 1);
        // The second item has no codepoints, so index 0 is expected to read as 0 rather than fail.
        assertEquals(0, second.getCodepoint(0));
        assertTrue(second.toString().endsWith(", id:2764, codepoints:"));
    }
}
