package com.garnolia.lego.generated.callback;

/**
 * Passes IVideoView.VideoBeginListener.onBegin on to the binding that made it, with the source id
 * the binding uses to tell its listeners apart.
 */
public final class VideoBeginListener implements com.garnolia.lego.widget.IVideoView.VideoBeginListener {
    final Listener mListener;
    final int mSourceId;

    public VideoBeginListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onBegin(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnBegin(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnBegin(int sourceId, java.lang.String callbackArg_0);
    }
}
