/*
 * Binds question rows made of a title TextView and an editable answer field. Each bind attaches a
 * fresh CarListCallback tied to this adapter and to that row's Question.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Question;
import com.dorvonia.tizi.util.Constants;

import java.util.List;

//问答数据
public class QuestionAdapter extends BaseViewHolderAdapter<Question, BaseViewHolder> {


    @Override
    public void bindItem(BaseViewHolder holder, Question item, int position) {

        holder.setText2(R.id.questions_title, item.getTitle());
        String content = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        EditText editText = holder.findView(R.id.questions_content);
        // The previous watcher is kept in the view's tag under the same id. Removing it before the
        // text is replaced stops a recycled row's old watcher from reacting to this row's content.
        Object oldWatcher = editText.getTag(R.id.questions_content);
        if (oldWatcher instanceof CarListCallback) {
            editText.removeTextChangedListener((CarListCallback) oldWatcher);
        }
        holder.setText2(R.id.questions_content, content);
        // Constants.isColorValue checks the string before Color.parseColor, which throws on color
        // strings it cannot read.
        if (!TextUtils.isEmpty(item.getColor()) && Constants.isColorValue(item.getColor())) {
            String titleColorStr = item.getColor();
            ((TextView) holder.findView(R.id.questions_title)).setTextColor(Color.parseColor(titleColorStr));
        }
        CarListCallback watcher = new CarListCallback(this, item);
        editText.setTag(R.id.questions_content, watcher);
        editText.addTextChangedListener(watcher);
    }

    public QuestionAdapter(Context context, List<Question> data) {
        super(context, R.layout.item_questions, data);
    }

}
