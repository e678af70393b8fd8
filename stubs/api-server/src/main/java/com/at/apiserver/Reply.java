/*
 * Stand-in for the app's backend, which cannot be had: one answer of the stand-in API server.
 */
package com.at.apiserver;

/** A BaseBean envelope {code, msg, data, total}, a bare HTTP status, or a file's bytes. */
public final class Reply {
    final int status;
    final String type;
    final Object envelope;
    final byte[] bytes;

    private Reply(int status, String type, Object envelope, byte[] bytes) {
        this.status = status;
        this.type = type;
        this.envelope = envelope;
        this.bytes = bytes;
    }

    /** Success: code 200 with data; total only where the endpoint gives one. */
    public static Reply ok(Object data, Integer total) {
        return new Reply(200, "application/json; charset=utf-8",
                ApiServer.obj("code", 200, "msg", "success", "data", data, "total", total), null);
    }

    public static Reply ok(Object data) {
        return ok(data, null);
    }

    /**
     * A refusal in the envelope, with the backend's code and message (HTTP 200). It carries
     * "data": null, since the app wraps a body without "data" as a success.
     */
    public static Reply fail(int code, String msg) {
        return new Reply(200, "application/json; charset=utf-8",
                ApiServer.obj("code", code, "msg", msg, "data", null), null);
    }

    /** An HTTP status with no body, e.g. 403 for a token that is no longer valid. */
    public static Reply status(int status) {
        return new Reply(status, "text/plain", null, null);
    }

    public static Reply bytes(String type, byte[] bytes) {
        return new Reply(200, type, null, bytes);
    }
}
