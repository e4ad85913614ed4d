/*
 * Shows a grid of image cells, four per row, followed by one add cell. The images list and the
 * image child views are kept in the same order, so child i shows images.get(i) and the add cell
 * stays last. addImage and removeImage change the list and the children together. Click handlers
 * look up their cell's index at click time, so positions stay correct after removals. onMeasure
 * and onLayout share cellSize, so the square cells fill the width.
 */
package com.syrivel.longmendao.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片格子：已选图片按每行4个排成方格，每张右上角有删除按钮，最后一格是添加按钮。
 * 图片用 addImage/removeImage 增删，点击事件（图片、删除、添加）交给 OnImageClickListener，
 * 删除按钮只回调，由调用方决定是否 removeImage。
 */
public class ZzImageBox extends ViewGroup {

    /** 本地图片 */
    public static final int TYPE_LOCAL = 0;
    /** 网络图片（http/https），由 OnlineImageLoader 加载 */
    public static final int TYPE_ONLINE = 1;

    /**
     * Measurement, row count and placement all depend on this column count.
     */
    private static final int COLUMNS = 4;

    private final List<String> images = new ArrayList<>();
    /**
     * Gap in pixels between cells, horizontally and vertically, equal to 6 dp.
     */
    private final int spacing;
    private final FrameLayout addCell;
    private final ImageView addImageView;
    private final TextView addPlusView;

    private OnImageClickListener onImageClickListener;
    private OnlineImageLoader onlineImageLoader;

    public interface OnImageClickListener {
        /**
         * @param url      网络图片的地址，本地图片为null
         * @param realPath 本地图片的路径，网络图片为null
         * @param realType TYPE_LOCAL 或 TYPE_ONLINE
         */
        void onImageClick(int position, String url, String realPath, int realType, ImageView imageView);

        void onDeleteClick(int position, String url, String realPath, int realType);

        void onAddClick();
    }

    public interface OnlineImageLoader {
        void onLoadImage(View imageView, String url);
    }

    public ZzImageBox(Context context) {
        this(context, null);
    }

    public ZzImageBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(6);

