// Stand-in for the Android-PickerView library's settings, written from this app's callers: what
// TimePickerBuilder collects and TimePickerView uses.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int textSizeContent = 18;
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date = Calendar.getInstance();
    /** Year, month, day, hour, minute, second: which wheels show. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public float lineSpacingMultiplier = 1.6f;
    public boolean centerLabel = true;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int dividerColor = 0xFFD5D5D5;
    public int itemsVisibleCount = 5;
    public int textColorCenter = 0xFF2A2A2A;
    public boolean outSideCancelable = true;

    /**
     * The library's constructor takes a build type and picks a default layout from it; this stub's
     * takes none and leaves layoutRes at 0.
     */
    public PickerOptions() {
        startDate = Calendar.getInstance();
        startDate.set(1900, Calendar.JANUARY, 1);
        endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);
    }
}
