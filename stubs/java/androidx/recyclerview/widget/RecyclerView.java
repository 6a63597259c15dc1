// Stand-in for androidx RecyclerView: a scrolling list/grid that creates and binds one row view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out every item of its adapter in rows (vertical) or columns (horizontal) of the layout
 * manager's span count and scrolls over them. Rows are made and bound at once, without recycling.
 */
public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private int contentLength;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastTouch;
    private float downTouch;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.recyclerViews.remove(this);
        }
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.recyclerViews.add(this);
            adapter.onAttachedToRecyclerView(this);
            syncAll();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Keeps every row anyway; the cache size has nothing more to hold. */
    public void setItemViewCacheSize(int size) {
    }

    /** Rows are measured on every layout anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Jumps so that the item at position starts the visible area. */
    public void scrollToPosition(int position) {
        int offset = offsetOf(position);
        if (offset >= 0) {
            scrollToOffset(offset);
        }
    }

    /** Scrolls to the item, reporting the settling and idle states to the scroll listeners. */
    public void smoothScrollToPosition(int position) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollToPosition(position);
        setScrollState(SCROLL_STATE_IDLE);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    private boolean vertical() {
        return layoutManager == null || layoutManager.getOrientation() == LinearLayoutManager.VERTICAL;
    }

    private int spans() {
        return layoutManager == null ? 1 : Math.max(1, layoutManager.getSpanCount());
    }

    private void scrollToOffset(int offset) {
        if (vertical()) {
            scrollTo(0, offset);
        } else {
            scrollTo(offset, 0);
        }
    }

    private int offsetOf(int position) {
        if (position < 0 || position >= holders.size()) {
            return -1;
        }
        View v = holders.get(position).itemView;
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        return vertical() ? v.getTop() - lp.topMargin - getPaddingTop() : v.getLeft() - lp.leftMargin - getPaddingLeft();
    }

    void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            for (OnScrollListener l : new ArrayList<>(scrollListeners)) {
                l.onScrollStateChanged(this, state);
            }
        }
    }

    /** Makes the row count match the adapter and binds every row again. */
    void syncAll() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            ViewHolder h = holders.remove(holders.size() - 1);
            removeView(h.itemView);
        }
        for (int i = 0; i < count; i++) {
            bindAt(i);
        }
        requestLayout();
        invalidate();
    }

    /** Binds the row at position, creating its view when it has none of that type yet. */
    void bindAt(int position) {
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        int type = adapter.getItemViewType(position);
        ViewHolder holder = position < holders.size() ? holders.get(position) : null;
        if (holder == null || holder.itemViewType != type) {
            ViewHolder made = adapter.onCreateViewHolder(this, type);
            made.itemViewType = type;
            made.owner = this;
            if (holder != null) {
                removeView(holder.itemView);
                holders.set(position, made);
            } else {
                holders.add(made);
            }
            addView(made.itemView, position);
            holder = made;
        }
        adapter.onBindViewHolder(holder, position);
        requestLayout();
    }

    int positionOf(ViewHolder holder) {
        return holders.indexOf(holder);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vert = vertical();
        int spans = spans();
        int crossSpec = vert ? widthSpec : heightSpec;
        int mainSpec = vert ? heightSpec : widthSpec;
        int crossPad = vert ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPad = vert ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossSize = MeasureSpec.getSize(crossSpec);
        boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        int mainSize = MeasureSpec.getSize(mainSpec);
        boolean mainKnown = MeasureSpec.getMode(mainSpec) == MeasureSpec.EXACTLY;
        int cell = crossKnown ? Math.max(0, crossSize - crossPad) / spans : 0;
        int total = 0;
        int widest = 0;
        int lineSize = 0;
        for (int i = 0; i < holders.size(); i++) {
            View child = holders.get(i).itemView;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int crossMargins = vert ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = vert ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int crossLp = vert ? lp.width : lp.height;
            int mainLp = vert ? lp.height : lp.width;
            int childCross = crossKnown
                    ? getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), crossMargins, crossLp)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), crossMargins, crossLp);
            int childMain;
            if (mainLp >= 0) {
                childMain = MeasureSpec.makeMeasureSpec(mainLp, MeasureSpec.EXACTLY);
            } else if (mainLp == LayoutParams.MATCH_PARENT && mainKnown) {
                childMain = MeasureSpec.makeMeasureSpec(Math.max(0, mainSize - mainPad - mainMargins), MeasureSpec.EXACTLY);
            } else {
                childMain = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            if (vert) {
                child.measure(childCross, childMain);
            } else {
                child.measure(childMain, childCross);
            }
            int measuredMain = (vert ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins;
            int measuredCross = (vert ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargins;
            lineSize = Math.max(lineSize, measuredMain);
            widest = Math.max(widest, measuredCross * spans);
            if (i % spans == spans - 1 || i == holders.size() - 1) {
                total += lineSize;
                lineSize = 0;
            }
        }
        contentLength = total;
        int main = resolveSize(total + mainPad, mainSpec);
        int cross = crossKnown && MeasureSpec.getMode(crossSpec) == MeasureSpec.EXACTLY
                ? crossSize : resolveSize(widest + crossPad, crossSpec);
        if (vert) {
            setMeasuredDimension(cross, main);
        } else {
            setMeasuredDimension(main, cross);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vert = vertical();
        int spans = spans();
        int crossStart = vert ? getPaddingLeft() : getPaddingTop();
        int crossAvail = vert ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int cell = Math.max(0, crossAvail) / spans;
        int main = vert ? getPaddingTop() : getPaddingLeft();
        int lineSize = 0;
        for (int i = 0; i < holders.size(); i++) {
            View child = holders.get(i).itemView;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cross = crossStart + (i % spans) * cell;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (vert) {
                child.layout(cross + lp.leftMargin, main + lp.topMargin, cross + lp.leftMargin + w, main + lp.topMargin + h);
                lineSize = Math.max(lineSize, h + lp.topMargin + lp.bottomMargin);
            } else {
                child.layout(main + lp.leftMargin, cross + lp.topMargin, main + lp.leftMargin + w, cross + lp.topMargin + h);
                lineSize = Math.max(lineSize, w + lp.leftMargin + lp.rightMargin);
            }
            if (i % spans == spans - 1) {
                main += lineSize;
                lineSize = 0;
            }
        }
        scrollToOffset(vert ? getScrollY() : getScrollX());
    }

    private int maxScroll() {
        int viewport = vertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, contentLength - viewport);
    }

    @Override
    public void scrollTo(int x, int y) {
        int max = maxScroll();
        if (vertical()) {
            super.scrollTo(0, Math.max(0, Math.min(y, max)));
        } else {
            super.scrollTo(Math.max(0, Math.min(x, max)), 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? contentLength : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return vertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : super.computeVerticalScrollExtent();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float pos = vertical() ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downTouch = pos;
            lastTouch = pos;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(pos - downTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            setScrollState(SCROLL_STATE_DRAGGING);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float pos = vertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTouch = pos;
                lastTouch = pos;
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                int delta = (int) (lastTouch - pos);
                lastTouch = pos;
                scrollBy(vertical() ? 0 : delta, vertical() ? delta : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    /** Row layout parameters with margins. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Supplies and binds the rows. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        /** Rows are matched by position anyway. */
        public void setHasStableIds(boolean hasStableIds) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(recyclerViews)) {
                rv.syncAll();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView rv : new ArrayList<>(recyclerViews)) {
                rv.bindAt(position);
            }
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }

    /** One row: its view and where it sits. */
    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return owner == null ? NO_POSITION : owner.positionOf(this);
        }
    }

    /** Says how rows are arranged: orientation and the number of spans across. */
    public abstract static class LayoutManager {
        public abstract int getOrientation();

        public int getSpanCount() {
            return 1;
        }
    }

    /** Hears about scrolling. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
