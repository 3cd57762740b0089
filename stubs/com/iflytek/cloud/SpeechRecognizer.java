/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, vendor zip with native libmsc, not served by Maven Central): the speech engine is not installed here,
 * so start-up reports ERROR_ENGINE_NOT_INSTALLED and startListening returns it and answers onError.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public static final int ERROR_ENGINE_NOT_INSTALLED = 21001;

    private final Map<String, String> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) recognizer.handler.post(() -> listener.onInit(ERROR_ENGINE_NOT_INSTALLED));
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) parameters.remove(key);
        else parameters.put(key, value);
        return true;
    }

    public int startListening(RecognizerListener listener) {
        if (listener != null) handler.post(() -> listener.onError(
                new SpeechError(ERROR_ENGINE_NOT_INSTALLED, "speech engine unavailable")));
        return ERROR_ENGINE_NOT_INSTALLED;
    }

    public void stopListening() {
    }

    public boolean isListening() {
        return false;
    }

    public void cancel() {
    }

    public boolean destroy() {
        return true;
    }
}
