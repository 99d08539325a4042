package com.valmenex;

/** Kind 13: closes the wall's modal offer dialog (DialogOpener) once its page had time to open. */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13 && DeviceInfoUtil.modalDialog != null && DeviceInfoUtil.modalDialog.isShowing()
                && !DeviceInfoUtil.dialogActivity.isFinishing()) {
            DeviceInfoUtil.modalDialog.dismiss();
        }
    }
}
