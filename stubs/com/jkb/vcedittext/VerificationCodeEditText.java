// Stand-in for VerificationCodeEditText of the vcedittext library (com.jkb.vcedittext), which no
// registry serves: a plain EditText that reports each change and the completed code. The number of
// figures is the view's android:maxLength, or 6 when none is set (the real library's own XML
// attribute is not available here).
package com.jkb.vcedittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {

    private static final int DEFAULT_FIGURES = 6;

    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        super(context);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView calls this from its constructor too, before the listener can be set.
        if (listener == null) {
            return;
        }
        listener.onVerCodeChanged(text, start, lengthBefore, lengthAfter);
        if (text.length() == getFigures()) {
            listener.onInputCompleted(text);
        }
    }

    private int getFigures() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return DEFAULT_FIGURES;
    }
}
