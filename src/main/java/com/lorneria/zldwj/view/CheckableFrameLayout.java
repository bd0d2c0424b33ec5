/*
 * A FrameLayout that keeps a checked flag, exposes it as the android checked drawable state so
 * selectors can react, and reports each real change to one optional listener.
 */
package com.lorneria.zldwj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class CheckableFrameLayout extends FrameLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public CheckableFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change redraws and notifies, so setting the same value twice fires the
        // listener once.
        if (checked != mChecked) {
            this.mChecked = checked;
            // Rebuilds drawable state through onCreateDrawableState, which adds state_checked
            // while checked.
            refreshDrawableState();
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }


    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates writes state_checked into the
        // array's free space.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableFrameLayout v, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }
}
