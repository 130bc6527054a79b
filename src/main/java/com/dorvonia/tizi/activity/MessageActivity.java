/*
 * Shows a paged list of messages for the current plate number, filtered by one of four message
 * types chosen through tab headers. Tab clicks, pull-to-refresh and load-more all feed
 * loadMessages, which requests one page of pageSize rows and appends the parsed rows to the
 * messages list behind the adapter. Every reset of the list, whether by tab change or refresh,
 * sets pageNum back to 1 and advances loadGeneration. Each request captures the generation when it
 * is sent, so late replies for an older list are dropped. A failed load-more rolls pageNum back
 * through restorePage so the same page is asked for again.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MessageAdapter;
import com.dorvonia.tizi.entity.Message;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.message_list)
    public RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.view_blue)
    public View viewBlue;
    @BindView(R.id.lin_type1)
    public LinearLayout linType1;
    @BindView(R.id.view2)
    public View view2;
    @BindView(R.id.view_blue2)
    public View viewBlue2;
    @BindView(R.id.lin_type2)
    public LinearLayout linType2;
    @BindView(R.id.view3)
    public View view3;
    @BindView(R.id.view_blue3)
    public View viewBlue3;
    @BindView(R.id.lin_type3)
    public LinearLayout linType3;
    @BindView(R.id.view4)
    public View view4;
    @BindView(R.id.view_blue4)
    public View viewBlue4;
    @BindView(R.id.lin_type4)
    public LinearLayout linType4;
    /**
     * Created in initView; selectType and the load callbacks call notifyDataSetChanged on it, so
     * they rely on initView having run.
     */
    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * The list handed to MessageAdapter; it is cleared and appended to in place, and each change
     * is followed by notifyDataSetChanged.
     */
    public List<Message> messages = new ArrayList<>();
    /**
     * Sent as amType, 0 to 3 as set by selectType; it also picks the label given to each loaded
     * message.
     */
    public int selectedType = 0;
    /**
     * 1-based number of the last page requested; load-more pre-increments it and every reset puts
     * it back to 1.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    // Advanced whenever the list is cleared, so replies to earlier requests are not appended.
    private int loadGeneration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the tab click handler against the window's decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        tvTitle.setText("消息提醒");

        adapter = new MessageAdapter(this, messages);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);

        // Loading footer for load-more, progress header for pull-to-refresh.
        mSwipeRefreshLayout.setBottomView(new LoadingView(MessageActivity.this));
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(MessageActivity.this));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                pageNum = 1;
                messages.clear();
                adapter.notifyDataSetChanged();
                loadGeneration++;
                loadMessages(selectedType, pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The pre-increment stores the requested page in the field before the call, e.g. 2
                // becomes 3 and page 3 is fetched; restorePage compares against that stored value
                // when the request fails.
                loadMessages(selectedType, ++pageNum);
            }
        });
        // First load is page 1 of type 0, the starting values of both fields.
        loadMessages(selectedType, pageNum);
    }

    @OnClick({R.id.lin_type1, R.id.lin_type2, R.id.lin_type3, R.id.lin_type4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_type1:
                selectType(0);
                break;
            case R.id.lin_type2:
                selectType(1);
                break;
            case R.id.lin_type3:
                selectType(2);
                break;
            case R.id.lin_type4:
                selectType(3);
                break;
            default:
                return;
        }

        loadMessages(selectedType, pageNum);
    }

    /**
     * Shows the blue marker under the chosen tab and the plain divider under the other three,
     * records the type, then clears the list and paging. A type outside 0 to 3 leaves the markers
     * and selectedType unchanged but still clears the list.
     */
    public final void selectType(int type) {
        switch (type) {
            case 0:
                view.setVisibility(View.GONE);
                viewBlue.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                viewBlue2.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);
                viewBlue3.setVisibility(View.GONE);
                view4.setVisibility(View.VISIBLE);
                viewBlue4.setVisibility(View.GONE);
                selectedType = 0;
                break;
            case 1:
                view.setVisibility(View.VISIBLE);
                viewBlue.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                viewBlue2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                viewBlue3.setVisibility(View.GONE);
                view4.setVisibility(View.VISIBLE);
                viewBlue4.setVisibility(View.GONE);
                selectedType = 1;
                break;
            case 2:
                view.setVisibility(View.VISIBLE);
                viewBlue.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                viewBlue2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                viewBlue3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                viewBlue4.setVisibility(View.GONE);
                selectedType = 2;
                break;
            case 3:
                view.setVisibility(View.VISIBLE);
                viewBlue.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                viewBlue2.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);
                viewBlue3.setVisibility(View.GONE);
                view4.setVisibility(View.GONE);
                viewBlue4.setVisibility(View.VISIBLE);
                selectedType = 3;
                break;
        }
        // Reset so the next request is page 1 of the new type, and bump the generation so replies
        // for the previous tab are not appended.
        pageNum = 1;
        messages.clear();
        adapter.notifyDataSetChanged();
        loadGeneration++;
    }

    /**
     * The parameter pageNum shadows the field, so inside the callbacks it is the page this request
     * asked for, not the current field value.
     */
    public final void loadMessages(final int amType, final int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        // Captured when the request is sent and compared in the reply; any reset between send and
        // reply makes the two differ.
        final int generation = loadGeneration;
        try {
            // All values are sent as strings by appending an empty string.
            params.put("amType", amType + "");
            params.put("pageNum", pageNum+"");
            params.put("pageSize", pageSize+"");
            params.put("plateNumber", Constants.CAR_PLATENUMBER+"");
            XutilsHttp.getInstance().get(this, URL.getInstance().MSG_LIST, params, new XutilsHttp.WXCallBack() {
                @Override
                public void onResponse(String result) {
                    super.onResponse(result);
                    JSONObject json = JSON.parseObject(result);
                    // Rows are appended only for code 0 from the current generation; a successful
                    // but stale reply is dropped without touching the list or the page.
                    if(json.getIntValue("code")==0 && generation == loadGeneration){
                        JSONArray array = json.getJSONArray("rows");
                        if (array != null){
                            List<Message> list = JsonListUtil.parseList(json, "rows", Message.class);
                            for (Message m : list){
                                String aboutName;
                                // The label follows the type this request was sent with, not the
                                // current selectedType; a type outside 0 to 3 leaves aboutName as
                                // parsed.
                                switch (amType) {
                                    case 0:
                                        aboutName ="异常行为";
                                        break;
                                    case 1:
                                        aboutName ="区域报警";
                                        break;
                                    case 2:
                                        aboutName ="入园提醒";
                                        break;
                                    case 3:
                                        aboutName ="排队提示";
                                        break;
                                    default:
                                        continue;
                                }
                                m.setAboutName(aboutName);
                            }
                            // An empty page shows the no-more-messages toast, which also happens
                            // when page 1 itself is empty.
                            if(list.size()==0){
                                ToastUtil.show(MessageActivity.this,R.string.no_msg_more);
                            }
                            messages.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    } else if (json.getIntValue("code") != 0) {
                        // A non-zero code counts as a failure, so a load-more page is rolled back.
                        restorePage(generation, pageNum);
                    }
                    // Both indicators are stopped, whichever of them started this request.
                    mSwipeRefreshLayout.finishRefreshing();
                    mSwipeRefreshLayout.finishLoadmore();
                }

                @Override
                public void onFail(String error) {
                    super.onFail(error);
                    // A network failure rolls the page back the same way as an error code.
                    restorePage(generation, pageNum);
                }
            });
        } catch (Exception e) {
            // If building or sending the request throws, the indicators are stopped and the error
            // is only printed.
            mSwipeRefreshLayout.finishRefreshing();
            mSwipeRefreshLayout.finishLoadmore();
            e.printStackTrace();
        }
    }

    // A failed load-more sets the page back, so the next pull asks for it again. A reply from
    // before a refresh or tab change leaves the page alone.
    private void restorePage(int generation, int failedPage) {
        // Example: load-more raised pageNum from 2 to 3 and page 3 failed, so pageNum returns to 2
        // and the next pull asks for 3 again. Page 1 is never rolled back, and a newer load-more
        // that already moved pageNum past failedPage is left alone.
        if (failedPage > 1 && generation == loadGeneration && pageNum == failedPage) {
            pageNum = failedPage - 1;
        }
    }
}
