/*
 * Validates the text typed into the edit dialog. When its trimmed length is within 1 to maxLength,
 * it closes the dialog and sends the text as the new nickname (inputType 1) or signature
 * (inputType 2).
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.dialog.SoftInputDialog;
import com.zenvaza.fqtvmain.util.ToastUtils;

class EditConfirmClickListener implements View.OnClickListener {
	private final Window window;
	private final int maxLength;
	private final SoftInputDialog dialog;
	private final int inputType;
	final EditUserInfoActivity activity;
	
	EditConfirmClickListener(EditUserInfoActivity activity, Window window, int maxLength, SoftInputDialog dialog, int inputType){
		this.activity = activity;
		this.window = window;
		this.maxLength = maxLength;
		this.dialog = dialog;
		this.inputType = inputType;
	}
	
	@Override
	public void onClick(View view) {
		View shellView = window.findViewById(R.id.ll_ret_contentshell);
		EditText editText = (EditText)window.findViewById(R.id.edt_content);
		// Trimming comes first. With maxLength 10, the input "  abc  " counts as 3 characters, and
		// input of only spaces counts as 0 and is rejected.
		String text = editText.getText().toString().trim();
		if(text == null || text.length() < 1
				|| text.length() > maxLength){
			// The warning is shown above the dialog's content shell, and the dialog stays open for
			// correction.
			ToastUtils.showToastAboveView("内容应在1~" + maxLength + "字范围内", shellView, 100);
			return;
		}
		
		try{
			dialog.dismiss();
		}
		catch(Exception ex){
		}
		// Any other inputType closes the dialog without sending anything.
		if(inputType == 1){
			activity.updateNickname(text);
		}
		else if(inputType == 2){
			activity.updateSignature(text);
		}
	}
}
