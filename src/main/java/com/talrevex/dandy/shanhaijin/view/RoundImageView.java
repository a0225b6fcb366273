/*
 * Draws the ImageView's normal content through a circular clip that is rebuilt from the current
 * size on every onDraw.
 */
package com.talrevex.dandy.shanhaijin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：图片（Glide 载入的也一样）只画在以控件中心为圆心、短边一半为半径的圆内
 */
public class RoundImageView extends ImageView {
    /**
     * Reused across draws to avoid allocating a Path each frame.
     */
    private final Path path = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clears the previous circle; without it each draw would add another circle to the path.
        path.reset();
        // Example: a 200x120 view gives center (100, 60) and radius 60, so 40 pixels on the left
        // and on the right stay blank.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore confine the clip to this call, so later drawing on the same canvas is
        // not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
