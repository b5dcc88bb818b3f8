// Stand-in for OnDateSetListener of the TimePickerDialog library (com.jzxiang.pickerview), which no
// registry serves.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {

    /** millseconds: the picked day at 00:00 local time. */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
