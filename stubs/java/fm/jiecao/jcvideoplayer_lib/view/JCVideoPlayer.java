/*
 * Plain stand-in for the customised JCVideoPlayer view (fm.jiecao.jcvideoplayer_lib.view), written
 * for this app from its callers (PlayGuoXueStoryActivity): a player view that plays the url given
 * to setUp on JCMediaManager's platform MediaPlayer, drawn on a SurfaceView, with a thumbnail,
 * a start button and a bar showing the total time.
 */
package fm.jiecao.jcvideoplayer_lib.view;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import java.util.Locale;

public class JCVideoPlayer extends FrameLayout {
    // UI states; the callers pass 2 (playing) and 5 (paused) to setUiWitStateAndScreen.
    protected static final int STATE_NORMAL = 0;
    protected static final int STATE_PREPARING = 1;
    protected static final int STATE_PLAYING = 2;
    protected static final int STATE_PAUSE = 5;

    /** The view that last started preparing, the one playing on the shared player. */
    private static JCVideoPlayer current;

    public ImageView startButton;
    public ImageView thumbImageView;
    public TextView totalTimeTextView;
    protected LinearLayout bottomBar;

    protected int currentState = STATE_NORMAL;
    private String url;
    private String title;
    private SurfaceHolder surfaceHolder;

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (current == JCVideoPlayer.this) {
                    JCMediaManager.instance().mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (current == JCVideoPlayer.this) {
                    JCMediaManager.instance().mediaPlayer.setDisplay(null);
                }
            }
        });
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentState == STATE_NORMAL) {
                    prepareVideo();
                } else if (currentState == STATE_PAUSE) {
                    JCMediaManager.instance().mediaPlayer.start();
                    setUiWitStateAndScreen(STATE_PLAYING);
                }
            }
        });
        addView(startButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x99000000);
        totalTimeTextView = new TextView(context);
        totalTimeTextView.setTextColor(Color.WHITE);
        totalTimeTextView.setPadding(16, 0, 16, 0);
        totalTimeTextView.setText("00:00");
        bottomBar.addView(totalTimeTextView, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Keeps the url and title to play; screen is 0 (the normal, not full-screen, view). */
    public void setUp(String url, int screen, String title) {
        this.url = url;
        this.title = title;
        totalTimeTextView.setText("00:00");
        setUiWitStateAndScreen(STATE_NORMAL);
    }

    /** Loads the url on the shared player; it starts playing once prepared. */
    public void prepareVideo() {
        current = this;
        MediaPlayer mp = JCMediaManager.instance().mediaPlayer;
        mp.reset();
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                int seconds = mp.getDuration() / 1000;
                totalTimeTextView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                setUiWitStateAndScreen(STATE_PLAYING);
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setUiWitStateAndScreen(STATE_NORMAL);
                onAutoCompletion();
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Handled: a failed video does not count as played to its end.
                setUiWitStateAndScreen(STATE_NORMAL);
                return true;
            }
        });
        setUiWitStateAndScreen(STATE_PREPARING);
        try {
            mp.setDataSource(url);
            if (surfaceHolder != null) {
                mp.setDisplay(surfaceHolder);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            setUiWitStateAndScreen(STATE_NORMAL);
        }
    }

    /** Called when a video has played to its end. */
    protected void onAutoCompletion() {
    }

    /**
     * Reports a user action (the callers pass 3 on pause and 4 on resume). Nothing listens to
     * such reports here.
     */
    public void onEvent(int type) {
    }

    public void setUiWitStateAndScreen(int state) {
        currentState = state;
        startButton.setVisibility(state == STATE_PLAYING || state == STATE_PREPARING ? INVISIBLE : VISIBLE);
        thumbImageView.setVisibility(state == STATE_NORMAL || state == STATE_PREPARING ? VISIBLE : INVISIBLE);
    }

    /** Stops the shared player and puts the view that used it back to its normal state. */
    public static void releaseAllVideos() {
        JCMediaManager.instance().mediaPlayer.reset();
        if (current != null) {
            current.setUiWitStateAndScreen(STATE_NORMAL);
            current = null;
        }
    }

    /** This view has no full-screen mode, so the back key is never taken. */
    public static boolean backPress() {
        return false;
    }
}
