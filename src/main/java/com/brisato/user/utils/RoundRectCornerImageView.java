package com.brisato.user.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners. Used for the video
 * thumbnails of list_individual and row_downloaded_video.
 */
public class RoundRectCornerImageView extends ImageView {

    /** Corner radius in dp. */
    private static final float RADIUS_DP = 10f;

    private final Path clip = new Path();
    private final float radius;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
