/*
 * Shows a horizontal row of image thumbnails from a list of ViewType items, optionally followed by
 * an add button. refurbish rebuilds all children from scratch whenever the list or the add flag
 * changes. Each thumbnail carries a dismiss icon that removes its item from the list and rebuilds
 * the row. Size, count and dismiss settings are read only while children are built, so set them
 * before the list is supplied or before the next rebuild. Taps on the add button are passed to the
 * registered AddClickListener.
 */
package com.company.project.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.publishacticle.ViewType;

import java.util.ArrayList;
import java.util.List;

public class ImageGallery extends LinearLayout {

    /**
     * After setImagePath this holds the caller's own list, so additions and dismissals change that
     * list too.
     */
    private List<ViewType> data = new ArrayList<>();
    /**
     * Upper limit on rendered slots, with the add button counted as a slot; changing it alone does
     * not rebuild the row.
     */
    private int number = 3; //显示的数量
    private boolean showAdd = true; //是否展示“添加”按钮,"添加"按钮为一个特殊的view,写死在后面
    private boolean showDissmis = true; //是否显示dissmiss,默认展示
    private Context context;
    /**
     * Pixel size for every thumbnail and for the add button; defaults to the dp_44 dimension.
     */
    private int width;
    private int height;
    private AddClickListener addClickListener; //“添加”图片按钮被点击

    public ImageGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        /**
         * {@link ImageGallery#setWidth(int)}
         * {@link ImageGallery#setHeight(int)}
         * 若不使用此方法控制大小则使用默认大小
         */
        width = context.getResources().getDimensionPixelOffset(R.dimen.dp_44);
        height = context.getResources().getDimensionPixelOffset(R.dimen.dp_44);

        // Builds the initial state: with the still empty list this shows only the add button, when
        // showAdd is set.
        refurbish();
    }

    public ImageGallery(Context context) {
        this(context, null);
    }

    public void setImagePath(List<ViewType> data) {
        this.data = data;
        refurbish();
    }

    public List<ViewType> getData() {
        return data;
    }

    private void refurbish() {
        removeAllViews();
        if (data == null || data.size() == 0) {
            if (showAdd) {
                setAddImage(); //显示mipmap里默认image_add图片
            }
            return;
        }

        // Runs one step past the last item so that index data.size() stands for the add button,
        // and slots at or past number are skipped. With number 3, two images give image, image,
        // add; three images fill every slot and drop the add button; five images show only the
        // first three.
        for (int i = 0; i <= data.size(); i++) {
            if (i < number) {
                if (i == data.size()) {
                    if (showAdd)//图片之后加上“添加”按钮
                        setAddImage();
                } else {
                    setImage(data.get(i));
                }
            }
        }
    }


    /**
     * 添加一张图片并刷新
     * @param imagePath
     */
    public void addImagePath(ViewType imagePath) {
        data.add(imagePath);
        refurbish();
    }

    /**
     * 设置显示图片的数量
     * @param number
     */
    public void setImageNumber(int number) {
        this.number = number;
    }

    /**
     * Like setWidth, this only affects views built by a later rebuild.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
        refurbish();
    }

    public void setShowDissmis(boolean showDissmis) {
        // Read only when each thumbnail is built, so existing thumbnails keep their dismiss state
        // until the next rebuild.
        this.showDissmis = showDissmis;
    }



    private void setAddImage() {
        //直接添加默认的mipmap图
        ImageView imageView = new ImageView(context);
        // LinearLayout params because this view is added directly to the gallery, with a dp_10 gap
        // on its right.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.mipmap.image_add);
        addView(imageView);
        /**
         * 点击事件交给回调处理
         */
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addClickListener != null)
                    addClickListener.OnAddClickListener(v);
            }
        });
    }

    private void setImage(final ViewType viewType) {

        // Inflated without a parent, so the item root's own layout attributes from XML are not
        // applied; size and margin are set on the inner image instead.
        View     view     = LayoutInflater.from(getContext()).inflate(R.layout.item_img_gallery, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);//item之间的间距
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (viewType.getImageType() == 2) {
            ImageManager.Load("file://" + viewType.getContet(), imageView);
        } else {
            ImageManager.Load(viewType.getContet(), imageView);
        }
        //item有一个叉，需要判断是否显示这个叉，默认显示
        ImageView dissmis = (ImageView) view.findViewById(R.id.dismiss);
        if (!showDissmis) {
            dissmis.setVisibility(GONE);
        }
        dissmis.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView(v);
                // Removes the first element equal to this item, then rebuilds, which also brings
                // the add button back once a slot frees up.
                data.remove(viewType);
                refurbish();
            }
        });

        addView(view);
    }

    public void setAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public interface AddClickListener {
        void OnAddClickListener(View view);
    }
}
