/*
 * Shows or hides a top view by polling screen positions rather than listening for scroll events. A
 * touch on touchView starts a Handler loop that calls checkViews every 50 ms. The loop ends once
 * the watched view's screen Y has stayed the same for ten checks in a row, or when stopListener is
 * called.
 */
package com.company.project.common.view.scrollview;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滚动监听类Manager
 * 包括触摸的View、顶部View和被监听位置的View，根据监听View的位置显示或隐藏顶部View
 */
public class ScrollViewListenerManager {

    private View touchView, topView, listenerView;

    public ScrollViewListenerManager(View touchView, View topView, View listenerView) {
        this.touchView = touchView;
        this.topView = topView;
        this.listenerView = listenerView;
    }

    private int getScreenY(View view){
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * message is the single Handler what code used for every post and removal. sameCount counts
     * consecutive checks in which listenerY did not change.
     */
    private int message = 100, sameCount = 0;
    private int oldListenerY = 0;
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            checkViews();
            if(sameCount < 10) {//如果相同次数达到10次，则不再开始检查
                handler.sendEmptyMessageDelayed(message, 50);
            }

        }
    };


    public void startListener(){
        topView.setVisibility(View.INVISIBLE);
        //滚动布局的监听事件实现
        touchView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a touch with no poll pending restarts the loop, so the many touch events of
                // one drag do not stack extra posts. Returning false leaves the touch for the view
                // itself.
                if(!handler.hasMessages(message)) {
                    sameCount = 0;
                    handler.removeMessages(message);
                    handler.sendEmptyMessage(message);
                }
                return false;
            }
        });
    }

    private void checkViews() {
        int topViewY = getScreenY(topView), listenerY = getScreenY(listenerView);
		Log.i("ScrollView", "onTouch:      topViewY:"+topViewY+"    listenerY:"+listenerY);
        // Example: topViewY 120 and listenerY 80 means the watched view has moved above the top
        // view, so the top view is shown; a listenerY of 120 or more hides it.
        if(topViewY <= listenerY) {
            topView.setVisibility(View.INVISIBLE);
        } else {
            topView.setVisibility(View.VISIBLE);
        }
        // Ten identical readings 50 ms apart stop polling about 500 ms after the position settles.
        // oldListenerY starts at 0, so the first reading usually resets the count.
        if(listenerY == oldListenerY) {
            sameCount ++;
            if(sameCount >= 10) {
                handler.removeMessages(message);
            }
        } else {
            sameCount = 0;
        }
        oldListenerY = listenerY;
    }

    public void stopListener(){
        touchView.setOnTouchListener(null);
        handler.removeMessages(message);
    }

}
