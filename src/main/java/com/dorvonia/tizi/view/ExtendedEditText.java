/*
 * Mirrors every watcher passed to addTextChangedListener in its own list and keeps that list in
 * step with removeTextChangedListener. clearTextChangedListeners then detaches exactly those
 * watchers and empties the list.
 */
package com.dorvonia.tizi.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * An input that remembers the text watchers added to it, so that all of them can be removed at
 * once with clearTextChangedListeners().
 */
public class ExtendedEditText extends AppCompatEditText {
    /**
     * Created on the first add; null means no watcher has been added yet.
     */
    private List<TextWatcher> watchers;

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watchers == null) {
            watchers = new ArrayList<>();
        }
        // A watcher added twice is kept twice, and each remove drops one entry.
        watchers.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (watchers != null) {
            watchers.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (watchers == null) {
            return;
        }
        for (TextWatcher watcher : watchers) {
            // Calls super directly: the overridden remove would also delete from watchers while
            // this loop iterates it, which throws ConcurrentModificationException.
            super.removeTextChangedListener(watcher);
        }
        watchers.clear();
    }
}
