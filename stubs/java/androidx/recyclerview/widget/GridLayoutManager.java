// Stand-in for androidx GridLayoutManager: a list with several equal spans across.
package androidx.recyclerview.widget;

import android.content.Context;

/** Arranges rows in a grid of spanCount equal cells across its orientation. */
public class GridLayoutManager extends LinearLayoutManager {

    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }
}
