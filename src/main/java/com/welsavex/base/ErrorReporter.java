package com.welsavex.base;

import android.view.View;
import android.view.ViewGroup;

public final class ErrorReporter {
    /**
     * Rethrows the errors that no code should go on after.
     */
    public static void throwIfFatal(Throwable error) {
        // This covers out-of-memory and stack overflow.
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /**
     * The first view below the root, child by child, with the id; null when there is none.
     */
    public static View findChildViewById(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // findViewById also matches the child itself, but the root is never tested.
                // Children are searched in index order.
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }
}
