/*
 * Click listener that dismisses the dialog passed to its constructor, whatever view was clicked;
 * it holds no other state.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener
{
	// instance fields
	public final Dialog dialog;

	// constructor
	public DismissDialogClickListener(Dialog dialog)
	{
		super();
		this.dialog = dialog;
	}

	// methods
	@Override
	public void onClick(View view)
	{
		dialog.dismiss();
	}
}
