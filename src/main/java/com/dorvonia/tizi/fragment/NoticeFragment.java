/*
 * Shows a paginated list of notices fetched from the server, with two tabs that pick the notice
 * type, pull-to-refresh and load-more. The tab clicks and refresh callbacks all funnel into
 * loadNotices, which sends pageNum, pageSize and noticeType and, on a successful reply, fills the
 * shared notices list that the adapter displays. Each row is turned into a map, then tagged as
 * read or unread by looking its id up in the local greenDAO notice table. The fields pageNum,
 * noMore and noticeType carry the paging state between requests.
 */
package com.dorvonia.tizi.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.tianmei.myapplication.greendao.gen.NoticeDao;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.bean.Notice;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeFragment extends Fragment implements View.OnClickListener{

    public MultiTypeAdapter adapter;
    public RecyclerView noticeList;
    /**
     * Owned by this fragment and handed to the adapter, so it is changed in place and never
     * replaced.
     */
    public List<Map> notices=new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public TwinklingRefreshLayout refreshLayout;
    /**
     * Set once a page comes back short; load-more then stops asking the server until a refresh or
     * tab switch clears it.
     */
    public boolean noMore=false;
    public TextView tabOneText,tabTwoText;
    public View tabOneIndicator,tabTwoIndicator;
    public LinearLayout tabOneLayout,tabTwoLayout;
    /**
     * Sent as the noticeType parameter; the tab clicks set it to 1 or 2, and it starts at 2.
     */
    public int noticeType=2;
    /**
     * One-based page index: refresh resets it to 1, load-more increments it before the request.
     */
    public int pageNum=1;
    public int pageSize=10;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice,container,false);
        noticeList=view.findViewById(R.id.notice_list);
        tabOneText=view.findViewById(R.id.tv_notice_one);
        tabTwoText=view.findViewById(R.id.tv_notice_two);
        tabOneIndicator=view.findViewById(R.id.view_notice_one);
        tabTwoIndicator=view.findViewById(R.id.view_notice_two);
        tabOneLayout=view.findViewById(R.id.ll_one);
        tabTwoLayout=view.findViewById(R.id.ll_two);
        tabOneLayout.setOnClickListener(this);
        tabTwoLayout.setOnClickListener(this);


        refreshLayout=view.findViewById(R.id.refreshLayout);
        LoadingView loadingView=new LoadingView(getContext().getApplicationContext());
        refreshLayout.setBottomView(loadingView);
        ProgressLayout headerView=new ProgressLayout(getContext().getApplicationContext());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(){
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Clears noMore before reloading page 1, so load-more works again after the list
                // is refreshed.
                noMore=false;
                loadNotices(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With noMore set, no request is made and the footer must be closed here, since no
                // response will close it.
                if(noMore){
                    ToastUtil.show(getContext(), R.string.no_more);
                    NoticeFragment.this.refreshLayout.finishLoadmore();
                }
                else {
                    loadNotices(false);
                }
            }


        });

        loadNotices(true);
        adapter=new MultiTypeAdapter(getContext(),R.layout.notice_item,notices,10);
        layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        noticeList.setLayoutManager(layoutManager);
        noticeList.setAdapter(adapter);
        adapter.setOnItemClickListener(new NoticeItemClickListener(this));

        return view;
    }


    @Override
    public void onClick(View v) {
        // The tapped tab gets the highlight colours and the other tab the muted ones, then paging
        // restarts at page 1 for the chosen type.
        if (v.getId() == R.id.ll_one) {
            tabOneText.setTextColor(Color.parseColor("#333333"));
            tabTwoText.setTextColor(Color.parseColor("#999999"));
            tabOneIndicator.setBackgroundColor(Color.parseColor("#0064DC"));
            tabTwoIndicator.setBackgroundColor(Color.parseColor("#F2F2F2"));
            noMore=false;
            noticeType=1;
            loadNotices(true);
        }
        else if(v.getId()==R.id.ll_two) {
            tabTwoText.setTextColor(Color.parseColor("#333333"));
            tabOneText.setTextColor(Color.parseColor("#999999"));
            tabTwoIndicator.setBackgroundColor(Color.parseColor("#0064DC"));
            tabOneIndicator.setBackgroundColor(Color.parseColor("#F2F2F2"));
            noMore=false;
            noticeType=2;
            loadNotices(true);
        }
    }
    /**
     * Computes the page first, so on load-more from page 1 the request asks for page 2.
     */
    public final void loadNotices(boolean isRefresh){
        if(isRefresh==true){
            pageNum=1;
        }
        else {
            pageNum++;
        }
        Map<String,String> params=new HashMap<>();


        params.put("pageNum",pageNum+"");
        params.put("pageSize",pageSize+"");
        params.put("noticeType",noticeType+"");
        XutilsHttp.getInstance().get(getActivity(), URL.getInstance().NOTICE_LIST,params,new XutilsHttp.WXCallBack(){
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                try{
                    JSONObject responseJson=JSON.parseObject(result);
                    // Only a code of 0 counts as success; any other code leaves the list
                    // unchanged.
                    if(responseJson.getInteger("code")==0){
                        // A refresh drops the old rows only once the reply has arrived, so the
                        // list stays filled while the request is pending.
                        if(isRefresh==true){
                            notices.clear();
                        }
                        JSONArray array=responseJson.getJSONArray("rows");
                        // With pageSize 10, a reply of 7 rows marks the end, while exactly 10 rows
                        // leaves noMore false and another load-more is tried.
                        if(array.size()<pageSize){
                            noMore=true;
                        }
                        for(int i=0;i<array.size();i++) {
                            JSONObject json=array.getJSONObject(i);
                            Map<String,Object> notice=new HashMap<>();
                            notice.put("noticeTitle",json.getString("noticeTitle"));
                            notice.put("noticeId",json.getIntValue("noticeId"));
                            notice.put("noticeContent",json.getString("noticeContent"));
                            notice.put("createTime",json.getString("createTime"));
                            notices.add(notice);
                        }
                        // Re-checks the read state of every row in the list, not only the page
                        // just added, so earlier rows pick up notices stored since the last load.
                        markReadStatus(notices);
                        adapter.notifyDataSetChanged();
                    }
                    else if(isRefresh==false&&pageNum>1){
                        // A failed load-more sets the page back, so the next pull asks for it
                        // again.
                        pageNum--;
                    }

                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
                // Closes the header or footer that matches the request, even when parsing threw or
                // the code was not 0.
                if(isRefresh==true){
                    refreshLayout.finishRefreshing();
                }
                else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                // Undoes the increment made before a failed load-more, so pulling again asks for
                // the same page.
                if(isRefresh==false&&pageNum>1){
                    pageNum--;
                }
            }
        });
    }

    // A notice counts as read when it is stored in the local database
    public void markReadStatus(List<Map> notices) {
        // Every row first gets isRead 0, then 1 if a local record with the same noticeId exists.
        // The cast works because noticeId was stored from getIntValue as a boxed Integer.
        for(Map notice:notices){
            notice.put("isRead",0);
            Notice localNotice=findNotice((Integer) notice.get("noticeId"));
            if(localNotice!=null){
                notice.put("isRead",1);
            }

        }
    }
    /**
     * Queries the notice table for at most one row with this noticeId. Returns that row, or null
     * when none is found.
     */
    public Notice findNotice(int noticeId){
        List<Notice> notices=CarApplication.instance.daoSession.getNoticeDao().queryBuilder()
                .where(NoticeDao.Properties.NoticeId.eq(noticeId))
                .limit(1)
                .build().list();
        if(notices!=null && notices.size()==1){
            return notices.get(0);
        }
        else {
            return null;

        }

    }



}
