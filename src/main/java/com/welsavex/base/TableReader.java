package com.welsavex.base;

/**
 * A reader that is pointed at one table after another.
 */
public final class TableReader extends Table {
}
