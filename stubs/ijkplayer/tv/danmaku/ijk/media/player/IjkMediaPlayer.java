// Stand-in for ijkplayer (tv.danmaku.ijk.media.player, a native player not served by any registry here): every call
// is handed on to android.media.MediaPlayer, whose callbacks reach the listeners set here. Of the options the app
// sets, "start-on-prepared" (start once prepared, default on) and "enable-accurate-seek" (seek to the exact frame on
// API 26+) are honoured; the rest ("mediacodec", "fflags", "reconnect", "mediacodec-auto-rotate") have no
// MediaPlayer equivalent and are accepted and ignored. Info codes are MediaPlayer's own.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_DEBUG = Log.DEBUG;
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;
    private static final String TAG = "IjkMediaPlayer";
    private static int logLevel = Log.INFO;

    private final MediaPlayer player = new MediaPlayer();
    private boolean startOnPrepared = true;
    private boolean accurateSeek = false;
    private boolean prepared = false;
    private boolean released = false;
    private long pendingSeek = -1;
    private float speed = 1f;

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBuffering;
    private OnVideoSizeChangedListener onVideoSize;
    private OnInfoListener onInfo;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingSeek >= 0) {
                seekTo(pendingSeek);
                pendingSeek = -1;
            }
            if (startOnPrepared) {
                player.start();
                applySpeed();
            }
            if (onPrepared != null) onPrepared.onPrepared(this);
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletion != null) onCompletion.onCompletion(this);
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (onBuffering != null) onBuffering.onBufferingUpdate(this, percent);
        });
        // MediaPlayer gives display sizes, so the sample aspect ratio is passed as 1:1.
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (onVideoSize != null) onVideoSize.onVideoSizeChanged(this, width, height, 1, 1);
        });
        player.setOnInfoListener((mp, what, extra) -> onInfo != null && onInfo.onInfo(this, what, extra));
    }

    /**
     * In the real library this is a native call that sets the native player's log level; here it
     * only decides whether the ignored options are logged (at Log.DEBUG or lower).
     */
    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public void setOption(int category, String name, long value) {
        if (category == OPT_CATEGORY_PLAYER && "start-on-prepared".equals(name)) {
            startOnPrepared = value != 0;
        } else if (category == OPT_CATEGORY_PLAYER && "enable-accurate-seek".equals(name)) {
            accurateSeek = value != 0;
        } else if (logLevel <= Log.DEBUG) {
            Log.d(TAG, "option ignored: " + name + "=" + value);
        }
    }

    /**
     * Every string option is ignored here, whatever its name; the real player hands string options
     * on to its native layer.
     */
    public void setOption(int category, String name, String value) {
        if (logLevel <= Log.DEBUG) Log.d(TAG, "option ignored: " + name + "=" + value);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void pause() {
        if (prepared && player.isPlaying()) player.pause();
    }

    @Override
    public void stop() {
        if (prepared) player.stop();
        prepared = false;
    }

    @Override
    public void release() {
        prepared = false;
        released = true;
        player.release();
    }

    /** Before the player is prepared the position is kept and sought once it is. */
    @Override
    public void seekTo(long msec) {
        if (!prepared) {
            pendingSeek = msec;
        } else if (Build.VERSION.SDK_INT >= 26) {
            player.seekTo(msec, accurateSeek ? MediaPlayer.SEEK_CLOSEST : MediaPlayer.SEEK_PREVIOUS_SYNC);
        } else {
            player.seekTo((int) msec);
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return !released && player.isPlaying();
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    // Applied only while playing: MediaPlayer would start a paused player on a non-zero speed.
    private void applySpeed() {
        if (prepared && player.isPlaying() && Build.VERSION.SDK_INT >= 23) {
            // Only the speed is set; the pitch and the audio fallback mode stay as they are.
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBuffering = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSize = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }
}
