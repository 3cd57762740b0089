package com.lorririx.app.http;

import server.ApiServer;

/**
 * Starts the API server stand-in once per test JVM and points the app's base URLs at it (the system
 * properties AppConfig reads). Call start() before anything touches AppConfig or Repository.
 */
public final class TestServer {
    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer start() throws Exception {
        if (server == null) {
            server = ApiServer.start();
            System.setProperty("inquistive.apiBaseUrl", server.baseUrl());
            System.setProperty("inquistive.storageBaseUrl", server.storageUrl());
        }
        return server;
    }
}
