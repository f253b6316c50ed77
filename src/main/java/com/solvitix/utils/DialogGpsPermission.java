/*
 * Building an instance at once shows a title-less dialog with the GPS permission layout. No
 * reference to the dialog is kept, so callers cannot dismiss it; the user can still cancel it.
 */
package com.solvitix.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.solvitix.R;
import com.solvitix.databinding.AlertDialogGpsPermissionBinding;

public class DialogGpsPermission {
    public DialogGpsPermission(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertDialogGpsPermissionBinding mAlertDialogGpsPermissionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_gps_permission, null, false);
        dialog.setContentView(mAlertDialogGpsPermissionBinding.getRoot());
        dialog.setCancelable(true);
        dialog.show();
    }
}
