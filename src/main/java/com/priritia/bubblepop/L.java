/*
 * Static logging helpers that write to the Android log under one tag. They log only when the
 * build's DEBUG flag is true, so every call is silent in a build where it is false.
 */
package com.priritia.bubblepop;

import android.database.Cursor;
import android.util.Log;

public final class L {

    private static final String TAG = "bubblepop";

    public static final boolean DEBUG_ENABLED = BuildConfig.DEBUG;

    public static void p(Object msg) {

        if (DEBUG_ENABLED) {
            // Concatenating with an empty string means a null msg is logged as the text null.
            Log.println(Log.DEBUG, TAG, "" + msg);
        }
    }

    public static void w(Object msg) {

        if (DEBUG_ENABLED) {
            Log.println(Log.WARN, TAG, "" + msg);
        }
    }

    public static void e(Object msg) {

        if (DEBUG_ENABLED) {
            Log.println(Log.ERROR, TAG, "" + msg);
        }
    }

    public static void i(Object msg) {

        if (DEBUG_ENABLED) {
            Log.println(Log.INFO, TAG, "" + msg);
        }
    }

    /**
     * Appends a space after each argument, so i("a", 1) logs "a 1 " with a trailing space, then
     * passes the result to the single-argument i.
     */
    public static void i(Object... msg) {

        StringBuilder s = new StringBuilder();

        for (Object o : msg) {
            s.append(o).append(" ");
        }

        i(s.toString());
    }


    public static void dumpCursorColumns(Cursor c) {

        // A null or closed cursor logs one line and returns before any column is read.
        if (c == null || c.isClosed()){

            p("empty or null cursor");
            return;
        }

        p("Columns count: " + c.getColumnCount());

        for (int i = 0; i < c.getColumnCount(); i += 1) {

            p("Column " + i + ": " + c.getColumnName(i));
        }
    }
}
