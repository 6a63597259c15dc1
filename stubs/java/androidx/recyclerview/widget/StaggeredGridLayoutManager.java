// Stand-in for androidx StaggeredGridLayoutManager: a grid of spanCount cells across (each line as tall as its tallest cell).
package androidx.recyclerview.widget;

/** Arranges rows in spanCount spans across its orientation. */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    private final int spanCount;
    private final int orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }
}
