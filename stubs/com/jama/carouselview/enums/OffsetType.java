/*
 * Stand-in for com.jama.carouselview.enums.OffsetType of the CarouselView library, which is
 * published on JitPack only and so not served here. Only the constant the app uses.
 */
package com.jama.carouselview.enums;

/**
 * Where a CarouselView puts the current slide.
 */
public enum OffsetType {
    /** The current slide is centred, with the edges of its neighbours showing on both sides. */
    CENTER
}
