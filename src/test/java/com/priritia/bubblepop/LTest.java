/*
 * Calls each L logging method, including L.p with null and dumpCursorColumns with null, with an
 * open two-column cursor and with a closed one. It then reads the ShadowLog entries under the
 * "bubblepop" tag and compares level plus message in order. The expected list shows that a closed
 * cursor logs like a null one and that L.i joins its arguments with spaces, ending with one.
 */
package com.priritia.bubblepop;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LTest {

    @Test
    public void logsEachLevelAndTheColumnsOfAnOpenCursor() {
        L.p(null);
        L.w("w");
        L.e("e");
        L.i("a", 1);
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "name"});
        L.dumpCursorColumns(null);
        L.dumpCursorColumns(cursor);
        cursor.close();
        L.dumpCursorColumns(cursor);
        List<String> logged = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("bubblepop")) {
            logged.add(item.type + " " + item.msg);
        }
        assertEquals(List.of(Log.DEBUG + " null", Log.WARN + " w", Log.ERROR + " e", Log.INFO + " a 1 ",
                Log.DEBUG + " empty or null cursor", Log.DEBUG + " Columns count: 2", Log.DEBUG + " Column 0: _id",
                Log.DEBUG + " Column 1: name", Log.DEBUG + " empty or null cursor"), logged);
    }
}
