/*
 * Plain stand-in for the Vitamio player SDK's VideoView, written for this app from its callers
 * (com.teltezo.comm.mp.KAudioViewHolder, KMPViewHolder): the platform's android.widget.VideoView,
 * which does the playing (setVideoURI, start, pause, isPlaying, getDuration, ...), taking Vitamio's
 * listener types and a long seek position.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The long position is cast to int for the platform view, so a value above Integer.MAX_VALUE
     * milliseconds is cut to its low 32 bits, unlike Vitamio's VideoView, which passes the long on
     * as it is.
     */
    public void seekTo(long msec) {
        super.seekTo((int) msec);
    }

    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                l.onPrepared(new MediaPlayer(mp));
            }
        });
    }

    public void setOnCompletionListener(final MediaPlayer.OnCompletionListener l) {
        super.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                l.onCompletion(new MediaPlayer(mp));
            }
        });
    }

    public void setOnErrorListener(final MediaPlayer.OnErrorListener l) {
        super.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                return l.onError(new MediaPlayer(mp), what, extra);
            }
        });
    }

    public void setOnInfoListener(final MediaPlayer.OnInfoListener l) {
        super.setOnInfoListener(new android.media.MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
                return l.onInfo(new MediaPlayer(mp), what, extra);
            }
        });
    }
}
