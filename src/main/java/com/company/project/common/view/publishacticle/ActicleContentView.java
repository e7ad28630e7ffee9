/*
 * Edits an article as a vertical list of text blocks and image blocks. Two parallel lists, data
 * holding ViewType descriptors and views holding the block views, are kept at matching indexes and
 * mirror the child order. postion records the index of the most recently focused text block, so
 * new blocks are inserted after it. Deleting an image merges the following text into the text
 * before it. getPublishData walks data to build a JSON array of type and content pairs. Only the
 * two-argument constructor sets context and the screen size, which the add methods use.
 */
package com.company.project.common.view.publishacticle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabzjzl.view.PublishArticle.model.PublishViewBean;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActicleContentView extends LinearLayout {

    /**
     * data and views stay index-aligned; every add and remove in this class changes both lists at
     * the same index.
     */
    private List<ViewType> data = new ArrayList<>();
    private List<View> views = new ArrayList<>();
    /**
     * Index into views of the text block that last gained focus, starting at 0; insertions are
     * placed relative to it.
     */
    private int postion = 0;
    private Context context;
    private String content; //保存删除的前一个View中的文字，因为不同独立的view
    private OnTextFocusChangeListener onTextFocusChangeListener;
    private int width;
    private int height;


    public ActicleContentView(Context context) {
        super(context);
    }

    public ActicleContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels; loaded images are scaled to this width.
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
    }

    public void setOnTextFocusChangeListener(OnTextFocusChangeListener onTextFocusChangeListener) {
        this.onTextFocusChangeListener = onTextFocusChangeListener;
    }


    /**
     * Registers a view in both lists without adding it as a child, so it must already be in the
     * layout for list indexes to match child indexes.
     */
    public void addData(ViewType type, View v) {
        data.add(type);
        views.add(v);
    }

    /**
     * 获取所有的View
     */
    public List<View> getViews() {
        // Returns the live list rather than a copy, so changes by the caller affect this view's
        // bookkeeping.
        return views;
    }

    /**
     * 获取所有的View 中的type
     */
    public List<ViewType> getViewType() {
        return data;
    }


    /**
     * 添加图片View
     */
    public void addImageView(final String url, final int imgType, int type) {

        final View v = LayoutInflater.from(context).inflate(R.layout.item_publish_acticle_image, null);
        final ImageView img = (ImageView) v.findViewById(R.id.img);
        ImageView dismiss = (ImageView) v.findViewById(R.id.dismiss);

        if (type == 1) {
            ImageManager.Load(url, img, new Callback() {
                @Override
                public void onSuccess() {
                    Bitmap image = ((BitmapDrawable) img.getDrawable()).getBitmap();
                    // Worked example: a screen width of 1080 and a 540x300 bitmap give a scale of
                    // 2.0 and a height of 600, so the image fills the width and keeps its aspect
                    // ratio. The local height shadows the field of the same name.
                    float scale = (float) width / (float) image.getWidth();
                    int height = (int) (scale * image.getHeight());
                    img.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.FILL_PARENT, height));

                }

                @Override
                public void onError() {

                }
            });
        } else {
            ImageManager.Load("file://" + url, img, new Callback() {
                @Override
                public void onSuccess() {
                    Bitmap image = ((BitmapDrawable) img.getDrawable()).getBitmap();
                    float scale = (float) width / (float) image.getWidth();
                    int height = (int) (scale * image.getHeight());
                    img.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.FILL_PARENT, height));

                }

                @Override
                public void onError() {

                }
            });
        }

        dismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on child indexes equalling list indexes and on a text block following the
                // image. For views [text0, img1, text2], pos is 1. After the image is removed,
                // child 1 is text2, and its text is appended to text0 after a newline.
                int pos = views.indexOf(v);
                removeView(v);

                EditText contents = (EditText) getChildAt(0);
                View edittext = getChildAt(pos);
                EditText text = (EditText) edittext.findViewById(R.id.text);
                content = text.getText().toString();

                if (pos == 1) {
                    contents.setText(contents.getText().toString() + "\n" + content);
                } else if (edittext instanceof FrameLayout) {
                    View edittext2 = getChildAt(pos - 1);
                    EditText text2 = (EditText) edittext2.findViewById(R.id.text);
                    text2.setText(text2.getText().toString() + "\n" + text.getText().toString());
                }

                // The following text block is removed as a child too, since its text has been
                // merged into the block before it.
                removeView(edittext);

                // The higher index pos+1, the merged text, is removed first so that pos still
                // points at the image when it is removed next; [text0, img1, text2] becomes
                // [text0].
                data.remove(pos + 1);
                views.remove(pos + 1);

                views.remove(pos);
                data.remove(pos);

            }
        });

        //type=1 时添加到view的最后位置
        if (postion < views.size()) {
            if (type == 1) {
                ViewType viewType = new ViewType(1, url, imgType);
                data.add(viewType);
                views.add(v);
                addView(v);
            } else {
                ViewType viewType = new ViewType(1, url, imgType);
                // Inserted at postion+1 so the image directly follows the focused text block in
                // data, views and the children.
                data.add(postion + 1, viewType);
                views.add(postion + 1, v);
                addView(v, postion + 1);
            }
        }
    }


    /**
     * 添加文字View
     * type=1 添加到最后，否则插入到当前View之后
     */
    public void addEditText(final String content, int type) {
        final View v = LayoutInflater.from(context).inflate(R.layout.item_publish_acticle_edittext, null);
        EditText text = (EditText) v.findViewById(R.id.text);
        text.setText(content);

        text.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The listener is called on every focus change without a null check, so it must be
                // set before any text block can gain focus.
                onTextFocusChangeListener.onFocusChange(hasFocus);
                if (hasFocus) {
                    //获取当前的View的位置
                    postion = views.indexOf(v);
                }
            }
        });

        ViewType viewType = new ViewType(0, "", 0);
        //type=1 时添加到view的最后位置
        if (postion < views.size()) {
            if (type == 1) {
                data.add(viewType);
                views.add(v);
                addView(v);
            } else {
                // postion+2 places the text after the image that addImageView inserts at
                // postion+1. For example, with the focused text at 0, the image goes to 1 and this
                // text goes to 2.
                data.add(postion + 2, viewType);
                views.add(postion + 2, v);
                addView(v, postion + 2);
            }
        }
    }

    public interface OnTextFocusChangeListener {
        public void onFocusChange(boolean isFocus);
    }


    /**
     * position is the starting index into netimageurls; each network image, with imageType 2,
     * takes the next URL in order. For example, with position 0 and data [text, network image,
     * local image, network image], the content values are the text, urls[0], the local image's
     * stored content, and urls[1]. Images are written with type 2 and text with type 1.
     */
    public JSONArray getPublishData(ArrayList<String> netimageurls, int position) {


        List<PublishViewBean> viewType = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PublishViewBean bean = new PublishViewBean();
            ViewType type = data.get(i);
            if (type.getType() == 1 && type.getImageType() == 2) { //网络图片
                bean.setType(2);
                bean.setContent(netimageurls.get(position));
                position++;
            } else if (type.getType() == 1 && type.getImageType() == 1) { //本地图片
                bean.setType(2);
                bean.setContent(type.getContet());
            } else {

                EditText text;
                // Any entry that is not an image is read as text. The first entry is cast directly
                // to EditText, and the others are searched for their child with id text.
                if (views.size() == 1 || i == 0) { //第一个或唯一的View本身就是EditText
                    text = (EditText) views.get(i);
                } else {
                    text = (EditText) views.get(i).findViewById(R.id.text);
                }
                bean.setType(1);
                bean.setContent(text.getText().toString());
            }
            viewType.add(bean);
        }

        JSONArray json = new JSONArray();
        for (PublishViewBean viewBean : viewType) {
            JSONObject jo = new JSONObject();
            // If put fails, the exception is only printed and the object is still added to the
            // array with whatever keys were set.
            try {
                jo.put("type", viewBean.getType());
                jo.put("content", viewBean.getContent());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            json.put(jo);
        }
        return json;
    }
}
