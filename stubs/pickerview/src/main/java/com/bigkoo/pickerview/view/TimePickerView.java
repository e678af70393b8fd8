// Stand-in for the Android-PickerView library's time picker, written from this app's callers. It
// shows the builder's layout in a dialog at the bottom of the screen; its WheelViews (ids year,
// month, day, hour, min, second) pick a date within the range, and returnData() hands the date
// to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final PickerOptions options;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[6];
    /** The value of each wheel's first item. */
    private final int[] lows = new int[6];
    private Calendar selected;
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        root = new FrameLayout(context);
        LayoutInflater.from(context).inflate(options.layoutRes, root, true);
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id",
                    context.getPackageName());
            WheelView wheel = root.findViewById(id);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setLabel(options.labels[i], options.centerLabel);
            wheel.setOnItemSelectedListener(index -> fill(fromWheels()));
            wheels[i] = wheel;
        }
        fill((Calendar) options.date.clone());
        if (options.customListener != null) {
            options.customListener.customLayout(root.getChildAt(0));
        }
    }

    /** Clamps the date into the range and sets each wheel's items and position from it. */
    private void fill(Calendar date) {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }
        selected = date;
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH);
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH);
        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        fill(1, firstYear ? start.get(Calendar.MONTH) + 1 : 1,
                lastYear ? end.get(Calendar.MONTH) + 1 : 12, month + 1);
        fill(2, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? end.get(Calendar.DAY_OF_MONTH)
                        : date.getActualMaximum(Calendar.DAY_OF_MONTH),
                date.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, date.get(Calendar.MINUTE));
        fill(5, 0, 59, date.get(Calendar.SECOND));
    }

    private void fill(int wheel, int low, int high, int value) {
        List<String> items = new ArrayList<>();
        for (int i = low; i <= high; i++) {
            items.add(String.valueOf(i));
        }
        lows[wheel] = low;
        wheels[wheel].setItems(items, value - low);
    }

    /** The date the wheels show; a day past the month's end becomes its last day. */
    private Calendar fromWheels() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = lows[i] + wheels[i].getCurrentItem();
        }
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(v[0], v[1] - 1, 1, v[3], v[4], v[5]);
        date.set(Calendar.DAY_OF_MONTH,
                Math.min(v[2], date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return date;
    }

    /**
     * Android-PickerView attaches the picker to the activity's decor view by default and uses a
     * dialog only when set to, but this stub always opens a Dialog at the bottom of the window.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(options.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Android-PickerView passes the listener the view given to show(View) and skips a listener
     * that is not set, but this stub always passes null and calls the listener with no check.
     */
    public void returnData() {
        options.timeSelectListener.onTimeSelect(selected.getTime(), null);
    }
}
