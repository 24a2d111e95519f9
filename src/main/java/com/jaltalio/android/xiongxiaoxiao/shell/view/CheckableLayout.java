/*
 * A LinearLayout that stores a checked flag for the Checkable interface, and toggle flips it
 * through setChecked. Setting the flag calls nothing else, so it does not redraw the view.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLayout extends LinearLayout implements Checkable {

    private boolean checked;

    /**
     * The only constructor takes attributes, so this view is meant to be inflated from XML.
     */
    public CheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
