/*
 * Stand-in for com.jama.carouselview.enums.IndicatorAnimationType of the CarouselView library,
 * which is published on JitPack only and so not served here. Only the constant the app uses.
 */
package com.jama.carouselview.enums;

/**
 * How the indicator of a CarouselView moves to the current slide.
 */
public enum IndicatorAnimationType {
    /** The mark of the current slide slides along the row of dots. */
    SLIDE
}
