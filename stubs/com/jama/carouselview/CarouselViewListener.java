/*
 * Stand-in for com.jama.carouselview.CarouselViewListener of the CarouselView library, which is
 * published on JitPack only and so not served here. Written from its use in fragment/Frag_home.java.
 */
package com.jama.carouselview;

import android.view.View;

/**
 * Fills in the item view of one slide.
 */
public interface CarouselViewListener {

    /**
     * Called once per slide by CarouselView.show, with the slide's freshly inflated item view and
     * its position (0 to size - 1).
     */
    void onBindView(View view, int position);
}
