/*
 * Feedback form whose two fields are cleared on creation. Submit trims the content and contact
 * text and shows a toast if either is empty. Otherwise it shows the loading dialog and posts
 * platform, content and contact to front/feedbacks. The reply goes to a FeedbackResponseHandler
 * holding this activity, and back simply finishes the screen.
 */
package com.zenvaza.fqtvmain.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.util.ToastUtils;

/**
 * 产品意见反馈
 * 
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

	private TextView backText;
	private TextView submitButton;
	private EditText contentEdit;
	private EditText contactEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);

		initViews();
		bindListeners();
		clearInputs();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		backText = (TextView) findViewById(R.id.feedback_tv_back);
		submitButton = (TextView) findViewById(R.id.feedback_tv_submit);
		contentEdit = (EditText) findViewById(R.id.feedback_et_content);
		contactEdit = (EditText) findViewById(R.id.feedback_et_contact);
	}

	/**
	 * 绑定点击事件
	 */
	private void bindListeners() {
		backText.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	/**
	 * 清空输入
	 */
	final void clearInputs() {
		// Package-visible and final, so other classes in this package can also reset the form.
		contentEdit.setText("");
		contactEdit.setText("");
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.feedback_tv_back:
			finish();
			break;
		case R.id.feedback_tv_submit:
			String content = contentEdit.getText().toString().trim();
			String contact = contactEdit.getText().toString().trim();
			// Content is checked before contact, so one tap shows at most one toast, and nothing
			// is sent until both fields are non-blank after trimming.
			if (content.equals("")) {

				ToastUtils.showToastSecondary("请输入您要反馈的内容");
				break;
			}
			if (contact.equals("")) {
				ToastUtils.showToastSecondary("请输入您的联系方式 ");
				break;
			}
			showLoadingDialog();
			RequestParams params = new RequestParams();
			params.put("platform", "100080001");
			params.put("content", content);
			params.put("contact", contact);

			ApiClient.postWithParams(ApiClient.baseUrl + "front/feedbacks",
					params, new FeedbackResponseHandler(this));
			break;
		}
	}

}
