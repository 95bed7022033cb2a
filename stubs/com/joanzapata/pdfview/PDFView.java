/*
 * Stand-in for android-pdfview's PDFView (com.joanzapata.pdfview), a PDF renderer that is not
 * available in a form this build can use. load() opens the file with android.graphics.pdf.PdfRenderer
 * to count and draw its pages; where PdfRenderer fails (e.g. under Robolectric) it counts the
 * "/Type /Page" objects in the file's bytes and draws only the page number. The page shown and the
 * page count are reported to the OnPageChangeListener, the page 0-based; a vertical (or, without
 * swipeVertical, horizontal) swipe turns the page when swiping is enabled.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows one whole page at a time, scaled to fit the view and centred. A swipe turns the page only
 * when it covers more than an eighth of the view's width, or its height when swiping is vertical.
 * It clamps the page to the range from 0 to pageCount - 1. There is no pinch zoom or dragging
 * here, unlike the library's PDFView, which has them.
 */
public class PDFView extends View {

    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PdfRenderer renderer;
    private OnPageChangeListener listener;
    private boolean swipeEnabled = true, swipeVertical;
    private int currentPage, pageCount;
    private float downX, downY;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean swipeVertical, enableSwipe = true;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeVertical(boolean swipeVertical) {
            this.swipeVertical = swipeVertical;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /**
         * The minimap is not drawn by this stand-in.
         */
        public Configurator showMinimap(boolean showMinimap) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public void load() {
            PDFView.this.load(file, defaultPage, swipeVertical, enableSwipe, onPageChangeListener);
        }
    }

    private void load(File file, int defaultPage, boolean vertical, boolean swipe, OnPageChangeListener pageListener) {
        closeRenderer();
        listener = pageListener;
        swipeVertical = vertical;
        swipeEnabled = swipe;
        ParcelFileDescriptor descriptor = null;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (Exception | LinkageError e) {
            renderer = null;
            closeQuietly(descriptor);
            pageCount = countPages(file);
        }
        showPage(defaultPage);
    }

    private static void closeQuietly(ParcelFileDescriptor descriptor) {
        try {
            if (descriptor != null) descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static int countPages(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            Matcher matcher = PAGE_OBJECT.matcher(new String(bytes, 0, read, StandardCharsets.ISO_8859_1));
            int count = 0;
            while (matcher.find()) count++;
            return count;
        } catch (IOException e) {
            return 0;
        }
    }

    private void showPage(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
        if (listener != null) listener.onPageChanged(currentPage, pageCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || pageCount == 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float delta = swipeVertical ? event.getY() - downY : event.getX() - downX;
            float size = swipeVertical ? getHeight() : getWidth();
            if (Math.abs(delta) > size / 8) {
                int page = delta < 0 ? currentPage + 1 : currentPage - 1;
                if (page != currentPage && page >= 0 && page < pageCount) showPage(page);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        if (renderer != null && pageCount > 0 && getWidth() > 0 && getHeight() > 0) {
            try (PdfRenderer.Page page = renderer.openPage(currentPage)) {
                float scale = Math.min((float) getWidth() / page.getWidth(), (float) getHeight() / page.getHeight());
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * scale)),
                        Math.max(1, (int) (page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                canvas.drawBitmap(bitmap, (getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f, null);
                bitmap.recycle();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(48);
        String text = pageCount == 0 ? "No pages" : "Page " + (currentPage + 1) + " / " + pageCount;
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        closeRenderer();
        super.onDetachedFromWindow();
    }

    private void closeRenderer() {
        if (renderer != null) {
            try {
                renderer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            renderer = null;
        }
    }
}
