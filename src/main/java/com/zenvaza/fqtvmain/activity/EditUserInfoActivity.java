/*
 * Profile editor for the signed-in user. It loads the stored user JSON into the avatar, nickname
 * and signature views, or opens LoginActivity when no valid user is stored. Tapping the avatar row
 * toggles an overlay that offers the camera or the gallery. Either result goes to the system crop
 * activity, and the cropped bitmap is saved under FQTV on external storage and then posted.
 * Nickname and signature are edited in a full-window input dialog and posted to the same endpoint,
 * each with its own response handler.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.dialog.SoftInputDialog;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ImageUtils;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Timer;

/**
 * 用户资料编辑
 * 
 */
public class EditUserInfoActivity extends BaseActivity implements
		View.OnClickListener {

	TextView backButton;

	LinearLayout headImgLayout;
	LinearLayout nicknameLayout;
	LinearLayout signLayout;
	LinearLayout captureLayout;
	LinearLayout galleryLayout;
	RelativeLayout imgMaskLayout;

	TextView nicknameText;
	TextView signText;
	RoundedImageView headImage;

	/**
	 * Mirrors whether imgMaskLayout is shown; toggleImgMask keeps the two in step, and onKeyDown
	 * reads it so that Back closes the overlay instead of leaving the screen.
	 */
	boolean maskVisible = false;

	/**
	 * Filled from the stored user info and sent in every profile post, so the field not being
	 * changed is resent with its current value.
	 */
	public String nickName;
	public String personalitySignature;

	/**
	 * Request codes that tell apart the three kinds of result handled in onActivityResult.
	 */
	private final static int REQUEST_CAPTURE = 1;// 拍照数据返回

	private final static int REQUEST_PICK = 2;// 从相册取图片

	private final static int REQUEST_CROP = 3;// 裁剪图片

	/**
	 * Relative to the external storage root; the camera writes here, and onActivityResult reads
	 * the same path back for cropping.
	 */
	private static final String TEMP_PHOTO_PATH = "FQTV/fqtv_temp_photo.jpg";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edituserinfo);

		initViews();
		loadUserInfo();
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.game_tv_back:
			finish();
			break;
		case R.id.edituserinfo_ll_headimg:
			toggleImgMask();
			break;
		case R.id.edituserinfo_ll_nickname:
			// Each call passes a hint, an ems value (15 here, 30 for the signature) and a type (1
			// here, 2 for the signature) through to EditConfirmClickListener.
			showEditDialog(this, "请输入新昵称", 15, 1);
			break;
		case R.id.edituserinfo_ll_sign:
			showEditDialog(this, "请输入新签名", 30, 2);
			break;
		case R.id.edituserinfo_rl_imgmask:
			toggleImgMask();
			break;
		case R.id.edituser_ll_capture:
			// The overlay is hidden before the camera or gallery opens, so it is no longer showing
			// when the user returns.
			toggleImgMask();
			openCamera();
			break;
		case R.id.edituser_ll_gallery:
			toggleImgMask();
			openGallery();
			break;
		}
	}

	/**
	 * 选择上传方式
	 */
	private void toggleImgMask() {
		if (maskVisible) {
			imgMaskLayout.setVisibility(View.GONE);
			maskVisible = false;
		} else {
			imgMaskLayout.setVisibility(View.VISIBLE);
			maskVisible = true;
		}
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		backButton = (TextView) findViewById(R.id.game_tv_back);
		backButton.setOnClickListener(this);
		headImgLayout = (LinearLayout) findViewById(R.id.edituserinfo_ll_headimg);
		nicknameLayout = (LinearLayout) findViewById(R.id.edituserinfo_ll_nickname);
		signLayout = (LinearLayout) findViewById(R.id.edituserinfo_ll_sign);

		headImgLayout.setOnClickListener(this);
		nicknameLayout.setOnClickListener(this);
		signLayout.setOnClickListener(this);

		headImage = (RoundedImageView) findViewById(R.id.edituseringo_rv_headimg);
		nicknameText = (TextView) findViewById(R.id.edituser_tv_nicename);
		signText = (TextView) findViewById(R.id.edituser_tv_sign);

		captureLayout = (LinearLayout) findViewById(R.id.edituser_ll_capture);
		galleryLayout = (LinearLayout) findViewById(R.id.edituser_ll_gallery);
		imgMaskLayout = (RelativeLayout) findViewById(R.id.edituserinfo_rl_imgmask);

		captureLayout.setOnClickListener(this);
		galleryLayout.setOnClickListener(this);
		imgMaskLayout.setOnClickListener(this);
	}

	/**
	 * 加载用户资料
	 */
	private void loadUserInfo() {
		// A stored user id of 0 means no one is signed in; the login screen opens and the profile
		// fields stay empty.
		if (SharedPrefs.getUserId(this) == 0) {
			Intent gotoLogin = new Intent(this, LoginActivity.class);
			startActivityForResult(gotoLogin, REQUEST_CAPTURE);
			return;
		}

		ResponseUser responseUser = GsonHolder.getGson().fromJson(
				SharedPrefs.getUserInfo(this), ResponseUser.class);
		// All three checks must pass before the views are filled; a status other than 1, missing
		// data or a user id of 0 also sends the user to login.
		if (responseUser.getStatus() == 1 && responseUser.getData() != null
				&& responseUser.getData().getUser().getId() != 0) {
			FQTVApplication.getInstance().displaySmallImage(
					responseUser.getData().getUser().getPhoto(), headImage);
			nickName = responseUser.getData().getUser().getNickName();
			nicknameText.setText(nickName);
			personalitySignature = responseUser.getData().getUser()
					.getPersonalitySignature();
			signText.setText(personalitySignature);

		} else {
			Intent gotoLogin = new Intent(this, LoginActivity.class);
			startActivityForResult(gotoLogin, REQUEST_CAPTURE);
		}
	}

	/**
	 * 打开相册
	 */
	private void openGallery() {
		// 激活系统图库，选择一张图片
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// 开启一个带有返回值的Activity，请求码为REQUEST_PICK
		startActivityForResult(intent, REQUEST_PICK);
	}

	/**
	 * 打开相机
	 */
	private void openCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Without mounted external storage no EXTRA_OUTPUT is set, and the capture branch of
		// onActivityResult then shows a toast instead of cropping.
		if (isSdCardMounted()) {
			File tempFile = new File(Environment.getExternalStorageDirectory(),
					TEMP_PHOTO_PATH);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
		}
		startActivityForResult(intent, REQUEST_CAPTURE);
	}

	/**
	 * 判断SD卡是否存在
	 */
	private boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * Opens the crop activity on the given image; with return-data set to true, the 250x250 square
	 * comes back as a bitmap in the "data" extra, which the REQUEST_CROP branch reads.
	 */
	private void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		// 设置数据uri和类型为图片类型
		intent.setDataAndType(uri, "image/*");
		// 显示View为可裁剪的
		intent.putExtra("crop", "true");
		// 裁剪宽高比为1:1
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// 输出图片大小
		intent.putExtra("outputX", 250);
		intent.putExtra("outputY", 250);
		intent.putExtra("outputFormat", "JPEG");
		// 不启用人脸识别
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("return-data", true);

		startActivityForResult(intent, REQUEST_CROP);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Cancelled results are ignored for all three request codes, and super is still called in
		// every case.
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {

				case REQUEST_PICK :// 直接从相册获取
					if (null != data) {
						cropImage(data.getData());
					}
					break;
				case REQUEST_CAPTURE :// 调用相机拍照
					if (isSdCardMounted()) {
						File tempFile = new File(Environment
								.getExternalStorageDirectory(), TEMP_PHOTO_PATH);
						cropImage(Uri.fromFile(tempFile));
					} else {
						ToastUtils.showToastSecondary("未找到存储卡，无法存储照片");
					}
					break;
				case REQUEST_CROP :

					try {

						// The cropped bitmap is saved as myface.jpg in FQTV under the external
						// storage root and uploaded only if the save reports success; any
						// exception, such as a null result intent, is printed and the upload is
						// skipped.
						String path = Environment.getExternalStorageDirectory()
								.getAbsolutePath()
								+ "/FQTV";

						Bitmap photo = data.getParcelableExtra("data");
						Boolean isSave = ImageUtils.saveBitmap(photo, path,
								"myface.jpg");
						if (isSave) {
							uploadAvatar(new File(path, "myface.jpg"));
						} else {
							ToastUtils.showToastSecondary("失败");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back event (repeat count 0) is checked, and it is consumed only while the
		// overlay is shown.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			if (maskVisible) {
				toggleImgMask();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 上传头像
	 */
	public void uploadAvatar(File file) {

		// The avatar post also sends the current nickname and signature, so all three profile
		// fields go in one request to front/users/{userId}.
		RequestParams params = new RequestParams();
		params.put("nickName", nickName);
		params.put("personalitySignature", personalitySignature);

		// If the file cannot be found, the stack trace is printed and the request is still sent,
		// without pic.
		try {
			params.put("pic", file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		ToastUtils.showToastSecondary("上传头像,请稍后...");
		ApiClient.postWithParams(ApiClient.baseUrl + "front/users/"
				+ SharedPrefs.getUserId(this), params, new EditUserInfoHandler(
				this));
	}

	public void updateNickname(String nickName) {
		RequestParams params = new RequestParams();
		params.put("nickName", nickName);
		params.put("personalitySignature", personalitySignature);
		// Forces multipart encoding even though no file is attached, matching the avatar post to
		// the same endpoint.
		params.setForceMultipartEntityContentType(true);

		ApiClient.postWithParams(ApiClient.baseUrl + "front/users/"
				+ SharedPrefs.getUserId(this), params,
				new NicknameUpdateHandler(this));
	}

	public void updateSignature(String signature) {
		RequestParams params = new RequestParams();
		params.put("nickName", nickName);
		params.put("personalitySignature", signature);
		params.setForceMultipartEntityContentType(true);

		ApiClient.postWithParams(ApiClient.baseUrl + "front/users/"
				+ SharedPrefs.getUserId(this), params,
				new SignatureUpdateHandler(this));
	}

	public void showEditDialog(Context context, String hint, int ems, int type) {
		final SoftInputDialog dialog = new SoftInputDialog(context,
				R.style.loading_write_dialog);
		dialog.show();

		Window window = dialog.getWindow();
		// A ColorDrawable of 0 is fully transparent.
		window.setBackgroundDrawable(new ColorDrawable(0));
		// MATCH_PARENT for both sizes, so the dialog fills the window.
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		window.setContentView(R.layout.dialog_write);

		// Touches on the outer shell go to DismissOnTouchListener together with the dialog.
		window.findViewById(R.id.ret_shell).setOnTouchListener(
				new DismissOnTouchListener(this, dialog));

		EditText editText = (EditText) window.findViewById(R.id.edt_content);

		editText.setHint(hint);
		window.findViewById(R.id.btn_send).setOnClickListener(
				new EditConfirmClickListener(this, window, ems, dialog, type));

		// The keyboard task runs once, 300 ms after dialog.show(), on a Timer thread.
		Timer timer = new Timer();
		timer.schedule(new ShowKeyboardTask(this, context), 300);
	}

}
