// Stand-in for tkrefreshlayout's TwinklingRefreshLayout (library not served): a FrameLayout around
// one content view. Pulling down (content at its top) or startRefresh() (posted, so after layout) shows
// the header and calls onRefresh; pulling up (content at its end), or with setAutoLoadMore(true)
// scrolling to the end, shows the footer and calls onLoadMore. finishRefreshing()/finishLoadmore() end them.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private View header, bottom;
    private boolean enableRefresh = true, enableLoadmore = true, autoLoadMore;
    private boolean refreshing, loadingMore;
    private float downY, pull;
    private boolean dragging;
    private final int touchSlop, trigger;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::onContentScrolled;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    /**
     * Any View is accepted here and placed at the top at the trigger height; the library's
     * setHeaderView takes an IHeaderView, whose callbacks it drives as the pull goes on.
     */
    public void setHeaderView(View view) {
        header = place(header, view, Gravity.TOP);
    }

    public void setBottomView(View view) {
        bottom = place(bottom, view, Gravity.BOTTOM);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** After layout (posted, as the library does): shows the header and calls onRefresh, unless one is running. */
    public void startRefresh() {
        post(() -> {
            if (refreshing) return;
            refreshing = true;
            if (header == null) setHeaderView(new ProgressLayout(getContext()));
            header.setVisibility(VISIBLE);
            offsetContent(trigger);
            if (listener != null) listener.onRefresh(this);
        });
    }

    /**
     * The header goes and the content jumps back at once, where the library animates the content
     * back.
     */
    public void finishRefreshing() {
        refreshing = false;
        if (header != null) header.setVisibility(GONE);
        offsetContent(0);
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (bottom != null) bottom.setVisibility(GONE);
        offsetContent(0);
    }

    private void startLoadMore() {
        if (loadingMore || refreshing || !enableLoadmore) return;
        loadingMore = true;
        if (bottom == null) setBottomView(new LoadingView(getContext()));
        bottom.setVisibility(VISIBLE);
        offsetContent(-trigger);
        if (listener != null) listener.onLoadMore(this);
    }

    private View place(View old, View view, int gravity) {
        if (old != null) removeView(old);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, gravity));
        return view;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != bottom) return v;
        }
        return null;
    }

    /** The view that scrolls: the content itself or the first scrolling view inside it. */
    private View scrollTarget(View v) {
        if (v == null || v instanceof ScrollingView || v instanceof AbsListView
                || v instanceof ScrollView || v instanceof WebView) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View t = scrollTarget(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private boolean canScroll(int direction) {
        View t = scrollTarget(content());
        return t != null && t.canScrollVertically(direction);
    }

    private void offsetContent(float y) {
        View c = content();
        if (c != null) c.setTranslationY(y);
    }

    private void onContentScrolled() {
        if (autoLoadMore && !loadingMore && canScroll(-1) && !canScroll(1)) startLoadMore();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    private boolean mayPull(float dy) {
        if (refreshing || loadingMore) return false;
        if (dy > touchSlop) return enableRefresh && !canScroll(-1);
        if (dy < -touchSlop) return enableLoadmore && !canScroll(1);
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mayPull(ev.getY() - downY)) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = mayPull(ev.getY() - downY);
                if (dragging) {
                    pull = (ev.getY() - downY) / 2;
                    // The content follows half the finger's travel, limited to twice the trigger
                    // height, and only onRefresh or onLoadMore is ever called; the library also
                    // tells its listener of pulling and releasing through callbacks such as
                    // onPullingDown, which this layout never makes.
                    offsetContent(Math.max(-2 * trigger, Math.min(2 * trigger, pull)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                offsetContent(0);
                if (dragging && up && pull >= trigger) startRefresh();
                else if (dragging && up && pull <= -trigger) startLoadMore();
                dragging = false;
                pull = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
