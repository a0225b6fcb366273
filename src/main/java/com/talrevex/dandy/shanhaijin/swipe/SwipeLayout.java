/*
 * A frame whose last child, the surface, slides left under the finger to uncover the first child,
 * which is pinned to the right edge and visible only while dragging or open. onInterceptTouchEvent
 * takes the gesture from the children once a sideways drag begins. onTouchEvent then moves the
 * surface within the range from minus the bottom width to zero, and on release settles it open or
 * closed. downX, downY, startTranslation and dragging are shared by these steps and reset on each
 * ACTION_DOWN, while opened records where the last settle sent the surface.
 */
package com.talrevex.dandy.shanhaijin.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

/**
 * 侧滑删除布局：最后一个子View是上层（表面），向左滑动它就露出下面的第一个子View（底层，一般是删除按钮，
 * 总是靠右摆放，宽度就是能滑开的距离）。滑过底层宽度一半松手就停在打开状态，否则合上。
 * 合上时点一下等同于点列表的这一行（交给所在AdapterView的OnItemClickListener），打开时点一下交给本身的OnClickListener。
 */
public class SwipeLayout extends FrameLayout {
    /**
     * System distance in pixels that a finger may move before the motion counts as a drag, read
     * once in the constructor.
     */
    private final int touchSlop;
    private float downX, downY;
    /**
     * Surface translation at the moment the drag began, so finger motion is added to where an
     * earlier open left it: from open at -120, a 30px move to the right gives -90.
     */
    private float startTranslation;
    private boolean dragging;
    /** Where the last settle sends the surface, so a tap during its animation counts as there. */
    private boolean opened;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View surface() {
        // The last child is drawn on top, so it is the part that moves.
        return getChildAt(getChildCount() - 1);
    }

    /** How far the surface can slide: the width of the view under it. */
    private int bottomWidth() {
        // Zero with a single child, so the clamp in onTouchEvent holds the surface at 0, and
        // settle always closes because 0 is not below -0.
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private boolean isOpen() {
        return opened;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bottom view goes to the right edge, where the surface uncovers it.
        if (getChildCount() > 1) {
            View bottomView = getChildAt(0);
            // Example: in a 300px row with no padding, a 120px bottom view is placed at 180 to
            // 300; its top and bottom keep what FrameLayout gave it.
            int r = getWidth() - getPaddingRight();
            bottomView.layout(r - bottomView.getMeasuredWidth(), bottomView.getTop(), r, bottomView.getBottom());
        }
    }

    /**
     * While closed the bottom view is hidden, so it takes no taps through the surface.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setBottomVisible(false);
    }

    private void setBottomVisible(boolean visible) {
        if (getChildCount() > 1) {
            // INVISIBLE rather than GONE keeps the bottom view in layout, so bottomWidth still
            // reads its real width while it is hidden.
            getChildAt(0).setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    /** 合上（上层滑回原位） */
    public void close() {
        opened = false;
        if (getChildCount() > 0) {
            // The bottom view is hidden only after the slide back ends, so it does not vanish
            // while the surface still uncovers part of it.
            surface().animate().translationX(0).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    setBottomVisible(false);
                }
            }).start();
        }
    }

    private void open() {
        opened = true;
        // Example: a 120px bottom view sends the surface to -120; the bottom stays visible because
        // checkDragStart showed it when the drag began.
        surface().animate().translationX(-bottomWidth()).setDuration(200).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN is recorded here as well, because a child that consumes it keeps it from
        // reaching onTouchEvent.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                break;
        }
        // Once this returns true, the child gets ACTION_CANCEL and the rest of the gesture goes to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no children there is nothing to slide, so the frame behaves as a plain FrameLayout.
        if (getChildCount() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                // Claiming DOWN keeps MOVE and UP coming to this view even when no child took the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkDragStart(ev)) {
                    // Example: from 0 with a 120px bottom, a finger 200px left of downX gives
                    // -200, which is clamped to -120; a move right of the closed position clamps
                    // to 0.
                    float x = startTranslation + ev.getX() - downX;
                    surface().setTranslationX(Math.max(-bottomWidth(), Math.min(0, x)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    settle();
                } else {
                    // An UP without a drag is a tap.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture without a drag is not a tap and leaves the surface where it
                // was.
                if (dragging) {
                    settle();
                }
                return true;
        }
        return true;
    }

    private void startDrag(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        // A new gesture never continues the old drag; a settle animation still running carries on
        // until a drag starts.
        dragging = false;
    }

    /** A drag starts when the finger moves sideways further than it moves up or down. */
    private boolean checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // Example: with a slop of 16, a move of 20 sideways and 10 down starts a drag, but 20
        // sideways and 25 down does not; a later MOVE in the same gesture can still start it.
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            if (getChildCount() > 0) {
                // Cancelling a running settle lets the finger pick up the surface where it stands
                // mid-animation.
                surface().animate().cancel();
                startTranslation = surface().getTranslationX();
            }
            setBottomVisible(true);
            // Keeps the list from scrolling while the row is dragged.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private void settle() {
        dragging = false;
        // Example: with a 120px bottom, a release at -70 is past -60 and opens; a release at -50
        // closes.
        if (surface().getTranslationX() < -bottomWidth() / 2f) {
            open();
        } else {
            close();
        }
    }

    @Override
    public boolean performClick() {
        // Only while closed, the walk climbs the parents to the first AdapterView that has a
        // position for this row; a row outside any list, or an open row, falls through to the
        // normal click listener.
        if (!isOpen()) {
            for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
                if (p instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) p;
                    int position = list.getPositionForView(this);
                    if (position != AdapterView.INVALID_POSITION) {
                        return list.performItemClick(this, position, list.getItemIdAtPosition(position));
                    }
                }
            }
        }
        return super.performClick();
    }
}
