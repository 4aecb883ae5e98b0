package com.garnolia.lego.generated.callback;

/**
 * Passes IVideoView.VideoPauseListener.onVideoPause on to the binding that made it, with the source id
 * the binding uses to tell its listeners apart.
 */
public final class VideoPauseListener implements com.garnolia.lego.widget.IVideoView.VideoPauseListener {
    final Listener mListener;
    final int mSourceId;

    public VideoPauseListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onVideoPause(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnVideoPause(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnVideoPause(int sourceId, java.lang.String callbackArg_0);
    }
}
