/*
 * Plain stand-in for JCVideoPlayer's JCMediaManager, written for this app from its callers
 * (PlayGuoXueStoryActivity, and the stand-in view.JCVideoPlayer): holds the one platform
 * android.media.MediaPlayer that the player view plays on.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.media.MediaPlayer;

public class JCMediaManager {
    private static JCMediaManager instance;

    public final MediaPlayer mediaPlayer = new MediaPlayer();

    public static synchronized JCMediaManager instance() {
        if (instance == null) {
            instance = new JCMediaManager();
        }
        return instance;
    }
}
