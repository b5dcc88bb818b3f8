/*
 * Shows the user's own screen: on each resume it asks the presenter for profile data, and setInfo
 * fills in the avatar and name. Taps open other screens, a photo-source dialog, or log the user
 * out. Changing the avatar runs through a chain of activity results: a camera capture or gallery
 * pick goes to the crop screen. The crop result is compressed on an io thread, then uploaded
 * through the presenter, and the returned image URL is loaded. A bus subscription set up in
 * initData switches the message icon between its read and unread images, and onDestroy disposes
 * both subscriptions.
 */
package com.selviro.gcs_hotel_user.ui.home.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selviro.gcs_hotel_user.Constans;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.selviro.gcs_hotel_user.base.BaseFragment;
import com.selviro.gcs_hotel_user.db.EventBean;
import com.selviro.gcs_hotel_user.db.LoginInfo;
import com.selviro.gcs_hotel_user.dialog.ChangePhotoDialog;
import com.selviro.gcs_hotel_user.helper.CompressHelper;
import com.selviro.gcs_hotel_user.helper.ImageHelper;
import com.selviro.gcs_hotel_user.helper.ResHelper;
import com.selviro.gcs_hotel_user.rxjava.RxBus;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.SystemMessageActivity;
import com.selviro.gcs_hotel_user.ui.home.contract.IMineContract;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.home.presenter.MinePresenter;
import com.selviro.gcs_hotel_user.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_user.ui.login.view.LoginByPhoneActivity;
import com.selviro.gcs_hotel_user.ui.mine.view.AboutUsActivity;
import com.selviro.gcs_hotel_user.ui.mine.view.AdviceFeedbackActivity;
import com.selviro.gcs_hotel_user.ui.mine.view.PersonalInformationActivity;
import com.selviro.gcs_hotel_user.util.ActivityStack;
import com.selviro.gcs_hotel_user.util.FileUtil;
import com.selviro.gcs_hotel_user.util.LogLog;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.SharedPreferencesUtils;
import com.selviro.gcs_hotel_user.view.TitleBar;
import com.selviro.gcs_hotel_user.widget.OvalImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

//MineFragment继承了BaseFragment<MinePresenter>，即把自定义Presenter作为泛型参数传给了BaseFragment，从而获取到MinePresenter的引用。
public class MineFragment extends BaseFragment<MinePresenter> implements IMineContract.View {
    /**
     * These request codes tell the three startActivityForResult calls apart in onActivityResult,
     * so each must stay distinct.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.head_photo)
    OvalImageView headPhoto;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.change)
    ImageView change;
    @BindView(R.id.r1)
    RelativeLayout r1;
    @BindView(R.id.about_us)
    LinearLayout aboutUs;
    @BindView(R.id.advice_feedback)
    LinearLayout adviceFeedback;
    @BindView(R.id.personal_info)
    LinearLayout personalInfo;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.exit)
    Button exit;

    /**
     * Both subscriptions are held so onDestroy can dispose them, and uploadDisposable always holds
     * the latest upload.
     */
    private Disposable busDisposable;
    private Disposable uploadDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MinePresenter createPresenter() {//其实就是创建Presenter
        // Hands this fragment to the presenter as its contract view.
        return new MinePresenter(this);
    }

