/*
 * Wires the PDF signing screen's views into a PdfXyqsActivity. The constructor looks up the title
 * text, back icon, PDF viewer and signature view by id and stores them on the target. It then
 * attaches debouncing click listeners to the clear and save buttons, and both forward to the
 * target's onViewClicked. unbind reverses all of this and may run only once.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.SignatureView;

import butterknife.internal.Utils;

public class PdfXyqsActivity_ViewBinding implements Unbinder {
    public PdfXyqsActivity target;

    /**
     * Kept here only so unbind can detach the listener, since the activity has no field for this
     * button; btnSaveView works the same way.
     */
    public View btnClearView;

    public View btnSaveView;

    public PdfXyqsActivity_ViewBinding(final PdfXyqsActivity target, View source) {
        this.target = target;

        // Reused for each of the two button lookups below.
        View view;
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivLeft = Utils.castView(Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"), R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.signView = Utils.castView(Utils.findRequiredView(source, R.id.signView, "field 'signView'"), R.id.signView, "field 'signView'", SignatureView.class);
        // findRequiredView throws, naming the method in the message, if the layout has no
        // btn_clear, so a bad layout fails here rather than on the first click.
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
        btnClearView = view;
        // The debouncing listener drops a repeat click that arrives before the main thread
        // re-enables clicks after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PdfXyqsActivity target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind hits this guard
        // instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivLeft = null;
        target.pdfView = null;
        target.signView = null;

        // The stored button references are needed here because the activity holds none of them.
        btnClearView.setOnClickListener(null);
        btnClearView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
