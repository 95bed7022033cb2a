package com.brisato.user.SweetAlert;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The green tick of a success alert (success_tick in alert_dialog). It draws a check mark scaled
 * to its size.
 */
public class SuccessTickView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public SuccessTickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuccessTickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#A5DC86"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Short stroke down to the bottom point, long stroke up to the right.
        tick.reset();
        tick.moveTo(w * 0.22f, h * 0.52f);
        tick.lineTo(w * 0.42f, h * 0.72f);
        tick.lineTo(w * 0.80f, h * 0.30f);
        paint.setStrokeWidth(Math.min(w, h) * 0.08f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(tick, paint);
    }
}
