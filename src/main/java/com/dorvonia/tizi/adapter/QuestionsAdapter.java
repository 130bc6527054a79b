/*
 * Binds editable question rows. Each row shows a title, with an optional colour, and the current
 * answer. A TextWatcher writes what the user types back into that row's Question object, so the
 * data list holds the answers.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Question;
import com.dorvonia.tizi.util.Constants;

import java.util.List;

public class QuestionsAdapter extends BaseViewHolderAdapter<Question, BaseViewHolder> {

    public QuestionsAdapter(Context context, List<Question> items) {
        super(context, R.layout.item_questions, items);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Question item, int position) {
        EditText editText = holder.findView(R.id.questions_content);
        // The previous watcher is kept as a tag keyed by the content view id. It must be removed
        // before setting new text, or it would write this item's text into the earlier Question.
        Object oldWatcher = editText.getTag(R.id.questions_content);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.setText2(R.id.questions_title, item.getTitle())
                .setText2(R.id.questions_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        // The colour is applied only when Constants.isColorValue accepts it, which keeps
        // Color.parseColor from getting an unparseable string. Otherwise the title colour is left
        // as is.
        if (!TextUtils.isEmpty(item.getColor()) && Constants.isColorValue(item.getColor())) {
            holder.getTextView(R.id.questions_title).setTextColor(Color.parseColor(item.getColor()));
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The trimmed text is stored, so surrounding spaces typed by the user are not
                    // kept.
                    item.setContent(s.toString().trim());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is stored as a tag so the next bind of this view can remove it.
        editText.setTag(R.id.questions_content, watcher);
    }
}
