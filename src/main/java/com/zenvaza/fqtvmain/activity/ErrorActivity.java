/*
 * Shows the text in the static CrashHandler.crashLog field inside an EditText on the error screen,
 * and does nothing else.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.CrashHandler;

/**
 * 错误日志页面
 *
 */
public class ErrorActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_error);
		EditText errorContentEdit = (EditText) findViewById(R.id.error_et_content);

		errorContentEdit.setText(CrashHandler.crashLog);
	}
}
