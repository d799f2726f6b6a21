/*
 * Changes the avatar. One button starts the gallery picker, and the other starts the camera, which
 * writes to avatar.jpg in the app files dir through a FileProvider uri. onActivityResult decodes
 * the returned image into a Bitmap. upload scales the bitmap so its longer side is at most
 * MAX_SIZE, compresses it to JPEG and posts it as Base64. On success the handler stores the new
 * head_image on the cached user, shows the sent bitmap, shows a toast and closes. On failure it
 * shows the message. photoFile and uploadBitmap carry state from the click to the result and from
 * the result to the reply.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

/**
 * 更改头像：从相册选择或拍照，压缩后上传
 */
public class SettingAvatarActivity extends NiuBaseActivity {
    /** 相册选图 */
    private static final int REQUEST_PICK = 1;
    /** 拍照 */
    private static final int REQUEST_CAMERA = 2;
    /** 上传前图片的最长边 */
    private static final int MAX_SIZE = 480;

    /**
     * UI
     */
    @BindView(R.id.titlebar_avatar)
    public TitleBar titleBar;
    @BindView(R.id.iv_avatar)//头像
    public ImageView ivAvatar;
    @BindView(R.id.btn_selector_pic)//从相册选择
    public Button btSel;
    @BindView(R.id.btn_take_pic)//拍照
    public Button btTake;

    /**
     * FIELD
     */
    private FragmentActivity aty;
    /** 拍照保存的文件 */
    private File photoFile;
    /** 正在上传的图片 */
    private Bitmap uploadBitmap;

    /**
     * HANDLER：what 1 带回更新后的用户，what 0 带回失败提示
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://失败
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        ViewInject.toast(aty, (String) msg.obj);
                    }
                    break;
                case 1://成功
                    User user = (User) msg.obj;
                    // Copies only the image address onto the cached user, and only when both the
                    // reply and the cached user exist. The cached user is then saved.
                    if (user != null && ApplicationHelper.user != null) {
                        ApplicationHelper.user.setHead_image(user.getHead_image());
                        Utils.saveObjectToPreferences(ApplicationHelper.user);
                    }
                    // Shows the exact scaled bitmap that was sent, just before finish closes the
                    // screen.
                    if (uploadBitmap != null) {
                        ivAvatar.setImageBitmap(uploadBitmap);
                    }
                    ViewInject.toast(aty, getResources().getString(R.string.modify_success));
                    finish();
                    break;
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, so that the annotated views exist when
        // initWidget uses them.
        setContentView(R.layout.activity_setting_avatar);
        // Set before any toast or request uses it.
        aty = this;
        ButterKnife.bind(this);
        initWidget();
    }

    private void initWidget() {
        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_left, getResources().getString(R.string.person_info));
        titleBar.setTitleText(getResources().getString(R.string.avatar_title_txt));
        // Loads the current avatar only when the cached user has a non-empty image address.
        if (ApplicationHelper.user != null && !TextUtils.isEmpty(ApplicationHelper.user.getHead_image())) {
            ImageLoader.getInstance().displayImage(ApplicationHelper.user.getHead_image(), ivAvatar,
                    ApplicationHelper.getInstance().loadOptions);
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.btn_selector_pic, R.id.btn_take_pic, R.id.btn_left, R.id.tv_left})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
            case R.id.tv_left://返回
                finish();
                break;
            case R.id.btn_selector_pic://相册
                Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK);
                break;
            case R.id.btn_take_pic://拍照
                // Uses the same file name every time, so a new photo overwrites the previous one
                // in the app's private files dir.
                photoFile = new File(getFilesDir(), "avatar.jpg");
                // The authority must match a FileProvider declared for the app, otherwise
                // getUriForFile throws IllegalArgumentException.
                Uri out = FileProvider.getUriForFile(aty, "com.solvovo.mobile.vk.fileprovider", photoFile);
                Intent take = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                take.putExtra(MediaStore.EXTRA_OUTPUT, out);
                // Grants the camera app write access to the content uri.
                take.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(take, REQUEST_CAMERA);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture ends here without a message.
        if (resultCode != RESULT_OK) {
            return;
        }
        Bitmap bitmap = null;
        try {
            // Decodes the stream from the returned uri. The stream is closed even when decoding
            // throws.
            if (requestCode == REQUEST_PICK && data != null && data.getData() != null) {
                InputStream in = getContentResolver().openInputStream(data.getData());
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
            } else if (requestCode == REQUEST_CAMERA) {
                if (photoFile != null && photoFile.exists()) {
                    // The full-size file written through EXTRA_OUTPUT takes priority over the
                    // thumbnail.
                    bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                } else if (data != null && data.getExtras() != null) {
                    // 没有写入文件的相机只返回缩略图
                    bitmap = (Bitmap) data.getExtras().get("data");
                }
            }
        } catch (Exception e) {
            // Read errors are only logged. bitmap then stays null, and the toast below reports the
            // failure.
            e.printStackTrace();
        }
        // Covers unknown request codes, missing data and decode failures alike.
        if (bitmap == null) {
            ViewInject.toast(aty, getResources().getString(R.string.avatar_read_fail_txt));
            return;
        }
        upload(bitmap);
    }

    /**
     * 压缩并上传头像（JPEG，Base64）
     */
    private void upload(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int max = Math.max(w, h);
        // An image whose longer side is already 480 or less is sent at its own size.
        if (max > MAX_SIZE) {
            // Scales in proportion so the longer side becomes MAX_SIZE. For example, 1920x1080
            // gives 480x270, since 1080*480/1920 = 270. Integer division drops any fraction.
            bitmap = Bitmap.createScaledBitmap(bitmap, w * MAX_SIZE / max, h * MAX_SIZE / max, true);
        }
        // Kept so the handler can show exactly the image that was uploaded.
        uploadBitmap = bitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 85 out of 100. The bytes stay in memory for the Base64 step.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        String url = SystemConfig.getApiUrl(ApiUrl.SETTINGS_AVATAR_POST);
        StringParams params = new StringParams();
        // NO_WRAP keeps the Base64 text on a single line, with no inserted line breaks.
        params.put("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        // The reply is parsed as a User and handled by handler.
        AnalyzeUtils.postBean(aty, url, params, handler, User.class, true);
    }
}
