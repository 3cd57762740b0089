/*
 * Configures the given WebView once in the constructor and forwards its client events to a single
 * replaceable WebViewListener. Page start also reports the new url, while progress and title come
 * from the chrome client. A file chooser request becomes startActivityForResult with
 * fileChooserRequestCode, and its callback is kept in filePathCallback. destroy clears the
 * listener before tearing the view down, so late events are dropped.
 */
package com.lorririx.app.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a WebView for the app's H5 pages (JavaScript, DOM storage, file chooser) and reports
 * page start, finish, progress, title and url changes to one listener.
 */
public class WebViewHelper {

    public interface WebViewListener {
        default void onReceivedTitle(String title) {
        }

        default void onUrlChanged(String url) {
        }

        void onProgress(int progress);

        void onPageStarted();

        void onPageFinished();
    }

    /**
     * The hosting Activity receives the chooser's result under this request code.
     */
    public final int fileChooserRequestCode = 1101;
    /**
     * Public so the host can hand the picked Uris back after the chooser returns; the WebView
     * treats the chooser as open until this callback receives a value.
     */
    public ValueCallback<Uri[]> filePathCallback;
    private final WebView webView;
    private WebViewListener listener;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewHelper(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Compatibility mode lets an https page load some http content, such as images, instead of
        // blocking all of it.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageStarted();
                    listener.onUrlChanged(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.onPageFinished();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (listener != null) listener.onProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (listener != null) listener.onReceivedTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                Context context = view.getContext();
                // Returning false without starting anything tells the WebView that no chooser was
                // shown. This happens when the view's context is not an Activity, for example an
                // application context.
                if (!(context instanceof Activity)) return false;
                filePathCallback = callback;
                ((Activity) context).startActivityForResult(params.createIntent(), fileChooserRequestCode);
                return true;
            }
        });
    }

    public void setWebViewListener(WebViewListener listener) {
        this.listener = listener;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Shows an HTML fragment, such as lyrics, in the WebView.
     */
    public void loadContent(String html) {
        // A null html is shown as an empty page.
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    /**
     * Stops the page and frees the WebView; clearCache also drops its cache and history.
     */
    public void destroy(boolean clearCache) {
        listener = null;
        webView.stopLoading();
        if (clearCache) {
            webView.clearCache(true);
            webView.clearHistory();
        }
        // The view is detached from its parent before destroy(), so it is not destroyed while
        // still in the view hierarchy.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
