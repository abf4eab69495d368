// Small working replacement for the PinView widget library (com.chaos.view), which the registry
// does not serve: a one-line text field that takes a code of itemCount characters.
package com.chaos.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    private static final int DEFAULT_ITEM_COUNT = 4;

    private int mItemCount = DEFAULT_ITEM_COUNT;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(1);
        setSingleLine(true);
        setItemCount(mItemCount);
    }

    /** The number of characters the code has; longer input is cut. */
    public int getItemCount() {
        return mItemCount;
    }

    public void setItemCount(int count) {
        mItemCount = count;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(count)});
        requestLayout();
    }
}
