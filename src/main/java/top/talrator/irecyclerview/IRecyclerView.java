/*
 * Owns the paging state and drives the data interface. onRefresh and loadMore go through request,
 * which marks loading and asks dataInterface for a page, with this view as the listener.
 * onPageLoaded and onPageFailed come back into loadFinish, which clears the flags, stores hasMore
 * and updates the bottom row. loadMore fires from checkLoadMore, which is posted after scrolls and
 * after successful pages and acts once the last item row is on screen. Header, footer and bottom
 * views live here and are lent to the adapter, which notifyAdapter tells of changes.
 */
package top.talrator.irecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * A list with pull-to-refresh and paging: a SwipeRefreshLayout holding mRecyclerView, fed by an
 * {@link IDataInterface}.
 *
 * <p>Paging rules: onRefresh() loads page 1, which replaces the items. When the last item comes on
 * screen and there is more, the next page is loaded and appended. A page with fewer than pageSize
 * items (or none) means there is no more; a failed page leaves "has more" as it was, so scrolling
 * to the end tries it again. Only one page loads at a time, and a refresh wins over a page still
 * on its way.
 *
 * <p>Rows: header views, the items, a bottom row (a spinner while the next page loads, a short
 * line once there is no more), footer views.
 */
public class IRecyclerView extends FrameLayout implements IDataInterface.PageListener {
    /**
     * lastItemShown knows LinearLayoutManager (grids included) and StaggeredGridLayoutManager;
     * with any other manager, load-more never fires.
     */
    public final RecyclerView mRecyclerView;
    private final SwipeRefreshLayout refreshLayout;
    private final ArrayList<View> headerViews = new ArrayList<>();
    private final ArrayList<View> footerViews = new ArrayList<>();
    private final FrameLayout bottomView;
    private final ProgressBar bottomProgress;
    private final View bottomLine;
    /**
     * Whether the adapter currently counts the bottom row. updateBottom keeps it in step, and
     * lastItemShown reads it.
     */
    private boolean bottomShown = false;

    private IDataInterface<?, ?> dataInterface;
    private int pageSize = 20;
    private boolean canRefresh = true;
    private boolean hasMore = false;
    /**
     * loading blocks a second loadMore; loadingMore tells a later page, which shows the spinner in
     * the bottom row, from page 1.
     */
    private boolean loading = false;
    private boolean loadingMore = false;
    /** The last page loaded; 0 before the first. */
    private int page = 0;

