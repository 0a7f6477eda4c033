// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): holds the one player that is playing;
// the statics act on it. Starting another player releases the previous one.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private static GSYVideoView currentPlayer;

    public static void setCurrentPlayer(GSYVideoView player) {
        GSYVideoView previous = currentPlayer;
        currentPlayer = player;
        if (previous != null && previous != player) {
            previous.release();
        }
    }

    public static boolean isCurrentPlayer(GSYVideoView player) {
        return player != null && currentPlayer == player;
    }

    public static void onPause() {
        if (currentPlayer != null) {
            currentPlayer.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (currentPlayer != null) {
            currentPlayer.onVideoResume(seek);
        }
    }

    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.release();
        }
    }
}
