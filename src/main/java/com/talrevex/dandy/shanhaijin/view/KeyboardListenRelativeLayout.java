/*
 * Reports the soft keyboard opening and closing by watching the layout's own height. onSizeChanged
 * compares the new height with the old one at unchanged width and calls the registered listener
 * with KEYBOARD_STATE_SHOW when the layout got shorter and KEYBOARD_STATE_HIDE when it got taller.
 */
package com.talrevex.dandy.shanhaijin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 监听软键盘弹出/收起的RelativeLayout：窗口随输入法缩放(adjustResize)时高度会变，
 * 变矮说明软键盘弹起，变高说明软键盘收起
 */
public class KeyboardListenRelativeLayout extends RelativeLayout {
    /** 软键盘收起 */
    public static final int KEYBOARD_STATE_HIDE = -2;
    /** 软键盘弹起 */
    public static final int KEYBOARD_STATE_SHOW = -3;

    /**
     * Null until set; while it is null, size changes are ignored.
     */
    private IOnKeyboardStateChangedListener onKeyboardStateChangedListener;

    public KeyboardListenRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyboardStateChangedListener(IOnKeyboardStateChangedListener listener) {
        this.onKeyboardStateChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh is 0 on the first layout; a width change is a rotation, not the keyboard.
        if (onKeyboardStateChangedListener == null || oldh == 0 || w != oldw || h == oldh) {
            return;
        }
        // Example: a height change from 1800 to 1000 at the same width gives KEYBOARD_STATE_SHOW,
        // and 1000 back to 1800 gives KEYBOARD_STATE_HIDE; any height change at constant width
        // counts, whatever its cause.
        onKeyboardStateChangedListener.onKeyboardStateChanged(h < oldh ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE);
    }

    public interface IOnKeyboardStateChangedListener {
        void onKeyboardStateChanged(int state);
    }
}
