/*
 * Stand-in for com.jama.carouselview.CarouselView of the CarouselView library, which is published
 * on JitPack only and so not served here. Written from its use in fragment/Frag_home.java (the
 * banner carousel): the setters called there, show(), and the XML constructors.
 */
package com.jama.carouselview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;

/**
 * A row of slides in a horizontal scroller, with a row of dots marking the current slide. show()
 * inflates one item view per slide from the layout given to setResource and hands each to the
 * listener to fill in. With auto play on, the carousel moves to the next slide every few seconds
 * and wraps around after the last.
 */
public class CarouselView extends FrameLayout {

    private static final long AUTO_PLAY_DELAY_MS = 3000;

    /** Share of the carousel width a slide takes with OffsetType.CENTER. */
    private static final float CENTER_ITEM_WIDTH = 0.8f;

    private final HorizontalScrollView scroller;
    private final LinearLayout strip;
    private final FrameLayout indicator;
    private final LinearLayout dots;
    private final View mark;
    private final int dotSize;
    private final int dotGap;

    private int size;
    private int resource;
    private boolean autoPlay;
    private boolean indicatorHidden;
    private IndicatorAnimationType indicatorAnimationType;
    private OffsetType offsetType;
    private CarouselViewListener listener;
    private int currentItem;

    private final Runnable autoPlayStep = new Runnable() {
        @Override
        public void run() {
            if (size > 1) {
                moveTo((currentItem + 1) % size, true);
                postDelayed(this, AUTO_PLAY_DELAY_MS);
            }
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotSize = Math.round(8 * density);
        dotGap = Math.round(4 * density);

        scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        scroller.addView(strip, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new FrameLayout(context);
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        indicator.addView(dots);
        mark = new View(context);
        mark.setBackground(dot());
        LayoutParams markParams = new LayoutParams(dotSize, dotSize);
        markParams.leftMargin = dotGap;
        indicator.addView(mark, markParams);
        LayoutParams indicatorParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dotSize;
        addView(indicator, indicatorParams);
    }

    /** Number of slides show() builds. */
    public void setSize(int size) {
        this.size = size;
    }

    /** Layout resource of one slide's item view. */
    public void setResource(int resource) {
        this.resource = resource;
    }

    /** Whether the carousel moves on to the next slide by itself once shown. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Hides (true) or shows (false) the row of dots. */
    public void hideIndicator(boolean hide) {
        indicatorHidden = hide;
        updateIndicatorVisibility();
    }

    /** How the mark of the current slide moves; without a type it jumps. */
    public void setIndicatorAnimationType(IndicatorAnimationType type) {
        indicatorAnimationType = type;
    }

    /** Where the current slide sits; without an offset each slide fills the width. */
    public void setCarouselOffset(OffsetType offsetType) {
        this.offsetType = offsetType;
        requestLayout();
    }

    /** Receives each slide's item view from show(). */
    public void setCarouselViewListener(CarouselViewListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the slides: replaces any earlier ones with size new item views inflated from the
     * resource, passes each with its position to the listener, and starts at slide 0.
     */
    public void show() {
        removeCallbacks(autoPlayStep);
        strip.removeAllViews();
        dots.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int position = 0; position < size; position++) {
            View item = inflater.inflate(resource, strip, false);
            if (listener != null) {
                listener.onBindView(item, position);
            }
            strip.addView(item);
            View dot = new View(getContext());
            dot.setBackground(dot());
            dot.setAlpha(0.5f);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
            dotParams.setMargins(dotGap, 0, dotGap, 0);
            dots.addView(dot, dotParams);
        }
        updateIndicatorVisibility();
        moveTo(0, false);
        if (autoPlay && isAttachedToWindow()) {
            postDelayed(autoPlayStep, AUTO_PLAY_DELAY_MS);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Slides take their width from the carousel's, so it is set before they are measured.
        applyItemWidth(MeasureSpec.getSize(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The slides are laid out with their new widths after this; scroll back to the current
        // slide then.
        post(new Runnable() {
            @Override
            public void run() {
                moveTo(currentItem, false);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(autoPlayStep);
        if (autoPlay) {
            postDelayed(autoPlayStep, AUTO_PLAY_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayStep);
        super.onDetachedFromWindow();
    }

    /**
     * Makes every slide as wide as the carousel, or CENTER_ITEM_WIDTH of it with the strip
     * padded so that the first and last slides can be centred too. Called while measuring, so
     * it edits the layout params in place rather than requesting another layout.
     */
    private void applyItemWidth(int width) {
        if (width == 0) {
            return;
        }
        int itemWidth = offsetType == OffsetType.CENTER
                ? Math.round(width * CENTER_ITEM_WIDTH) : width;
        int side = (width - itemWidth) / 2;
        strip.setPadding(side, 0, side, 0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).getLayoutParams().width = itemWidth;
        }
    }

    /** Scrolls to the slide at position and moves the indicator's mark there. */
    private void moveTo(int position, boolean animate) {
        if (position >= strip.getChildCount()) {
            return;
        }
        currentItem = position;
        View item = strip.getChildAt(position);
        // The strip's side padding equals the margin left of a centred slide, so the slide's
        // left edge minus that padding puts it in place for either offset.
        int x = item.getLeft() - strip.getPaddingLeft();
        if (animate) {
            scroller.smoothScrollTo(x, 0);
        } else {
            scroller.scrollTo(x, 0);
        }
        float markX = position * (dotSize + 2 * dotGap);
        if (animate && indicatorAnimationType == IndicatorAnimationType.SLIDE) {
            mark.animate().translationX(markX);
        } else {
            mark.setTranslationX(markX);
        }
    }

    private void updateIndicatorVisibility() {
        indicator.setVisibility(indicatorHidden || size == 0 ? View.GONE : View.VISIBLE);
    }

    private static GradientDrawable dot() {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.WHITE);
        return dot;
    }
}
