/*
 * Keeps one shared dialog for the whole app. showConnectDialog builds a fresh dialog that cannot
 * be cancelled, wires its four buttons to this object and shows it. Each click is then routed by
 * view id to the matching method of the stored listener. Both the dialog and the listener live in
 * the singleton's fields. So setOnTipItemClickListener must run before any button is clicked, and
 * dismiss acts on the dialog shown last.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import com.jaltalio.android.xiongxiaoxiao.shell.R;

/**
 * The first-launch privacy dialog. Back and a touch outside don't dismiss it: only its buttons
 * lead on, through the listener set at the time of the click.
 */
public class PrivateDialog implements View.OnClickListener {

    private static final PrivateDialog instance = new PrivateDialog();
    private AppCompatDialog dialog;
    private OnTipItemClickListener listener;

    public static PrivateDialog getInstance() {
        return instance;
    }

    public void showConnectDialog(Context context) {
        // Each call replaces the field with a new dialog and does not dismiss one shown earlier.
        dialog = new AppCompatDialog(context);
        dialog.setContentView(R.layout.xiongxx_dialog_private);
        dialog.setCancelable(false);
        for (int id : new int[]{R.id.dialog_cancel, R.id.dialog_sure, R.id.dialog_user, R.id.dialog_terms}) {
            dialog.findViewById(id).setOnClickListener(this);
        }
        dialog.show();
    }

    public void setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_cancel) {
            listener.cancelClick();
        } else if (id == R.id.dialog_sure) {
            listener.sureClick();
        } else if (id == R.id.dialog_user) {
            listener.userClick();
        } else {
            // Every id not matched above lands here. Besides those three, only dialog_terms has
            // this listener.
            listener.termsClick();
        }
    }

    public interface OnTipItemClickListener {
        void cancelClick();

        void sureClick();

        void userClick();

        void termsClick();
    }
}
