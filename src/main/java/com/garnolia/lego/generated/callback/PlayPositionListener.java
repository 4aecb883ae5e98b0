package com.garnolia.lego.generated.callback;

/**
 * Passes IVideoView.PlayPositionListener.onPosition on to the binding that made it, with the source id
 * the binding uses to tell its listeners apart.
 */
public final class PlayPositionListener implements com.garnolia.lego.widget.IVideoView.PlayPositionListener {
    final Listener mListener;
    final int mSourceId;

    public PlayPositionListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onPosition(long callbackArg_0, long callbackArg_1) {
        mListener._internalCallbackOnPosition(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnPosition(int sourceId, long callbackArg_0, long callbackArg_1);
    }
}
