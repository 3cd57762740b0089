package com.lorririx.app.http;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import server.ApiServer;

/**
 * Starts the API server stand-in once per test JVM (once per Robolectric sandbox) and points the app's base URLs at it (the system
 * properties AppConfig reads). Call start() before anything touches AppConfig or Repository. Outside hosts
 * (the served crash and analytics SDKs' report servers) stay out of reach: every connection but loopback
 * goes through a SOCKS proxy setting that points at a closed local port, so it fails at once.
 */
public final class TestServer {
    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer start() throws Exception {
        if (server == null) server = ApiServer.start();
        // set on each call: a test of another Robolectric sandbox (native graphics) has a server of its own and sets them too
        System.setProperty("inquistive.apiBaseUrl", server.baseUrl());
        System.setProperty("inquistive.storageBaseUrl", server.storageUrl());
        System.setProperty("socksProxyHost", "127.0.0.1");
        System.setProperty("socksProxyPort", "1");
        return server;
    }

    /** The running stand-in's seed data, which its routes answer from; a test that changes it puts it back. */
    public static JsonObject seed() throws Exception {
        Field field = ApiServer.class.getDeclaredField("seed");
        field.setAccessible(true);
        return (JsonObject) field.get(start());
    }
}
