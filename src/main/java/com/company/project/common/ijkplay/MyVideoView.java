/*
 * Layout that inflates the view_video_layout resource as its child and owns a VideoPlayView
 * player. It registers itself for that player's completion events, with an empty handler. release
 * tears the player down in the order stop, release, onDestroy and then drops the reference, so
 * repeated calls do nothing.
 */
package com.company.project.common.ijkplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.company.project.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MyVideoView extends LinearLayout implements VideoPlayView.CompletionListener{

    /**
     * 根布局控件
     */
    private RelativeLayout mRootView;

    private VideoPlayView videoPlayView;

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

        videoPlayView = new VideoPlayView(context);
        videoPlayView.setCompletionListener(this);
    }

    private void init(Context context) {
        // Inflating with a null parent means the root's layout attributes from the resource are
        // not applied when it is added here.
        mRootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_video_layout, null);
        this.addView(mRootView);
    }

    @Override
    public void completion(IMediaPlayer mp) {
        
    }
    
    public void release(){
        if (videoPlayView!=null){
            videoPlayView.stop();
            videoPlayView.release();
            videoPlayView.onDestroy();
            videoPlayView = null;
        }
    }
}
