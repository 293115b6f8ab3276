/*
 * Shows a scanning screen while a chat screenshot is analysed, then opens ChatHistoryActivity with
 * the result. onCreate copies the intent's image and flags into chatHistoryEntity, starts a
 * percentage ticker and a looping scan-line animation, then branches. An http image goes straight
 * to viewModel.answerMulti; a local file first requests temporary upload credentials. In
 * observeViewModel, uploadData starts uploadFile, whose success feeds the uploaded URL back into
 * answerMulti, and answerMultiData decides whether answers are attached and saved. Back presses
 * are ignored, so the screen closes only through these callbacks, each of which ends in finish()
 * or leads to one that does.
 */
package com.renvovel.cn.page.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityChatScanBinding;
import com.renvovel.cn.entity.ChatHistoryEntity;
import com.renvovel.cn.entity.ChatHistoryWithAnswerBean;
import com.renvovel.cn.entity.UploadInfo;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.chat.viewmodel.ChatViewModel;
import com.renvovel.cn.utils.TimeUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class ChatScanActivity extends BaseActivity<ActivityChatScanBinding> {
    private ChatViewModel viewModel;

    /**
     * Value of the "img" extra: an http URL for a bundled example, otherwise a local file path
     * that is uploaded first. It is used without a null check, so onCreate needs the extra.
     */
    private String img;
    /**
     * Both flags default to false when their extra is missing. They are copied into
     * chatHistoryEntity and checked again when answers arrive, to decide whether answers are
     * attached and saved.
     */
    private boolean isExample;
    private boolean isExperience = false;
    /**
     * Passed on to ChatHistoryActivity. onCreate sets its path and flags, and time and imgPath are
     * added once the image URL is known: at once for examples, after the upload otherwise.
     */
    ChatHistoryEntity chatHistoryEntity = new ChatHistoryEntity();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_scan;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    private final Handler mCalHandler = new Handler(Looper.getMainLooper());


    /**
     * Counter shown by mTicker; it only grows and is not linked to real upload or analysis
     * progress.
     */
    int progress;

    /**
     * Each run shows the value, reschedules itself 160 ms later while it is below 100, then adds
     * 3. Trace: 0%, 3% … 99% are shown (34 values, about 5.3 s). The run at 99 sets 102, so the
     * next run reschedules nothing and the text stays at 99%.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (progress < 100) {
                binding.tvDes.setText("聊天截图解析中" + progress + "%");
                mCalHandler.postDelayed(this, 160);
            }
            progress+=3;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so it does not run after the activity is destroyed.
        mCalHandler.removeCallbacks(mTicker);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        img = getIntent().getStringExtra("img");
        isExample = getIntent().getBooleanExtra("isExample", false);
        isExperience = getIntent().getBooleanExtra("isExperience", false);
        chatHistoryEntity.setChatLocalPath(img);
        chatHistoryEntity.setExample(isExample);
        chatHistoryEntity.setExperience(isExperience);
        mCalHandler.post(mTicker);
        // The X offset stays 0 while the line moves from the parent's top to 80% of its height;
        // mBottom2Top takes the reverse path.
        final Animation mTop2Bottom = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.8f);
        final Animation mBottom2Top = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                0f, Animation.RELATIVE_TO_PARENT, 0.8f, Animation.RELATIVE_TO_PARENT, 0.0f);
        mBottom2Top.setRepeatMode(Animation.RESTART);
        mBottom2Top.setInterpolator(new LinearInterpolator());
        mBottom2Top.setDuration(1500);
        mBottom2Top.setFillEnabled(true);
        mBottom2Top.setFillAfter(true);
        mBottom2Top.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each end listener starts the opposite animation, which keeps the sweep going:
                // down for 1500 ms, then up for 1500 ms, and so on. Fill-after holds the end
                // position between the halves, so the line does not snap back.
                binding.ivScan.startAnimation(mTop2Bottom);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mTop2Bottom.setRepeatMode(Animation.RESTART);
        mTop2Bottom.setInterpolator(new LinearInterpolator());
        mTop2Bottom.setDuration(1500);
        mTop2Bottom.setFillEnabled(true);
        mTop2Bottom.setFillAfter(true);
        mTop2Bottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivScan.startAnimation(mBottom2Top);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.ivScan.startAnimation(mTop2Bottom);
        Glide.with(this).load(img).into(binding.ivPic);
        // An http image counts as an example: it is analysed from its URL with no upload. Anything
        // else is treated as a local file to upload first.
        if(img.startsWith("http")) {
            chatHistoryEntity.time = TimeUtils.getNowTimeLong();//例子图片
            chatHistoryEntity.setImgPath(img);
            // Picks the packaged copy by the URL's ending: …1.jpg gives example1, …2.jpg gives
            // example2, and any other URL gives example3.
            if(img.endsWith("1.jpg")){
                binding.ivPic.setImageResource(R.mipmap.example1);
            }else if(img.endsWith("2.jpg")){
                binding.ivPic.setImageResource(R.mipmap.example2);
            }else {
                binding.ivPic.setImageResource(R.mipmap.example3);
            }
            viewModel.answerMulti(img);
        }else {
            // The key is built from the capture second, as renvovel/yyyyMMddHHmmss.jpg, so two
            // scans in the same second produce the same key. The upload itself starts only once
            // uploadData delivers the temporary credentials.
            String key = "renvovel/" + TimeUtils.getNowTimeStr("yyyyMMddHHmmss") + ".jpg";
            viewModel.getUploadTempKey(key);
        }
        observeViewModel();
    }

    public interface UpLoadCallBack {
        void onSuccess(String result);
        void onFail(String error);
    }

    /**
     * Uploads filePath to the bucket and region in uploadInfo under key, using that object's
     * temporary credentials. It reports the access URL or an error text to upLoadCallBack. A new
     * service and transfer manager are built on each call, and nothing here switches threads.
     */
    private void uploadFile(UploadInfo uploadInfo, String key, String filePath, UpLoadCallBack upLoadCallBack) {
        // 初始化COS SDK
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(uploadInfo.getRegion())
                .isHttps(true)
                .builder();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, new BasicLifecycleCredentialProvider() {
            @Override
            protected QCloudLifecycleCredentials fetchNewCredentials() {
               // Expiry is the server-reported time plus 6000 s; for example, currentUtcSeconds
               // 1000 gives 7000.
               return new SessionQCloudCredentials(uploadInfo.getTmpSecretId(),
                        uploadInfo.getTmpSecretKey(),
                        uploadInfo.getSessionToken(),
                        uploadInfo.getCurrentUtcSeconds().intValue() + 6000);
            }
        });

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = uploadInfo.getBucketName();
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, key, filePath);
        final COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override

            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                upLoadCallBack.onSuccess(uploadResult.accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // The client exception's message is used if there is one; otherwise the service
                // exception's HTTP message is used. The callers here show a fixed text instead.
                String error = "";
                if (exception != null) {
                    exception.printStackTrace();
                    error = exception.getMessage();
                } else {
                    serviceException.printStackTrace();
                    error = serviceException.getHttpMessage();
                }
                upLoadCallBack.onFail(error);
            }
        });
    }

    private void observeViewModel() {
        // Answers for either branch of onCreate arrive here. Only code 0 with non-null data counts
        // as success; anything else shows the server message and closes the screen.
        viewModel.answerMultiData().observe(this,result -> {
            if(result.getCode()==0&&result.getData()!=null){
                Intent intent = new Intent(ChatScanActivity.this,ChatHistoryActivity.class);
                ChatHistoryWithAnswerBean chatHistoryWithAnswerBean = new ChatHistoryWithAnswerBean();
                chatHistoryWithAnswerBean.setChatHistoryEntity(chatHistoryEntity);
                // Examples and VIP users always get the answers, saved to history unless this is
                // an experience run. Otherwise answers are attached only for an experience run or
                // when isUse() is false, and nothing is saved. So a non-VIP real scan with isUse()
                // true sends a bean with no answers.
                if(isExample||checkVip()){
                    chatHistoryWithAnswerBean.setAnswerList(result.getData());
                    if(!isExperience) {
                        // The newest scan goes to the front of the list, and the whole list is
                        // written back.
                        List<ChatHistoryWithAnswerBean> chatHistoryWithAnswerBeanList = Appconfig.INSTANCE.getChatList();
                        chatHistoryWithAnswerBeanList.add(0,chatHistoryWithAnswerBean);
                        Appconfig.INSTANCE.setChatList(chatHistoryWithAnswerBeanList);
                    }
                }else {
                    if(isExperience) {
                        chatHistoryWithAnswerBean.setAnswerList(result.getData());
                    }
                    if(!Appconfig.INSTANCE.isUse()){
                        chatHistoryWithAnswerBean.setAnswerList(result.getData());
                    }
                }   intent.putExtra("info", chatHistoryWithAnswerBean);
                startActivity(intent);
                finish();
            }else {
                ToastUtils.showToast(result.getMsg());
                finish();
            }
        });
        // Handles credentials for the local-image branch. Non-null data starts the upload of img
        // under data.getKey(); null closes the screen with the parse-failed toast.
        viewModel.uploadData().observe(this, data -> {
            if(data!=null) {
                uploadFile(data, data.getKey(), img, new UpLoadCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        // Both upload outcomes move to the main thread before touching the entity,
                        // the ViewModel or the UI.
                        runOnUiThread(() -> {
                            // On success imgPath becomes the remote URL, and analysis then follows
                            // the same answerMulti path as the example branch.
                            chatHistoryEntity.time = TimeUtils.getNowTimeLong();
                            chatHistoryEntity.setImgPath(result);
                            viewModel.answerMulti(result);
                        });
                    }

                    @Override
                    public void onFail(String error) {
                        runOnUiThread(()->{
                            ToastUtils.showToast("解析失败");
                            finish();
                        });
                    }
                });
            } else {
                ToastUtils.showToast("解析失败");
                finish();
            }
        });

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public CoroutineScope getLife() {

        return null;
    }

    @Override
    public Context getContext() {

        return null;
    }

    @Override
    public void onBackPressed() {
        //禁止返回
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestFailed(int failCode, String msg) {

    }
}
