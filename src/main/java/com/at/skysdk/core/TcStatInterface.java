/*
 * Records app lifecycle and registration events in the local SQLite store and uploads them in
 * batches. init must run first: it keeps the application context for the request header and opens
 * DbManager, which every record and send call reaches through DbManager.getInstance.
 * recordAppBackground queues send on a single worker thread, so uploads run one at a time and
 * never on the caller's thread. setUrl sets the path that TcHttpClient appends to its base address
 * on every post.
 */
package com.at.skysdk.core;

import android.content.Context;
import android.database.Cursor;

import com.at.skysdk.bean.body.AppActionType;
import com.at.skysdk.constants.NetConfig;
import com.at.skysdk.constants.StaticsConfig;
import com.at.skysdk.db.DbManager;
import com.at.skysdk.db.helper.DataConstruct;
import com.at.skysdk.db.helper.StaticsAgent;
import com.at.skysdk.http.TcHttpClient;
import com.at.skysdk.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry of the statistics SDK. The app's start calls init before the crash handler and the
 * lifecycle observer record anything.
 */
public class TcStatInterface {
    public static TcCrashHandler.CrashListener crashListener;

    private static Context context;
    /**
     * One worker thread runs send calls in the order they were queued, so two uploads never read
     * and delete rows at the same time.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void init(Context context) {
        // The application context is kept instead of the caller's, so this static field never
        // holds an Activity.
        TcStatInterface.context = context.getApplicationContext();
        DbManager.init(TcStatInterface.context);
    }

    public static void recordAppStart() {
        DataConstruct.storeAppAction(AppActionType.APPSTART);
    }

    /**
     * Stores the background action, then uploads what is stored, off the main thread.
     */
    public static void recordAppBackground() {
        DataConstruct.storeAppAction(AppActionType.APPBACKGROUD);
        EXECUTOR.execute(TcStatInterface::send);
    }

    public static void setUrl(String url) {
        NetConfig.URL = url;
    }

    public static void onRegister(String json) {
        StaticsAgent.store("Register", json);
    }

    /**
     * Sends every stored row as a JSON array of {"type", "data"}; the rows are deleted only when
     * the server confirms, so a failed upload keeps them for the next one.
     */
    static void send() {
        if (!StaticsConfig.OPEN_REPORT) {
            return;
        }
        JSONArray rows = new JSONArray();
        // -1 marks an empty table. AUTOINCREMENT ids start at 1, so reading any row makes this
        // non-negative.
        long lastId = -1;
        try (Cursor cursor = DbManager.getInstance().query()) {
            while (cursor.moveToNext()) {
                // Rows come in ascending _id order, so after the loop lastId is the newest row in
                // the batch.
                lastId = cursor.getLong(0);
                // nextValue parses the stored text, so data goes out as nested JSON rather than a
                // quoted string: a stored {"a":1} becomes {"type":"AppAction","data":{"a":1}}.
                rows.put(new JSONObject().put("type", cursor.getString(1))
                        .put("data", new JSONTokener(cursor.getString(2)).nextValue()));
            }
        } catch (JSONException e) {
            // A row whose data does not parse stops the whole upload and deletes nothing, so every
            // row stays for the next send.
            return;
        }
        if (lastId >= 0 && TcHttpClient.post(rows.toString(), JsonUtil.toJSONString(TcHeadrHandle.getHeader(context)))) {
            // Only ids up to the last one sent are removed. Rows stored while the post was in
            // flight get higher ids and wait for the next upload.
            DbManager.getInstance().deleteUpTo(lastId);
        }
    }
}