    /**
     * Posted rather than run directly, so it sees the layout after the scroll or data change.
     */
    private final Runnable checkLoadMore = new Runnable() {
        @Override
        public void run() {
            if (lastItemShown()) {
                loadMore();
            }
        }
    };

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;

        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The adapter may not be told of changes inside a scroll callback.
                if (dx != 0 || dy != 0) {
                    // Only real movement counts; callbacks with zero offsets, as after a layout
                    // pass, are skipped.
                    post(checkLoadMore);
                }
            }
        });
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                IRecyclerView.this.onRefresh();
            }
        });
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        bottomView = new FrameLayout(context);
        bottomView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.round(48 * density)));
        bottomProgress = new ProgressBar(context);
        int progressSize = Math.round(24 * density);
        bottomView.addView(bottomProgress, new LayoutParams(progressSize, progressSize, Gravity.CENTER));
        bottomLine = new View(context);
        bottomLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        bottomView.addView(bottomLine, new LayoutParams(Math.round(80 * density),
                Math.max(1, Math.round(density / 2)), Gravity.CENTER));
    }

    /**
     * Takes the data interface: its adapter becomes the list's adapter, then its addHeader and
     * addFooter run, and its local data (if any) shows. Loading starts with onRefresh().
     */
    public <B, M extends IResponseData<B>> void dataInterface(IDataInterface<B, M> idi) {
        if (dataInterface != null) {
            // Answers meant for the old interface must not reach the new list state.
            dataInterface.cancelRequests();
        }
        dataInterface = idi;
        page = 0;
        hasMore = false;
        loading = false;
        loadingMore = false;
        bottomShown = false;
        IAdapter<B> adapter = idi.getAdapter();
        // The lists are lent, not copied, so headers and footers added later show after the next
        // notify.
        adapter.setExtraViews(headerViews, footerViews, bottomView);
        adapter.showBottomView(false);
        mRecyclerView.setAdapter(adapter);
        idi.addHeader();
        idi.addFooter();
        // showLocalData reports page 0 through onPageLoaded, which leaves hasMore false.
        idi.showLocalData(this);
    }

    public IAdapter<?> getAdapter() {
        return dataInterface == null ? null : dataInterface.getAdapter();
    }

    /**
     * Loads page 1 again. Without a data interface it only stops the refresh spinner.
     */
    public void onRefresh() {
        if (dataInterface == null) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // Runs even while another page loads; the new serial makes the older answer drop.
        request(1);
    }

    /**
     * Loads the next page, unless a page is loading, there is no more, or nothing feeds the list.
     */
    public void loadMore() {
        if (dataInterface == null || loading || !hasMore) {
            return;
        }
        // page is the last page loaded, so after page 2 this asks for page 3.
        request(page + 1);
    }

    private void request(int requestPage) {
        loading = true;
        // Only later pages show the spinner in the bottom row.
        loadingMore = requestPage > 1;
        updateBottom();
        dataInterface.requestPage(requestPage, this);
    }

    @Override
    public void onPageLoaded(int loadedPage, int size) {
        // Page 0 is local data: nothing is paged after it.
        page = Math.max(loadedPage, 0);
        // With pageSize 20, a page of 20 leaves more to load and a page of 12 ends paging; page 0
        // never pages.
        loadFinish(loadedPage >= 1 && size >= pageSize, true);
    }

    @Override
    public void onPageFailed(int failedPage, boolean sent) {
        // Example: if loadData refuses page 4 without sending, paging ends as if page 4 were
        // empty, while a refused page 1 keeps hasMore.
        if (!sent && failedPage > 1) {
            // The source has no such page.
            loadFinish(false, true);
        } else {
            loadFinish(hasMore, false);
        }
    }

    /**
     * Ends the current load. After a successful one hasMore is taken; after a failed one the list
     * keeps what it had.
     */
    public void loadFinish(boolean hasMore, boolean success) {
        loading = false;
        loadingMore = false;
        // Also stops the pull spinner that a swipe started.
        refreshLayout.setRefreshing(false);
        if (success) {
            this.hasMore = hasMore;
        }
        updateBottom();
        if (success && hasMore) {
            // A page that does not fill the screen gives no scroll: check for the end once laid out.
            post(checkLoadMore);
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        updateBottom();
    }

    private boolean lastItemShown() {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        // With no rows there is nothing to reach.
        if (adapter == null || manager == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last = RecyclerView.NO_POSITION;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate one slot per span; the largest value is the
            // furthest down.
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            for (int position : positions) {
                last = Math.max(last, position);
            }
        }
        // Example: 1 header, 20 items, the bottom row and 1 footer make 23 rows, so the threshold
        // is 20, which is the last item's position.
        return last != RecyclerView.NO_POSITION
                && last >= adapter.getItemCount() - 1 - footerViews.size() - (bottomShown ? 1 : 0);
    }

    private void updateBottom() {
        boolean showLoading = loading && loadingMore;
        // The end line needs items, so an empty list shows no bottom row at all.
        boolean showEnd = !loading && !hasMore && dataInterface != null && !dataInterface.hasNoData();
        bottomProgress.setVisibility(showLoading ? VISIBLE : GONE);
        bottomLine.setVisibility(showEnd ? VISIBLE : GONE);
        boolean show = showLoading || showEnd;
        IAdapter<?> adapter = getAdapter();
        // The adapter is notified only on a change, since each notify rebinds every row.
        if (adapter != null && show != bottomShown) {
            bottomShown = show;
            adapter.showBottomView(show);
            notifyAdapter();
        }
    }

    private void notifyAdapter() {
        final IAdapter<?> adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        // Notifying during a layout pass throws, so the change waits for the next turn of the
        // loop.
        if (mRecyclerView.isComputingLayout()) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.dataChanged();
                }
            });
        } else {
            adapter.dataChanged();
        }
    }

    public void addHeaderView(View view) {
        // A view can appear in the list only once.
        if (view == null || headerViews.contains(view)) {
            return;
        }
        headerViews.add(view);
        notifyAdapter();
    }

    public void clearHeaderView() {
        headerViews.clear();
        notifyAdapter();
    }

    public void addFooterView(View view) {
        if (view == null || footerViews.contains(view)) {
            return;
        }
        footerViews.add(view);
        notifyAdapter();
    }

    public boolean hasHeader() {
        return !headerViews.isEmpty();
    }

    public boolean hasFooter() {
        return !footerViews.isEmpty();
    }

    /**
     * The end-of-list line turns white, for lists on a dark background.
     */
    public void whiteBottomLine() {
        bottomLine.setBackgroundColor(Color.WHITE);
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean getCanRefresh() {
        return canRefresh;
    }

    /**
     * Turns pull-to-refresh on or off; onRefresh() still works when it is off.
     */
    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
        // Disabling the layout blocks only the pull gesture.
        refreshLayout.setEnabled(canRefresh);
    }

    /**
     * Answers to pages still on their way are ignored from now on; the list keeps its items.
     */
    public void onDestroy() {
        // A pending check would otherwise call loadMore after the list has let go.
        removeCallbacks(checkLoadMore);
        if (dataInterface != null) {
            dataInterface.cancelRequests();
        }
        // From now on, loadMore does nothing and onRefresh only stops the spinner, until a new
        // data interface is set.
        dataInterface = null;
        loading = false;
        loadingMore = false;
        refreshLayout.setRefreshing(false);
    }

    /**
     * A SwipeRefreshLayout around this view asks it whether the list can still scroll up.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        // Answers for the inner list, since this FrameLayout does not scroll itself.
        return mRecyclerView.canScrollVertically(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mRecyclerView.canScrollHorizontally(direction);
    }
}
