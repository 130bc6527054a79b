/*
 * Keeps a Question's content in step with its answer field. Only afterTextChanged acts, storing
 * the whole trimmed text after every edit.
 */
package com.dorvonia.tizi.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvonia.tizi.bean.Question;

/**
 * Watches a QuestionAdapter row's answer field and writes the typed text back into its Question.
 */
public final class CarListCallback implements TextWatcher {
    public final QuestionAdapter adapter;
    public final Question item;

    public CarListCallback(QuestionAdapter adapter, Question item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A cleared field stores "", and text made only of spaces is stored as "" too.
        if (s != null) {
            item.setContent(s.toString().trim());
        }
    }
}