    @Override
    protected void initData() {
        title.setTitleColor(0, getString(R.string.mine),R.color.white,0);
        title.gone();//将titleBar设置为隐藏的。
        // The starting icon comes from the shared unread flag, and later changes arrive through
        // the bus subscription below.
        if (Constans.isHasUnReadMsg) {
            title.setRightImage(R.drawable.ic_message_has);
        } else {
            title.setRightImage(R.drawable.ic_message);
        }
        title.setRightCallback(view -> {
            mContext.showActivity(SystemMessageActivity.class);
        });

        // Icon updates are delivered on the main thread because they touch the title bar, and tags
        // other than the two checked leave the icon as it is.
        busDisposable = RxBus.getInstance().toObservable()
                .map(o -> (EventBean) o)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventBean -> {
                    if (eventBean != null) {
                        if (eventBean.getTag().equals("selviro_small_notify")) {//新消息标识
                            title.setRightImage(R.drawable.ic_message_has);
                        } else if (eventBean.getTag().equals("selviro_small_looked")) {//无消息标识
                            title.setRightImage(R.drawable.ic_message);
                        }
                    }
                });
    }

    @OnClick({R.id.personal_info, R.id.about_us, R.id.advice_feedback, R.id.head_photo, R.id.name, R.id.change, R.id.exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.advice_feedback:
                startActivity(new Intent(getActivity(), AdviceFeedbackActivity.class));
                break;
            case R.id.personal_info:
                startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                break;
            // The avatar, the name and the change icon all open the same photo-source dialog.
            case R.id.head_photo:
            case R.id.name:
            case R.id.change:
                ChangePhotoDialog dialog = new ChangePhotoDialog(mContext);
                dialog.setClickListener(new ChangePhotoDialog.ClickListener() {
                    @Override
                    public void takePhoto() {
                        takePhotoWithPermissions();
                    }

                    @Override
                    public void fromAlbum() {
                        pickFromAlbum();
                    }
                });
                dialog.showDialog();
                break;

            // Logout clears only the stored password and saves the rest of the login record back.
            case R.id.exit:
                UserAccountManager.getInstance().loginOut();
                LoginInfo loginInfo = SharedPreferencesUtils.readShareMemberLogin(mContext);
                if (loginInfo != null) {
                    loginInfo.setLoginPswd(null);
                    SharedPreferencesUtils.saveShareMemberLogin(mContext, loginInfo);
                }

                // Clears the activity stack except the main activity, resets the static WXCODE,
                // WXTOKEN and LOGINTYPE fields, then opens login and finishes the host activity.
                ActivityStack.getInstance().popAllActivityExceptMain(mContext);
                LoginByPhoneActivity.WXCODE = "";
                LoginByPhoneActivity.WXTOKEN = "";
                LoginByPhoneActivity.LOGINTYPE = "0";
                mContext.showActivity(LoginActivity.class);
                mContext.finish();
                break;
        }

    }

    /**
     * 申请存储和相机权限后打开相机
     */
    private void takePhotoWithPermissions() {
        // The permissions are requested in one call. The emitted flag is true only when every one
        // is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        // An error from the request shows the same toast as a denial, so the camera opens only
        // when all three permissions are granted.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        gotoCamera();
                    } else {
                        showToast(ResHelper.getString(R.string.str_agree_permission));
                    }
                }, throwable -> {
                    showToast(ResHelper.getString(R.string.str_agree_permission));
                });
    }

    /**
     * gotoCamera sets this field and the capture result reads it. It stays null if the camera was
     * never opened, which the capture branch checks.
     */
    private File tempFile = null;

    /**
     * 打开相机
     */
    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        // 激活相机
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        // 照相获取图片
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(mContext, "com.selviro.gcs_hotel_user.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The camera writes into tempFile, so the result intent's data is not used for this
        // request.
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * 选择图库图片
     */
    private void pickFromAlbum() {
        // 选择图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Wrapping the intent in a chooser lets the user pick which gallery app handles it.
        Intent wrapperIntent = Intent.createChooser(intent, ResHelper.getString(R.string.str_chose_photo));
        startActivityForResult(wrapperIntent, REQUEST_PICK);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar and name are refreshed every time the user comes back to this screen.
        mPresenter.getInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (busDisposable != null) {
            busDisposable.dispose();
        }
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
    }

    /**
     * Glide's load is tied to this fragment's lifecycle. The dto, its avatar and its abi must be
     * non-null here.
     */
    @Override
    public void setInfo(UserInformationDto dto) {
        //头像
        Glide.with(this).load(dto.getAvatar().getFileUrl()).into(headPhoto);

        //昵称
        name.setText(dto.getAbi().getName());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CAPTURE:// 拍照
                // The capture result carries no URI here, so success is judged by tempFile
                // existing with a non-zero length; an empty file means nothing was saved.
                if (tempFile != null && tempFile.exists() && tempFile.length() != 0) {
                    // 去裁剪
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:// 本地相册
                // The gallery returns the chosen image's URI in data, and gotoClipActivity drops a
                // null URI.
                if (data != null) {
                    gotoClipActivity(data.getData());
                }
                break;
            case REQUEST_CROP_PHOTO:// 修剪图片，
                if (data != null) {
                    Uri uri = data.getData();// 获取到图片地址
                    if (uri == null) {
                        return;
                    }
                    // The crop screen returns a URI, which is resolved to a file path so the
                    // compressor can read it.
                    String path = FileUtil.getRealFilePathFromUri(mContext.getApplicationContext(), uri);
                    LogLog.log(path);
                    // subscribeOn(io) moves compression off the main thread. uploadAvatar is then
                    // called on that thread and switches to the main thread itself before touching
                    // views.
                    CompressHelper.compress(mContext, path)
                            .subscribeOn(Schedulers.io())
                            .subscribe(file -> {
                                uploadAvatar(file);
                            }, throwable -> {
                                showToast(throwable.getMessage());
                            });
                }
                break;
            default:
                break;
        }
    }

    private void uploadAvatar(File file) {
        // On success the avatar is loaded from the URL the server returns, not from the local
        // file.
        uploadDisposable = mPresenter.uploadAvatar(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseDTO -> {
                    LogUtils.e("11111---11---" + baseDTO.getData().getAvatar().getFileUrl());
                    ImageHelper.load(headPhoto, baseDTO.getData().getAvatar().getFileUrl());
                    setResult();
                }, throwable -> {
                    LogUtils.e("11111-2222");
                    showToast(throwable.getMessage());
                });

    }

    private void setResult() {
    }

    //跳转到图标裁剪页面
    public void gotoClipActivity(Uri uri) {
        // A null URI from either source stops here, so no crop screen opens.
        if (uri == null) {
            Logger.e("gotoClipActivity   return");
            return;
        }
        Intent intent = new Intent();
        // ClipImageActivity gets the source image as the intent data, and its result comes back
        // under REQUEST_CROP_PHOTO.
        intent.setClass(mContext, ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }
}
