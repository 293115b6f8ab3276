/*
 * Shows one saved chat: its picture on top and its answers below, newest at index 0. The chat
 * arrives as the "info" bean, and "pos" is its index in Appconfig's chat list. After a change
 * (typing done, new answer, clear, delete), the whole list is written back, but never for
 * experience chats. Except for new answers, it is written only for example chats or VIP users. A
 * new answer starts as a placeholder row. Then either answerSingle is called on the chat's link,
 * or the picture is uploaded to COS and the returned URL is sent to answerSingle. The observers in
 * observeViewModel then replace the placeholder.
 */
package com.renvovel.cn.page.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityChatHistoryBinding;
import com.renvovel.cn.entity.AnswerEntity;
import com.renvovel.cn.entity.ChatHistoryWithAnswerBean;
import com.renvovel.cn.entity.UploadInfo;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.album.AlbumActivity;
import com.renvovel.cn.page.chat.viewmodel.ChatViewModel;
import com.renvovel.cn.page.feedback.FeedbackActivity;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.vip.VipDialogActivity;
import com.renvovel.cn.utils.TimeUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.view.ClearChatDialog;
import com.renvovel.cn.view.DeleteAllDialog;
import com.renvovel.cn.view.GuideDialog3;
import com.renvovel.cn.view.GuideDialog4;
import com.renvovel.cn.view.MorePeopleDialog;
import com.renvovel.cn.view.recyclerview.RCommonAdapter;
import com.renvovel.cn.view.recyclerview.base.RViewHolder;
import com.luck.picture.lib.utils.DensityUtil;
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
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class ChatHistoryActivity extends BaseActivity<ActivityChatHistoryBinding> {
    /**
     * Rows shown by the adapter, newest first. While isAnswer is true, index 0 is the pending
     * placeholder.
     */
    private ArrayList<AnswerEntity> data = new ArrayList<>();
    private RCommonAdapter<AnswerEntity> commonAdapter;
    /**
     * The chat on screen. Its answer list is replaced by data each time the chat is saved.
     */
    private ChatHistoryWithAnswerBean chatHistoryWithAnswerBean;
    /**
     * Character asked for new answers. It is the second stored character during the guide and the
     * first otherwise, or the one a VIP user picks in MorePeopleDialog. It stays 0 if the list is
     * too short.
     */
    int characterId;
    /**
     * Index of this chat in Appconfig's chat list. Every save and delete first checks that it is
     * still inside the list.
     */
    private int pos;
    /**
     * True from a tvGet request until its answer or failure is handled. It blocks a second request
     * meanwhile.
     */
    boolean isAnswer;
    private ChatViewModel viewModel;
    GuideDialog3 guideDialog3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        pos = getIntent().getIntExtra("pos", 0);
        // Precondition: callers must pass the bean under "info". It is dereferenced below with no
        // null check.
        chatHistoryWithAnswerBean = (ChatHistoryWithAnswerBean) getIntent().getSerializableExtra("info");
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The list is rebuilt from the bean, and a null answer list simply leaves it empty.
        data.clear();
        if (chatHistoryWithAnswerBean.getAnswerList() != null) {
            data.addAll(chatHistoryWithAnswerBean.getAnswerList());
        }

        // A path starting with "http" is loaded as a remote image. Anything else is treated as a
        // local file and measured first.
        if (chatHistoryWithAnswerBean.getChatHistoryEntity().getChatLocalPath().startsWith("http")) {
            Glide.with(this).load(chatHistoryWithAnswerBean.getChatHistoryEntity().getChatLocalPath()).into(binding.ivPic);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true; // 仅解析宽高，不加载像素数据

            // 解析图片
            BitmapFactory.decodeFile(chatHistoryWithAnswerBean.getChatHistoryEntity().getChatLocalPath(), options);

            // 设置目标宽度
            int targetWidth = 200;
            options.inSampleSize = 1; // 不进行采样
            options.inJustDecodeBounds = false;

            // 计算目标高度
            int targetHeight = (options.outHeight * targetWidth) / options.outWidth;

            // The dp sizes are converted to pixels, so Glide decodes the file at the display size
            // rather than full resolution.
            Glide.with(this)
                    .load(chatHistoryWithAnswerBean.getChatHistoryEntity().getChatLocalPath())
                    .override(DensityUtil.dip2px(this, targetWidth), DensityUtil.dip2px(this, targetHeight))
                    .into(binding.ivPic);
        }
        commonAdapter = new RCommonAdapter<AnswerEntity>(this, R.layout.item_history, data) {
            @Override
            protected void convert(RViewHolder holder, AnswerEntity entity, int position) {
                // isComplete chooses between the filled answer and the loading state with progress
                // and reply hint. The tvGet placeholder is shown in the loading state until
                // observeViewModel replaces it.
                if (entity.isComplete) {
                    if (!TextUtils.isEmpty(entity.characterImgUrl)) {
                        Glide.with(ChatHistoryActivity.this).load(entity.characterImgUrl).into((ImageView) holder.getView(R.id.iv_head));
                    }
                    holder.setText(R.id.tv_name, entity.characterName);
                    TextView tvContent = holder.getView(R.id.tv_content);
                    // Unfinished answers are typed out one character every 20 ms, while finished
                    // ones are set at once.
                    if (!entity.isFinish) {
                        Handler handler = new Handler();
                        final int[] index = {0};
                        // 逐字显示回复内容
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // index runs from 0 to the length inclusive, so the last step
                                // shows the full text. For example, a 10-character answer shows
                                // its full text at 220 ms and is marked finished at 240 ms.
                                if (index[0] <= entity.answer.length()) {
                                    tvContent.setText(entity.answer.substring(0, index[0]));
                                    index[0]++;
                                    handler.postDelayed(this, 20);
                                } else {
                                    // isFinish is set before the save, so the stored answer and
                                    // any later rebind of this row show the text at once instead
                                    // of typing it again.
                                    entity.isFinish = true;
                                    if ((chatHistoryWithAnswerBean.getChatHistoryEntity().isExample() || checkVip())&&!chatHistoryWithAnswerBean.getChatHistoryEntity().isExperience()) {
                                        List<ChatHistoryWithAnswerBean> chatList = Appconfig.INSTANCE.getChatList();
                                        // The size check keeps a chat that is no longer in the
                                        // list from being written at a wrong or missing index.
                                        if (chatList.size() > pos) {
                                            chatHistoryWithAnswerBean.setAnswerList(data);
                                            chatList.set(pos, chatHistoryWithAnswerBean);
                                            Appconfig.INSTANCE.setChatList(chatList);
                                        }
                                    }
                                }
                            }
                        }, 20);
                    } else {
                        tvContent.setText(entity.answer);
                    }
                    holder.setOnClickListener(R.id.iv_copy, view -> {
                        copyText(entity.answer);
                    });
                    // Every view's visibility is set in both branches because RecyclerView reuses
                    // holders. A holder last used for a placeholder would otherwise keep its
                    // progress views.
                    holder.setVisible(R.id.ll_people, true);
                    holder.setVisible(R.id.tv_content, true);
                    holder.setVisible(R.id.tv_ai_reply, false);
                    holder.setVisible(R.id.progress, false);
                    holder.setVisible(R.id.rl_progress, false);
                    holder.setVisible(R.id.iv_copy, true);
                } else {
                    holder.setVisible(R.id.iv_copy, false);
                    holder.setVisible(R.id.rl_progress, true);
                    holder.setVisible(R.id.tv_ai_reply, true);
                    holder.setVisible(R.id.progress, true);
                    holder.setVisible(R.id.tv_content, false);
                    holder.setVisible(R.id.ll_people, false);
                }

            }
        };
        binding.rvContent.setAdapter(commonAdapter);
        // For non-VIP users on ordinary chats, the VIP offer appears on every opening after the
        // first one. The first opening only sets the isUse flag.
        if (!chatHistoryWithAnswerBean.getChatHistoryEntity().isExample() && !checkVip()&&!chatHistoryWithAnswerBean.getChatHistoryEntity().isExperience()) {
            if (Appconfig.INSTANCE.isUse()) {
                startActivity(new Intent(this, VipDialogActivity.class));
            }
            Appconfig.INSTANCE.setUse(true);
        }
        // When the VIP dialog closes during the guide, the next guide step offers the second
        // stored character in MorePeopleDialog.
        LiveEventBus.get("VIP_DIALOG_CLOSE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (!Appconfig.INSTANCE.isGuide()) {
                    GuideDialog4 guideDialog4 = new GuideDialog4(ChatHistoryActivity.this);
                    guideDialog4.setListener(() -> {
                        // The second character exists only if the list holds more than one entry,
                        // so the dialog is skipped otherwise.
                        if (Appconfig.INSTANCE.getCharacterList().size() > 1) {
                            new MorePeopleDialog(ChatHistoryActivity.this, Appconfig.INSTANCE.getCharacterList().get(1).id);
                        }
                    });
                }
            }
        });
        // A purchase ends the guide and restarts at the home screen, which closes this chat.
        LiveEventBus.get("VIP_BUY_SUCCESS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Appconfig.INSTANCE.setGuide(true);
                startActivity(new Intent(ChatHistoryActivity.this, HomeActivity.class));
                finish();
            }
        });
        // After 500 ms every answer is marked complete. This starts the typewriter on unfinished
        // rows. The list is then saved, like the other saves, only for example chats or VIP users
        // and never for experience chats.
        new Handler().postDelayed(() -> {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).isComplete = true;
            }
            commonAdapter.notifyDataSetChanged();
            // With no answers there is nothing to store, so the save is skipped.
            if (data.size() > 0) {
                if ((chatHistoryWithAnswerBean.getChatHistoryEntity().isExample() || checkVip()) && !chatHistoryWithAnswerBean.getChatHistoryEntity().isExperience()) {
                    List<ChatHistoryWithAnswerBean> chatList = Appconfig.INSTANCE.getChatList();
                    if (chatList.size() > pos) {
                        chatHistoryWithAnswerBean.setAnswerList(data);
                        chatList.set(pos, chatHistoryWithAnswerBean);
                        Appconfig.INSTANCE.setChatList(chatList);
                    }
                }

            }
        }, 500);
        // During the guide, GuideDialog3 leads to the VIP offer. characterId defaults to the
        // second character during the guide and to the first after it.
        if (!Appconfig.INSTANCE.isGuide()) {
            guideDialog3 = new GuideDialog3(this);
            guideDialog3.setListener(() -> {
                startActivity(new Intent(this, VipDialogActivity.class));
            });
            if (Appconfig.INSTANCE.getCharacterList().size() > 1) {
                characterId = Appconfig.INSTANCE.getCharacterList().get(1).id;
            }

        } else {
            if (Appconfig.INSTANCE.getCharacterList().size() > 0) {
                characterId = Appconfig.INSTANCE.getCharacterList().get(0).id;
            }
        }


    }

    /**
     * Puts the answer on the clipboard as plain text and confirms with a long toast.
     */
    private void copyText(String content) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onClick and observeViewModel use binding, viewModel and data. They therefore rely on
        // initView having run inside super.onCreate.
        super.onCreate(savedInstanceState);
        onClick();
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.answerSingleData().observe(this, (entity) -> {
            // Index 0 is the placeholder added by the tvGet click. It is removed on success and
            // failure alike, unless clearing the chat has already removed it.
            if (!data.isEmpty()) data.remove(0);
            // A null entity is the failure signal from answerSingle.
            if (entity != null) {
                entity.isComplete = true;
                data.add(0, entity);
                // New answers skip the example-or-VIP check used by the other saves. tvGet only
                // reaches this point for VIP users anyway.
                if (!chatHistoryWithAnswerBean.getChatHistoryEntity().isExperience()) {
                    List<ChatHistoryWithAnswerBean> chatList = Appconfig.INSTANCE.getChatList();
                    if (chatList.size() > pos) {
                        chatHistoryWithAnswerBean.setAnswerList(data);
                        chatList.set(pos, chatHistoryWithAnswerBean);
                        Appconfig.INSTANCE.setChatList(chatList);
                    }
                }

            } else {
                ToastUtils.showToast("获取回复失败");
            }
            // isAnswer is cleared on both outcomes, which lets tvGet send a new request.
            isAnswer = false;
            commonAdapter.notifyDataSetChanged();

        });
        // Receives the temporary COS key and credentials requested by tvGet. Null means that
        // request failed, so the placeholder is dropped and no upload runs.
        viewModel.uploadData().observe(this, uploadInfo -> {
            if (uploadInfo != null) {
                // The object key comes from the server reply, not from the key tvGet built.
                String key = uploadInfo.getKey();
                uploadFile(uploadInfo, key, chatHistoryWithAnswerBean.getChatHistoryEntity().getChatLocalPath(), new ChatScanActivity.UpLoadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        runOnUiThread(() -> {
                            // The upload URL and a fresh timestamp are stored on the chat before
                            // the answer is requested; like the other saves, never for experience
                            // chats or outside the stored list.
                            chatHistoryWithAnswerBean.getChatHistoryEntity().setImgPath(url);
                            chatHistoryWithAnswerBean.getChatHistoryEntity().time = TimeUtils.getNowTimeLong();
                            List<ChatHistoryWithAnswerBean> chatList = Appconfig.INSTANCE.getChatList();
                            if (!chatHistoryWithAnswerBean.getChatHistoryEntity().isExperience() && chatList.size() > pos) {
                                chatList.set(pos, chatHistoryWithAnswerBean);
                                Appconfig.INSTANCE.setChatList(chatList);
                            }
                            // Only after the URL is stored is the answer requested, and its result
                            // arrives through answerSingleData above.
                            viewModel.answerSingle(characterId, url);
                        });
                    }

                    @Override
                    public void onFail(String msg) {
                        runOnUiThread(() -> {
                            if (!data.isEmpty()) data.remove(0);
                            isAnswer = false;
                            commonAdapter.notifyDataSetChanged();
                            ToastUtils.showToast("获取回复失败");
                            // An upload failure also closes the screen, unlike a failed answer
                            // request, which keeps it open.
                            finish();
                        });
                    }
                });
            } else {
                if (!data.isEmpty()) data.remove(0);
                isAnswer = false;
                commonAdapter.notifyDataSetChanged();
                ToastUtils.showToast("获取回复失败");
            }
        });
    }

    private void onClick() {
        binding.imgBack.setOnClickListener(view -> onBackPressed());
        binding.ivMore.setOnClickListener(view -> {
            showPop();
        });
        // A non-VIP pick only leads to the VIP offer, and the dialog closes 500 ms later. A VIP
        // pick closes the dialog at once and switches characterId for the next request.
        binding.rlMorePeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MorePeopleDialog morePeopleDialog = new MorePeopleDialog(ChatHistoryActivity.this, characterId);
                morePeopleDialog.setListener(characterEntity -> {
                    if (!checkVip()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                morePeopleDialog.dismiss();
                            }
                        }, 500);
                    } else {
                        morePeopleDialog.dismiss();
                    }
                    if (!checkVip()) {
                        startActivity(new Intent(ChatHistoryActivity.this, VipDialogActivity.class));
                    } else {
                        characterId = characterEntity.id;
                    }
                });
            }
        });
        // Only VIP users can ask for another answer. A placeholder goes first and the view scrolls
        // to the top. If the chat has a link, the answer is requested from it directly; otherwise
        // the picture is uploaded first under a timestamp key.
        binding.tvGet.setOnClickListener(view -> {
            if (!checkVip()) {
                startActivity(new Intent(this, VipDialogActivity.class));
                return;
            }
            if (!isAnswer) {
                data.add(0, new AnswerEntity());
                commonAdapter.notifyDataSetChanged();
                binding.scrollView.scrollTo(0, 0);
                isAnswer = true;
                if (!TextUtils.isEmpty(chatHistoryWithAnswerBean.getChatHistoryEntity().getLink())) {
                    viewModel.answerSingle(characterId, chatHistoryWithAnswerBean.getChatHistoryEntity().getLink());
                } else {
                    String time = TimeUtils.getNowTimeStr("yyyyMMddHHmmss");
                    // The key is "renvovel/" followed by the 14-digit yyyyMMddHHmmss time and
                    // ".jpg".
                    String key = "renvovel/" + time + ".jpg";
                    viewModel.getUploadTempKey(key);
                }
            } else {
                // While a request is pending, a tap only shows the please-wait toast.
                ToastUtils.showToast("正在回复中，请稍候");
            }
        });
    }

    /**
     * Uploads imgPath to COS using the temporary credentials in uploadInfo. The result listener may
     * run off the UI thread, so callers switch back with runOnUiThread.
     */
    private void uploadFile(UploadInfo uploadInfo, String key, String imgPath, ChatScanActivity.UpLoadCallBack upLoadCallBack) {
        // 创建CosXmlServiceConfig对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(uploadInfo.getRegion())
                .isHttps(true) // 使用HTTPS请求
                .builder();
        // Credentials come only from uploadInfo. Their expiry is the server's current UTC seconds
        // plus 6000, so 1,000,000 becomes 1,006,000, which is 100 minutes later.
        QCloudCredentialProvider credentialProvider = new BasicLifecycleCredentialProvider() {
            @Override
            protected QCloudLifecycleCredentials fetchNewCredentials() {
                // 用接口返回的临时密钥构造凭证
                SessionQCloudCredentials credentials = new SessionQCloudCredentials(uploadInfo.getTmpSecretId(), uploadInfo.getTmpSecretKey(),
                        uploadInfo.getSessionToken(), uploadInfo.getCurrentUtcSeconds().intValue() + 6000);
                return credentials;
            }
        };
        // A new service and transfer manager are built for each upload, and none of them is kept
        // on the activity.
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = uploadInfo.getBucketName();    // 存储桶，格式：BucketName-APPID
        String srcPath = imgPath;      // 本地文件的绝对路径

        String uploadId = null;       // 若存在初始化分块上传的 UploadId，则赋值对应的uploadId值用于续传，否则，赋值null

        // 上传是异步的
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(new PutObjectRequest(bucket, key, srcPath), uploadId);

        // 设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The generic result is cast to the upload task result to read accessUrl, which is
                // the URL passed to the callback.
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                upLoadCallBack.onSuccess(uploadResult.accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // A client exception supplies getMessage. Otherwise the service exception's HTTP
                // message is used. Either way only the text reaches onFail.
                String msg = "";
                if (clientException != null) {
                    clientException.printStackTrace();
                    msg = clientException.getMessage();

                } else {
                    serviceException.printStackTrace();
                    msg = serviceException.getHttpMessage();

                }
                upLoadCallBack.onFail(msg);
            }
        });
    }

    /**
     * The popup menu sits under ivMore and is focusable because its last argument is true, so a
     * touch outside dismisses it.
     */
    private void showPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_more, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(binding.ivMore);
        view.findViewById(R.id.tv_new).setOnClickListener(v -> {
            popupWindow.dismiss();
            // Starting a new chat opens the album and closes this screen.
            startActivity(new Intent(this, AlbumActivity.class));
            finish();
        });
        view.findViewById(R.id.tv_feedback).setOnClickListener(v -> {
            popupWindow.dismiss();
            startActivity(new Intent(this, FeedbackActivity.class));
        });
        view.findViewById(R.id.tv_clear).setOnClickListener(v -> {
            ClearChatDialog clearChatDialog = new ClearChatDialog(this);
            clearChatDialog.setListener(() -> {
                popupWindow.dismiss();
                // The rows are emptied at once, but the empty list is stored only for example
                // chats or VIP users, and never for experience chats. Otherwise the stored answers
                // stay.
                data.clear();
                commonAdapter.notifyDataSetChanged();
                if (chatHistoryWithAnswerBean.getChatHistoryEntity().isExample() || checkVip()) {
                    if (!chatHistoryWithAnswerBean.getChatHistoryEntity().isExperience()){
                        List<ChatHistoryWithAnswerBean> chatList = Appconfig.INSTANCE.getChatList();
                        if (chatList.size() > pos) {
                            chatHistoryWithAnswerBean.setAnswerList(data);
                            chatList.set(pos, chatHistoryWithAnswerBean);
                            Appconfig.INSTANCE.setChatList(chatList);
                        }
                    }

                }
            });
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            DeleteAllDialog deleteAllDialog = new DeleteAllDialog(this);
            deleteAllDialog.setListener(() -> {
                popupWindow.dismiss();
                if (chatHistoryWithAnswerBean.getChatHistoryEntity().isExample() || checkVip()) {
                    if (!chatHistoryWithAnswerBean.getChatHistoryEntity().isExperience()){
                        List<ChatHistoryWithAnswerBean> chatList = Appconfig.INSTANCE.getChatList();
                        if (chatList.size() > pos) {
                            // Removing entry pos shifts later chats down by one. The screen
                            // finishes right after, so this pos is never used again.
                            chatList.remove(pos);
                            Appconfig.INSTANCE.setChatList(chatList);
                        }
                    }
                }
                finish();
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public CoroutineScope getLife() {
        return null;
    }

    @Override
    public void onRequestFailed(int code, String msg) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
