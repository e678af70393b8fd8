/*
 * Tests TcStatInterface's event recording in a plain Application. setUp initialises the SDK, turns
 * reporting off and points TcHttpClient at a fresh MockWebServer, so events only land as rows in
 * DbManager's store until a test turns OPEN_REPORT on. Rows are read back as "type data" strings,
 * and uploads are checked as the mock server recorded them.
 */
package com.at.skysdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.Lifecycle;

import com.at.skysdk.constants.NetConfig;
import com.at.skysdk.constants.StaticsConfig;
import com.at.skysdk.db.DbManager;
import com.at.skysdk.http.TcHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
// The SDK on its own: a plain Application, not the app's, which starts the SDK itself.
@Config(application = Application.class)
public class TcStatInterfaceTest {
    private Application app;
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TcStatInterface.init(app);
        // OPEN_REPORT is static and a test may turn it on, so each test starts with it off.
        StaticsConfig.OPEN_REPORT = false;
        server.start();
        TcHttpClient.setBaseUrl("http://127.0.0.1:" + server.getPort());
        // Joined to the base URL, requests arrive at /openapi/report on the mock server.
        TcStatInterface.setUrl("/openapi/report");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // The crash test replaces the JVM-wide default handler, so it is cleared for the tests
        // after it.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Rows as "type data", oldest first. */
    private static List<String> rows() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = DbManager.getInstance().query()) {
            while (c.moveToNext()) {
                // Column 1 holds the row type and column 2 its JSON data; the cursor closes with
                // the try block.
                rows.add(c.getString(1) + " " + c.getString(2));
            }
        }
        return rows;
    }

    @Test
    public void appStartResumeAndBackgroundAreRecorded() {
        MyLifecycleEventObserver observer = new MyLifecycleEventObserver(app);
        // Lifecycle events go to the observer directly with no owner: create, start and stop give
        // actionType 1, 4 and 3, and none is uploaded while reporting is off.
        observer.onStateChanged(null, Lifecycle.Event.ON_CREATE);
        observer.onStateChanged(null, Lifecycle.Event.ON_START);
        observer.onStateChanged(null, Lifecycle.Event.ON_STOP);

        List<String> rows = rows();
        assertEquals(3, rows.size());
        assertTrue(rows.get(0).startsWith("AppAction {\"actionType\":1,"));
        assertTrue(rows.get(1).startsWith("AppAction {\"actionType\":4,"));
        assertTrue(rows.get(2).startsWith("AppAction {\"actionType\":3,"));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void crashIsRecordedBeforeThePreviousHandlerEndsTheProcess() {
        // Stands for the platform's handler, which ends the process before TcCrashHandler's own kill.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new IllegalStateException("process ends");
        });
        List<String> heard = new ArrayList<>();
        TcStatInterface.crashListener = heard::add;
        // init comes after the throwing handler is set, so the rows checked below must already be
        // written when that earlier handler throws; fail() is reached only if nothing throws.
        TcCrashHandler.getInstance().init(app);
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("boom"));
            fail();
        } catch (IllegalStateException expected) {
        } finally {
            // crashListener is static, so it is reset even when the call above fails.
            TcStatInterface.crashListener = null;
        }

        List<String> rows = rows();
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("AppAction {\"actionType\":3,"));
        assertTrue(rows.get(1).startsWith("ExceptionInfo {"));
        // "boom\\n" is a backslash and an n: the message's line break as it appears escaped in the
        // stored JSON.
        assertTrue(rows.get(1).contains("boom\\n"));
        // The stored trace includes this test method's own frame.
        assertTrue(rows.get(1).contains(getClass().getName() + ".crashIsRecordedBeforeThePreviousHandlerEndsTheProcess("));
        assertTrue(rows.get(1).contains("\"packageName\":\"" + app.getPackageName() + "\""));
        assertEquals(1, heard.size());
    }

    @Test
    public void registrationIsRecorded() {
        TcStatInterface.onRegister("{\"name\":\"u1\",\"registerTime\":1700000000}");

        // The register JSON is stored exactly as given, under the type Register.
        assertEquals(List.of("Register {\"name\":\"u1\",\"registerTime\":1700000000}"), rows());
    }

    @Test
    public void goingToBackgroundUploadsStoredRowsAndClearsThem() throws Exception {
        StaticsConfig.OPEN_REPORT = true;
        // A single answer with Data-Code 200, the case in which stored rows are cleared.
        server.enqueue(new MockResponse().setBody("{\"Data-Code\":200}"));
        TcStatInterface.onRegister("{\"name\":\"u1\"}");

        // Adds an AppAction with actionType 3 and, since reporting is on, uploads the stored rows.
        TcStatInterface.recordAppBackground();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/openapi/report", request.getPath());
        assertTrue(request.getHeader(NetConfig.HEADERS_KEY).contains("\"packageName\":\"" + app.getPackageName() + "\""));
        String form = request.getBody().readUtf8();
        assertTrue(form, form.startsWith(NetConfig.PARAMS_KEY + "="));
        // The form has one field: PARAMS_KEY, "=", and the URL-encoded JSON array of the rows,
        // oldest first.
        String body = java.net.URLDecoder.decode(form.substring(NetConfig.PARAMS_KEY.length() + 1), "UTF-8");
        assertTrue(body, body.startsWith("[{\"type\":\"Register\",\"data\":{\"name\":\"u1\"}},{\"type\":\"AppAction\",\"data\":{\"actionType\":3,"));
        // The rows are cleared after the answer arrives, so this polls for up to 100 × 50 ms = 5
        // s.
        for (int i = 0; i < 100 && !rows().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals(List.of(), rows());
    }

    @Test
    public void rowsAreKeptWhenTheUploadFailsOrReportIsOff() {
        TcStatInterface.onRegister("{\"name\":\"u1\"}");

        // With reporting off, send() makes no request.
        TcStatInterface.send();
        assertEquals(0, server.getRequestCount());

        StaticsConfig.OPEN_REPORT = true;
        server.enqueue(new MockResponse().setBody("{\"Data-Code\":500}"));
        // Data-Code 500 counts as a failure: one request is made and the row stays.
        TcStatInterface.send();
        assertEquals(1, server.getRequestCount());
        assertEquals(1, rows().size());
    }
}
