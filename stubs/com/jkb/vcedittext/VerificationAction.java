// Stand-in for VerificationAction of the vcedittext library (com.jkb.vcedittext), which no registry
// serves: only the listener that CheckCodeActivity sets.
package com.jkb.vcedittext;

public interface VerificationAction {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {

        /** Called on every text change, with TextView.onTextChanged's arguments. */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** Called when the text length reaches the number of figures. */
        void onInputCompleted(CharSequence s);
    }
}
