// Replacement of the tag-layout library com.zhy.view.flowlayout (no registry serves it), written for
// this app from its callers: a FlowLayout showing one view per adapter item, a small gap around each.
// The app's tag views handle their own clicks.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        int gap = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, gap, gap, gap);
            addView(adapter.getView(this, i, adapter.getItem(i)), lp);
        }
    }
}
