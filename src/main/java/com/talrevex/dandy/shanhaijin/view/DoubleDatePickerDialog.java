/*
 * Builds an AlertDialog that holds two DatePickers inflated from dialog_double_date_picker, both
 * starting at the same given date. The dialog is its own listener for the positive button: onClick
 * reads both pickers and passes the two pickers and their six date values to OnDateSetListener.
 * The negative button has no listener, so pressing it only closes the dialog. When isDayVisible is
 * false, hideDay removes the day column from both pickers.
 */
package com.talrevex.dandy.shanhaijin.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 起止时间选择对话框：上下两个DatePicker，点"确定"把起始和截止日期一起交给OnDateSetListener
 */
public class DoubleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private final DatePicker startDatePicker;
    private final DatePicker endDatePicker;
    /**
     * May be null, in which case the positive button just closes the dialog.
     */
    private final OnDateSetListener callBack;

    /**
     * @param theme        0 for the default dialog theme
     * @param isDayVisible false hides the day column of both pickers, leaving year and month
     */
    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack, int year, int monthOfYear,
                                  int dayOfMonth, boolean isDayVisible) {
        super(context, theme);
        this.callBack = callBack;
        setButton(BUTTON_POSITIVE, "确定", this);
        // The cast picks the overload that takes a click listener; a bare null would be ambiguous
        // with the overload that takes a Message.
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_double_date_picker, null);
        setView(view);
        startDatePicker = (DatePicker) view.findViewById(R.id.datePickerStart);
        endDatePicker = (DatePicker) view.findViewById(R.id.datePickerEnd);
        // No date-changed listener is set; the values are read only when the positive button is
        // pressed.
        startDatePicker.init(year, monthOfYear, dayOfMonth, null);
        endDatePicker.init(year, monthOfYear, dayOfMonth, null);
        if (!isDayVisible) {
            hideDay(startDatePicker);
            hideDay(endDatePicker);
        }
    }

    /** The spinner-mode picker's day column has the framework id "day". */
    private void hideDay(DatePicker datePicker) {
        // getIdentifier looks the id up at run time; when no view in the picker has it, the null
        // check leaves the picker unchanged.
        View day = datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (day != null) {
            day.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button has this listener, so which is not checked.
        if (callBack != null) {
            // Clearing focus makes a picker commit a value still being typed into one of its
            // fields before the getters read it.
            startDatePicker.clearFocus();
            endDatePicker.clearFocus();
            // Months are 0-based, e.g. March arrives as 2; nothing here requires the end date to
            // come after the start.
            callBack.onDateSet(startDatePicker, startDatePicker.getYear(), startDatePicker.getMonth(),
                    startDatePicker.getDayOfMonth(), endDatePicker, endDatePicker.getYear(),
                    endDatePicker.getMonth(), endDatePicker.getDayOfMonth());
        }
    }

    /**
     * 起止日期选好后的回调，月份从0开始
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth,
                       DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth);
    }
}
