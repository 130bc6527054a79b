/*
 * On a notice row click, requests that notice's detail for NoticeDetailCallback to show. It then
 * marks the notice read in the local Notice table and in the in-memory row, and refreshes only
 * that row. The detail request is sent first, so it goes out even if the local update fails.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.bean.Notice;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;
import java.util.Map;

public class NoticeItemClickListener implements BaseViewHolderAdapter.ItemClickListener {

    public final NoticeFragment noticeFragment;

    public NoticeItemClickListener(NoticeFragment noticeFragment) {
        this.noticeFragment = noticeFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // 获取通知详情
        long noticeId = Long.parseLong(noticeFragment.notices.get(position).get("noticeId").toString());
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", noticeId);
        XutilsHttp.getInstance().get(noticeFragment.getActivity(), URL.getInstance().NOTICE_DETAIL, map, new NoticeDetailCallback(noticeFragment));
        // 更新本地数据库通知为已读
        Map item = noticeFragment.notices.get(position);
        // Failures in the local update are printed and dropped, and the row then stays unread in
        // the list.
        try {
            Notice notice = new Notice();
            notice.setNoticeId(Integer.parseInt(String.valueOf(item.get("noticeId"))));
            notice.setState(1);
            // If findNotice returns a stored record, only its state is updated. Otherwise the new
            // Notice, with state 1, is inserted.
            Notice storedNotice = noticeFragment.findNotice(notice.getNoticeId());
            if (storedNotice != null) {
                storedNotice.setState(1);
                CarApplication.instance.daoSession.getNoticeDao().update(storedNotice);
            } else {
                CarApplication.instance.daoSession.getNoticeDao().insert(notice);
            }
            noticeFragment.notices.get(position).put("isRead", 1);
            noticeFragment.adapter.notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
