/*
 * Fills a LazyColumn scope with one item per page of a PdfRenderer. invoke reads the page count
 * and registers that many items, each drawn by a PdfPageItem built from the renderer, a width and
 * the theme. The scope argument must be non-null, as the Intrinsics check enforces.
 */
package app.invoices.ui;

import android.graphics.pdf.PdfRenderer;

import kotlin.Unit;

import app.panel.ui.AppTheme;

/**
 * PdfPageListLambda - Lambda for PDF page list content
 */
public final class PdfPageListLambda implements kotlin.jvm.functions.Function1 {
    public final PdfRenderer renderer;
    public final int width;
    public final AppTheme listener;

    public PdfPageListLambda(PdfRenderer renderer, int width, AppTheme listener) {
        this.renderer = renderer;
        this.width = width;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object arg) {
        I.I_2 lazyListScope = (I.I_2) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        PdfRenderer renderer = this.renderer;
        // The count is read on each invoke, so a renderer with 5 pages yields 5 items and one with
        // 0 pages yields an empty list.
        int pageCount = renderer.getPageCount();
        // A single PdfPageItem instance backs every page item registered below.
        PdfPageItem pageItem = new PdfPageItem(renderer, width, listener);
        h0.b_2 content = new h0.b_2(1705893052, true, pageItem);
        lazyListScope.f(pageCount, I.G_2.u, content);
        return Unit.INSTANCE;
    }
}
