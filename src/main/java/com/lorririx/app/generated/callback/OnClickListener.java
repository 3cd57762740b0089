package com.lorririx.app.generated.callback;

/**
 * The type On click listener.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * The interface Listener.
     */
    public interface Listener {
        /**
         * Internal callback on click.
         *
         * @param sourceId the source id
         * @param callbackArg_0 the callback arg 0
         */
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
    /**
     * The M source id.
     */
    final int mSourceId;
    /**
     * The M listener.
     */
    final Listener mListener;
    /**
     * Instantiates a new On click listener.
     *
     * @param listener the listener
     * @param sourceId the source id
     */
    public OnClickListener(Listener listener, int sourceId) {
        // The listener is stored as given. A null listener fails only when a click arrives.
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // mSourceId tells a binding with several callbacks which view was clicked.
        // WebActivityBindingImpl uses id 1 for its close icon.
        this.mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
