// Stand-in for Type of the TimePickerDialog library (com.jzxiang.pickerview), which no registry
// serves: the one picker type the app uses.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
