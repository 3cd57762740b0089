package com.lorririx.app.app;

import com.lorririx.app.http.TestServer;

/**
 * The app as the tests run it: MyApp, with the API server stand-in started and the base URLs
 * pointed at it before MyApp's start touches AppConfig or Repository.
 */
public class TestApp extends MyApp {

    @Override
    public void onCreate() {
        try {
            TestServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
