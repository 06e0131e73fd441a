/*
 * Checks DispatchAdapter, whose integer constructor argument picks what each of its methods does;
 * every call here uses a kind that serves that method. The kinds pinned are 1 and 7 for extract,
 * 10, 12 and 13 for parse, 0 and 2 for create, and 3, 4, 5, 6, 15, 16 and 17 for apply. Cursor
 * cases share one helper that builds a single-column MatrixCursor, so the same shape feeds every
 * cursor kind.
 */
package app.billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.MatrixCursor;
import android.util.JsonReader;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.firestore.FirestoreRegistrar;

import java.io.StringReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import locking.LockTimeoutException;
import report.Event;
import report.Library;
import report.Module;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    private static Object parse(int kind, String json) throws Exception {
        // The reader is wrapped fresh around the JSON text, so parse starts before the first
        // token.
        return new DispatchAdapter(kind).parse(new JsonReader(new StringReader(json)));
    }

    private static MatrixCursor cursor(Object... rows) {
        // One column "v" with one row per argument; with no arguments the cursor is empty, which
        // the empty-cursor cases rely on.
        MatrixCursor cursor = new MatrixCursor(new String[] {"v"});
        for (Object row : rows) {
            cursor.addRow(new Object[] {row});
        }
        return cursor;
    }

    @Test
    public void extractGivesInstallerOrMinimumSdk() {
        Application app = RuntimeEnvironment.getApplication();
        // Kind 1 reports the installer package set on the package manager, and kind 7 gives "21",
        // the value the test name calls the minimum SDK, as text.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.store");
        assertEquals("com.store", new DispatchAdapter(1).extract(app));
        assertEquals("21", new DispatchAdapter(7).extract(app));
    }

    @Test
    public void parseReadsRecordsLibrariesAndModules() throws Exception {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("a", 1L);
        record.put("b", Arrays.asList(true, null, "x"));
        // Kind 10 reads an object into an insertion-ordered map, numbers as Long and arrays as
        // lists that keep their nulls.
        assertEquals(record, parse(10, "{\"a\":1,\"b\":[true,null,\"x\"]}"));
        Library library = (Library) parse(12, "{\"arch\":\"arm64\",\"libraryName\":\"libc\",\"buildId\":\"9\"}");
        assertEquals("libc", library.libraryName);
        try {
            parse(12, "{\"arch\":\"arm64\"}");
            fail();
        } catch (IllegalStateException e) {
            // A missing field fails with IllegalStateException naming every absent required
            // property in order, separated by spaces.
            assertEquals("Missing required properties: libraryName buildId", e.getMessage());
        }
        Module module = (Module) parse(13, "{\"name\":\"m\",\"size\":4,\"uuid\":\"YWJj\",\"baseAddress\":8}");
        // The uuid comes back transformed rather than as the raw JSON string, and size as a
        // number.
        assertEquals("abc", module.uuid);
        assertEquals(4, module.size);
    }

    @Test
    public void createGivesExecutorsOrTheRegistrarsInstance() {
        ComponentContainer container = new ComponentContainer() {};
        // Two separate kind-0 adapters hand back the very same object, so the result is shared
        // rather than built per call.
        assertSame(new DispatchAdapter(0).create(container), new DispatchAdapter(0).create(container));
        // Kind 2 builds a FirestoreRegistrar that keeps the container it was given.
        assertSame(container, ((FirestoreRegistrar) new DispatchAdapter(2).create(container)).container);
    }

    @Test
    public void applyReadsCursorsFailsOnLockTimeoutAndEncodes() {
        assertEquals(7L, new DispatchAdapter(3).apply(cursor(7)));
        // Kind 3 reads the first row's value as a long, and gives 0 when there is no row.
        assertEquals(0L, new DispatchAdapter(3).apply(cursor()));
        assertEquals(false, new DispatchAdapter(5).apply(cursor()));
        // Kind 6 joins the blobs of every row in order: {1, 2} then {3} gives {1, 2, 3}.
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) new DispatchAdapter(6).apply(cursor(new byte[] {1, 2}, new byte[] {3})));
        Event event = new Event();
        event.put("type", "crash");
        // Kind 15 writes the event as JSON text in bytes.
        assertEquals("{\"type\":\"crash\"}", new String((byte[]) new DispatchAdapter(15).apply(event)));
        assertArrayEquals(new byte[] {4}, (byte[]) new DispatchAdapter(16).apply((payload.Payload) () -> new byte[] {4}));
        MatrixCursor row = cursor(9);
        // Kind 17 is handed a cursor already moved onto its row, unlike the unpositioned cursors
        // given to kind 3.
        row.moveToFirst();
        assertEquals(9L, new DispatchAdapter(17).apply(row));
        RuntimeException cause = new RuntimeException();
        try {
            // Kind 4 rethrows what it is given wrapped in a LockTimeoutException, with the
            // original kept as cause.
            new DispatchAdapter(4).apply(cause);
            fail();
        } catch (LockTimeoutException e) {
            assertSame(cause, e.getCause());
        }
    }
}
