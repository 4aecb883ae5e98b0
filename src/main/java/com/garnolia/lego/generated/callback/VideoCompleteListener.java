package com.garnolia.lego.generated.callback;

/**
 * Passes IVideoView.VideoCompleteListener.onComplete on to the binding that made it, with the source id
 * the binding uses to tell its listeners apart.
 */
public final class VideoCompleteListener implements com.garnolia.lego.widget.IVideoView.VideoCompleteListener {
    final Listener mListener;
    final int mSourceId;

    public VideoCompleteListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onComplete(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnComplete(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnComplete(int sourceId, java.lang.String callbackArg_0);
    }
}
