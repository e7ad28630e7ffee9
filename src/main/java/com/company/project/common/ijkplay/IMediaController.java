package com.company.project.common.ijkplay;

import android.view.View;
import android.widget.MediaController;

/**
 * Mirrors the control methods of android.widget.MediaController.
 */
public interface IMediaController {

    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    /**
     * Shows the controller for the given timeout.
     */
    void show(int timeout);

    void show();

    /**
     * show once, hide and show will not display it anymore.
     */
    void showOnce(View view);
}
