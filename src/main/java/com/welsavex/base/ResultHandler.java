package com.welsavex.base;

/**
 * Takes a source's value; with kind 14, the app's settings, stored in AppSettings.
 */
public final class ResultHandler {
    private final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    public final void onResult(Object value) {
        switch (this.kind) {
            case 14:
                // Other kinds drop the value. Errors of every kind go to AppUtils.reportError.
                AppSettings.INSTANCE.value = value;
                break;
        }
    }

    public final void onError(Throwable error) {
        AppUtils.reportError(error);
    }
}
