// Stand-in for ijkplayer (tv.danmaku.ijk.media.player, a native player not served by any registry here): the wrapper
// IVideoView plays through; it hands every call on to the backend player it wraps.
package tv.danmaku.ijk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

public class TextureMediaPlayer implements IMediaPlayer {
    private final IMediaPlayer backend;

    public TextureMediaPlayer(IMediaPlayer backend) {
        this.backend = backend;
    }

    @Override public void setDataSource(String path) throws IOException { backend.setDataSource(path); }
    @Override public void prepareAsync() { backend.prepareAsync(); }
    @Override public void pause() { backend.pause(); }
    @Override public void stop() { backend.stop(); }
    @Override public void release() { backend.release(); }
    @Override public void seekTo(long msec) { backend.seekTo(msec); }
    @Override public long getCurrentPosition() { return backend.getCurrentPosition(); }
    @Override public long getDuration() { return backend.getDuration(); }
    @Override public boolean isPlaying() { return backend.isPlaying(); }
    @Override public void setSpeed(float speed) { backend.setSpeed(speed); }
    @Override public void setSurface(Surface surface) { backend.setSurface(surface); }
    @Override public void setDisplay(SurfaceHolder holder) { backend.setDisplay(holder); }
    @Override public void setScreenOnWhilePlaying(boolean screenOn) { backend.setScreenOnWhilePlaying(screenOn); }
    /**
     * Listeners go to the backend unchanged, so their callbacks receive the backend player, not
     * this wrapper; the library's wrapper passes itself instead.
     */
    @Override public void setOnPreparedListener(OnPreparedListener l) { backend.setOnPreparedListener(l); }
    @Override public void setOnCompletionListener(OnCompletionListener l) { backend.setOnCompletionListener(l); }
    @Override public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { backend.setOnBufferingUpdateListener(l); }
    @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { backend.setOnVideoSizeChangedListener(l); }
    @Override public void setOnInfoListener(OnInfoListener l) { backend.setOnInfoListener(l); }
}
