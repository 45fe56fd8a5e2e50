// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.CustomListener), which no registry serves:
// handed the inflated custom layout of a picker, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
