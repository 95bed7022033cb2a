/*
 * Stand-in for android-pdfview's page listener (com.joanzapata.pdfview.listener). That library is
 * not available in a form this build can use; see PDFView.
 */
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {

    /**
     * page is 0-based (the first page is 0); pageCount is the number of pages.
     */
    void onPageChanged(int page, int pageCount);
}
