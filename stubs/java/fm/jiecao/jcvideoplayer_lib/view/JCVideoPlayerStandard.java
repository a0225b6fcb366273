/*
 * Plain stand-in for the customised JCVideoPlayerStandard view (fm.jiecao.jcvideoplayer_lib.view),
 * written for this app from its callers (PlayGuoXueStoryActivity): JCVideoPlayer with previous,
 * pause and next buttons in its bar (their clicks are the caller's), and a listener told when a
 * video has played to its end.
 */
package fm.jiecao.jcvideoplayer_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    private static OnPayer onPayer;

    public ImageView iv_upper;
    public ImageView iv_suspend;
    public ImageView iv_next;

    public interface OnPayer {
        void GetPayer();
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        iv_upper = button(context, android.R.drawable.ic_media_previous);
        iv_suspend = button(context, android.R.drawable.ic_media_pause);
        iv_next = button(context, android.R.drawable.ic_media_next);
    }

    private ImageView button(Context context, int icon) {
        ImageView button = new ImageView(context);
        button.setImageResource(icon);
        bottomBar.addView(button);
        return button;
    }

    public static void setOnPayer(OnPayer listener) {
        onPayer = listener;
    }

    @Override
    protected void onAutoCompletion() {
        if (onPayer != null) {
            onPayer.GetPayer();
        }
    }
}
