// Stand-in for the Android-PickerView library's listener, written from this app's callers: it gets
// the picker's custom layout once inflated, to wire up its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
