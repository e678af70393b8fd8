/*
 * Adds one extra info callback after each completed seek to the Jzvd library's MediaPlayer engine.
 */
package com.at.module_player.custom

import android.media.MediaPlayer
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

/**
 * The player's engine. ijkplayer is not to be had, so this stands on the video library's
 * MediaPlayer engine, and reports a finished seek the way ijkplayer does (info 10008), which is
 * what PlayerView waits for to leave its loading state after a seek.
 */
class JZMediaIjk(jzvd: Jzvd) : JZMediaSystem(jzvd) {
    override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
        super.onSeekComplete(mediaPlayer)
        // The info is posted rather than called at once, so the player view gets it only after the
        // base seek handling has finished; the extra value is always 0.
        handler.post { jzvd.onInfo(MEDIA_INFO_VIDEO_SEEK_RENDERING_START, 0) }
    }

    companion object {
        const val MEDIA_INFO_VIDEO_SEEK_RENDERING_START = 10008
    }
}
