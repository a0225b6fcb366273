/*
 * Plain stand-in for JCVideoPlayer's JCVideoPlayerStandard, written for this app from its callers
 * (RegionDistributionActivity, TimeVideo): a full-screen player, shown in a full-screen dialog
 * (so the back key closes it), that passes on to the platform's android.widget.VideoView.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class JCVideoPlayerStandard extends FrameLayout {
    private static Dialog fullscreen;

    private final VideoView videoView;

    public JCVideoPlayerStandard(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Plays url full screen, in place of any full-screen player already shown. The callers pass
     * this class as the player class, and an empty title.
     */
    public static void startFullscreen(Context context, Class<? extends JCVideoPlayerStandard> playerClass,
                                       String url, String title) {
        backPress();
        final JCVideoPlayerStandard player = new JCVideoPlayerStandard(context);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setTitle(title);
        dialog.setContentView(player);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                player.videoView.stopPlayback();
                // Closed by the back key rather than by backPress.
                if (fullscreen == dialog) {
                    fullscreen = null;
                }
            }
        });
        fullscreen = dialog;
        dialog.show();
        player.videoView.setVideoPath(url);
        player.videoView.start();
    }

    /** Closes the full-screen player; false if none is shown. */
    public static boolean backPress() {
        if (fullscreen == null) {
            return false;
        }
        Dialog shown = fullscreen;
        fullscreen = null;
        shown.dismiss();
        return true;
    }
}