        // 添加按钮：默认是灰色方块加"+"，setAddPicId 后换成给定的图片
        addCell = new FrameLayout(context);
        GradientDrawable addBackground = new GradientDrawable();
        addBackground.setColor(0xFFF2F2F2);
        addBackground.setCornerRadius(dp(4));
        addCell.setBackground(addBackground);
        addPlusView = new TextView(context);
        addPlusView.setText("+");
        addPlusView.setTextColor(0xFF999999);
        addPlusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        addPlusView.setGravity(Gravity.CENTER);
        addCell.addView(addPlusView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addImageView = new ImageView(context);
        addImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Hidden until setAddPicId, so the grey square with "+" shows by default.
        addImageView.setVisibility(GONE);
        addCell.addView(addImageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addCell.setOnClickListener(v -> {
            if (onImageClickListener != null) {
                onImageClickListener.onAddClick();
            }
        });
        addView(addCell);
    }

    /**
     * 设置添加按钮的图片
     */
    public void setAddPicId(int resId) {
        addImageView.setImageResource(resId);
        addImageView.setVisibility(VISIBLE);
        addPlusView.setVisibility(GONE);
        // Removing the grey background lets the given image show without the default square behind
        // it.
        addCell.setBackground(null);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setOnlineImageLoader(OnlineImageLoader onlineImageLoader) {
        this.onlineImageLoader = onlineImageLoader;
    }

    /**
     * 在末尾（添加按钮之前）加一张图片，path 可以是本地路径或网络地址
     */
    public void addImage(String path) {
        images.add(path);
        // After the add, images.size() - 1 is the new image's index and also the add cell's old
        // index, so the new cell is inserted just before the add cell.
        addView(createImageCell(path), images.size() - 1);
    }

    public void removeImage(int position) {
        // Out-of-range positions are ignored, which also means the add cell can never be removed
        // through this method.
        if (position < 0 || position >= images.size()) {
            return;
        }
        images.remove(position);
        // The child index equals the list index because the image cells come before the add cell.
        removeViewAt(position);
    }

    /**
     * 当前图片的张数（不含添加按钮）
     */
    public int getCount() {
        return images.size();
    }

    /**
     * 全部图片的路径/地址，按显示顺序
     */
    public List<String> getAllImages() {
        // Returns a copy, so callers cannot change the internal list.
        return new ArrayList<>(images);
    }

    private View createImageCell(String path) {
        FrameLayout cell = new FrameLayout(getContext());

        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Online images fall back to Glide if no OnlineImageLoader is set when the cell is
        // created. Setting a loader later does not reload cells that already exist.
        if (isOnline(path) && onlineImageLoader != null) {
            onlineImageLoader.onLoadImage(imageView, path);
        } else {
            Glide.with(imageView).load(path).into(imageView);
        }

        TextView deleteView = new TextView(getContext());
        deleteView.setText("×");
        deleteView.setTextColor(Color.WHITE);
        deleteView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        deleteView.setGravity(Gravity.CENTER);
        GradientDrawable deleteBackground = new GradientDrawable();
        deleteBackground.setShape(GradientDrawable.OVAL);
        deleteBackground.setColor(0x99000000);
        deleteView.setBackground(deleteBackground);
        FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(dp(20), dp(20));
        deleteParams.gravity = Gravity.TOP | Gravity.END;
        cell.addView(deleteView, deleteParams);

        imageView.setOnClickListener(v -> {
            // The index is looked up at click time rather than captured. After an earlier image is
            // removed, the click still reports this cell's current position.
            int position = indexOfChild(cell);
            // The bounds check skips clicks once the cell is no longer among the image children.
            if (onImageClickListener != null && position >= 0 && position < images.size()) {
                String item = images.get(position);
                onImageClickListener.onImageClick(position, urlOf(item), pathOf(item), typeOf(item), imageView);
            }
        });
        deleteView.setOnClickListener(v -> {
            int position = indexOfChild(cell);
            if (onImageClickListener != null && position >= 0 && position < images.size()) {
                String item = images.get(position);
                onImageClickListener.onDeleteClick(position, urlOf(item), pathOf(item), typeOf(item));
            }
        });
        return cell;
    }

    private static boolean isOnline(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    private static String urlOf(String item) {
        return isOnline(item) ? item : null;
    }

    private static String pathOf(String item) {
        return isOnline(item) ? null : item;
    }

    private static int typeOf(String item) {
        return isOnline(item) ? TYPE_ONLINE : TYPE_LOCAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, the box asks for four 80 dp cells plus gaps and padding; otherwise
        // it takes the spec size.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? dp(80) * COLUMNS + spacing * (COLUMNS - 1) + getPaddingLeft() + getPaddingRight()
                : MeasureSpec.getSize(widthMeasureSpec);
        int cellSize = cellSize(width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // The row count includes the add cell. Example: 7 images plus the add cell make 8 children
        // and 2 rows, while 8 images make 9 children and 3 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        // The height is rows*cellSize plus (rows-1)*spacing plus padding. Math.max keeps the gap
        // term from going negative when rows is 0.
        int height = rows * cellSize + Math.max(0, rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recomputed from the final width, so the cells match the given bounds even if they differ
        // from the measured width.
        int cellSize = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Child i goes to column i % 4 and row i / 4, so child 5 lands in row 1, column 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cellSize + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cellSize + spacing);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }

    private int cellSize(int width) {
        // Example: width 360 with no padding and spacing 12 gives (360 - 36) / 4 = 81 per cell. A
        // width too narrow for the gaps gives 0 instead of a negative size.
        int content = width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1);
        return Math.max(0, content / COLUMNS);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
