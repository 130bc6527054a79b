package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;

import java.util.List;
import java.util.Map;

/**
 * Renders notices from raw maps; any missing key or wrong type is caught and leaves the row partly
 * filled.
 */
public class NoticeAdapter extends BaseViewHolderAdapter<Map, BaseViewHolder> {


    public NoticeAdapter(Context context, int layoutId, List<Map> data) {
        super(context, layoutId, data);
    }

    @Override
    public void bindItem(BaseViewHolder helper, Map item, int position) {
        try {
            helper.setText2(R.id.notice_title, item.get("noticeTitle").toString());
            String content = item.get("noticeContent").toString();
            //先去掉回车换行 再去掉html标签
            String telRegex = "\\s*|\t|\r|\n";
            content = content.replaceAll(telRegex, "");
            String htmlRegex = "<[^>]*>";
            content = content.replaceAll(htmlRegex, "");
            helper.setText2(R.id.tv_create_time, String.valueOf(item.get("createTime")));
            helper.setText2(R.id.content, content);
            // isRead must be an Integer. Any other type throws, and the catch below swallows it.
            if ((Integer) item.get("isRead") == 1) {
                helper.getImageView(R.id.is_read).setBackground(context.getDrawable(R.drawable.notice_read));
            } else {
                helper.getImageView(R.id.is_read).setBackground(context.getDrawable(R.drawable.notice_unread));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
