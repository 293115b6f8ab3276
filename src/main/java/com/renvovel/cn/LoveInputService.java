/*
 * Runs as an input method whose panel shows a three-column grid of character keys plus paste,
 * delete, clear, send and navigation buttons, acting on whichever field has input focus. Keys come
 * from the KEYBOARD_LIST preference or from MyKeyboardRepository, whose LiveData feeds
 * keyboardObserver. Tapping a key sends the pasted text and the key's id to KeyboardRepository,
 * and answerObserver commits the reply into the field. Both observers are attached in onCreate and
 * detached in onDestroy, and the view callbacks share binding, keyboardAdapter and talkType.
 * onCreateInputView must run before onStartInputView, because loadKeys and showKeys use binding
 * and keyboardAdapter without null checks.
 */
package com.renvovel.cn;

import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.adapter.KeyboardAdapter;
import com.renvovel.cn.adapter.SpacingItemDecoration;
import com.renvovel.cn.databinding.ViewInputBinding;
import com.renvovel.cn.page.floatwindow.KeyboardPickerActivity;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.mykeyboard.viewmodel.MyKeyboardRepository;
import com.renvovel.cn.page.vip.VipActivity;
import com.renvovel.cn.utils.ClipboardUtil;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.viewmodel.KeyboardRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The input method: the same panel as KeyboardTryActivity (view_input), working on the focused
 * field of any app through the current InputConnection.
 */
public class LoveInputService extends InputMethodService {
    private static final String TAG = "LoveInputService";
    /**
     * Mode values for talkType: TALK_ANSWER routes a key tap to getAnswer, and TALK_INITIATIVE
     * routes it to talkActive.
     */
    private static final int TALK_ANSWER = 1;
    private static final int TALK_INITIATIVE = 2;
    /**
     * True until the character list has been fetched once; MyKeyboardRepository clears it.
     */
    public static boolean isFirstCreate = true;

    /**
     * Supplies the character list through its mMyKeyboard LiveData.
     */
    private final MyKeyboardRepository myKeyboardRepository = new MyKeyboardRepository();
    /**
     * Supplies the reply text through answerData.
     */
    private final KeyboardRepository keyboardRepository = new KeyboardRepository();
    private ViewInputBinding binding;
    private KeyboardAdapter keyboardAdapter;
    private Vibrator vibrator;
    /**
     * The mode the panel is in. The tab click handlers check it first, so a tap on the tab that is
     * already active changes nothing.
     */
    private int talkType = TALK_ANSWER;

    /**
     * Attached in onCreate, before any view exists, so it can fire while binding is still null; it
     * then drops the data without caching it. A list that arrives is shown in the grid and written
     * back to KEYBOARD_LIST, which loadKeys reads on the next start.
     */
    private final Observer<JSONObject> keyboardObserver = data -> {
        if (data == null || binding == null) {
            return;
        }
        binding.llLoading.setVisibility(View.GONE);
        JSONArray jsonArray = data.getJSONArray("data");
        // The loading indicator is hidden before this check, so a response without a data array
        // still hides it but leaves the grid and the cache unchanged.
        if (jsonArray == null) {
            return;
        }
        showKeys(jsonArray);
        // The raw array is cached, as KeyboardTryActivity does.
        SharedPreferencesUtils.setParam("KEYBOARD_LIST", jsonArray.toString());
    };

    /**
     * setResponse runs before the null check, so the adapter is told on every emission, including
     * null or failed ones.
     */
    private final Observer<JSONObject> answerObserver = data -> {
        if (keyboardAdapter != null) {
            keyboardAdapter.setResponse();
        }
        if (data == null) {
            return;
        }
        try {
            // A missing code fails when the Integer is unboxed and ends in the catch below, which
            // only logs. Any code other than 0 and 23001 is ignored.
            int code = data.getInteger("code");
            if (code == 0) {
                InputConnection ic = getCurrentInputConnection();
                if (ic != null) {
                    // newCursorPosition 1 puts the cursor just after the inserted reply.
                    ic.commitText(data.getString("data"), 1);
                }
            } else if (code == 23001) {
                SharedPreferencesUtils.setParam("TRY_COUNT_USED", true);
                Intent intent = new Intent(this, VipActivity.class);
                // A service is not an activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A service is not a LifecycleOwner, so observeForever is used; these registrations last
        // until onDestroy removes them.
        myKeyboardRepository.mMyKeyboard.observeForever(keyboardObserver);
        keyboardRepository.answerData.observeForever(answerObserver);
    }

    @Override
    public View onCreateInputView() {
        // Each new input view gets a fresh binding, and talkType is reset to answer mode so the
        // mode and the newly inflated views start out together.
        binding = ViewInputBinding.inflate(getLayoutInflater());
        talkType = TALK_ANSWER;
        // Switching to answer mode steps both switchers forward and recolours the panel; switching
        // to initiative mode steps them back. The early return keeps each switch to one step per
        // real mode change, so the children shown stay paired with talkType.
        binding.tvResponse.setOnClickListener(v -> {
            if (talkType == TALK_ANSWER) {
                return;
            }
            binding.tvSpeak.setBackground(null);
            binding.tvResponse.setBackground(getDrawable(R.drawable.bg_color_ffff9c90_radius_8));
            talkType = TALK_ANSWER;
            binding.flPasted.showNextChild();
            binding.flPaste.showNextChild();
            binding.rlRoot.setBackgroundColor(getResources().getColor(R.color.keyboard_red));
            binding.tvScroll.setTextColor(getResources().getColor(R.color.scroll_text_red));
        });
        binding.tvSpeak.setOnClickListener(v -> {
            if (talkType == TALK_INITIATIVE) {
                return;
            }
            binding.tvResponse.setBackground(null);
            binding.tvSpeak.setBackground(getDrawable(R.drawable.bg_color_ff7ae5ff_radius_8));
            talkType = TALK_INITIATIVE;
            binding.flPasted.showPreviousChild();
            binding.flPaste.showPreviousChild();
            binding.rlRoot.setBackgroundColor(getResources().getColor(R.color.keyboard_green));
            binding.tvScroll.setTextColor(getResources().getColor(R.color.scroll_text_green));
        });

        // One listener serves both paste buttons and both pasted-text views. It copies the
        // clipboard text into both text views, so either mode shows the same source text; empty or
        // null clipboard text leaves them unchanged.
        View.OnClickListener pasteListener = v -> {
            vibrate();
            String text = ClipboardUtil.INSTANCE.getClipboardText(this);
            if (!TextUtils.isEmpty(text)) {
                binding.tvBePasted.setText(text);
                binding.tvBePasted2.setText(text);
            }
        };
        binding.tvPaste.setOnClickListener(pasteListener);
        binding.tvPaste2.setOnClickListener(pasteListener);
        binding.tvBePasted.setOnClickListener(pasteListener);
        binding.tvBePasted2.setOnClickListener(pasteListener);

        binding.ibDel.setOnClickListener(v -> {
            vibrate();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                // Deletes one character before the cursor and nothing after it.
                ic.deleteSurroundingText(1, 0);
            }
        });
        binding.tvClean.setOnClickListener(v -> {
            vibrate();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                // Reads at most 10000 characters on each side of the cursor and deletes exactly
                // those counts, counting a null read as 0. Example: with 12000 characters before
                // the cursor, 2000 remain.
                CharSequence before = ic.getTextBeforeCursor(10000, 0);
                CharSequence after = ic.getTextAfterCursor(10000, 0);
                ic.deleteSurroundingText(before == null ? 0 : before.length(), after == null ? 0 : after.length());
            }
        });
        binding.tvSend.setOnClickListener(v -> {
            vibrate();
            InputConnection ic = getCurrentInputConnection();
            EditorInfo info = getCurrentInputEditorInfo();
            if (ic == null) {
                return;
            }
            // The action comes from the masked bits of imeOptions; a missing EditorInfo counts as
            // no action.
            int action = info == null ? EditorInfo.IME_ACTION_NONE : info.imeOptions & EditorInfo.IME_MASK_ACTION;
            // Example: a search field with IME_ACTION_SEARCH gets performEditorAction for that
            // action. A field that sets IME_FLAG_NO_ENTER_ACTION, or that declares no action, gets
            // a newline key instead.
            if ((info == null || (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0)
                    && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
                ic.performEditorAction(action);
            } else {
                sendKeyChar('\n');
            }
        });
        binding.llSetting.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // HomeActivity receives the extra index with value 1.
            intent.putExtra("index", 1);
            startActivity(intent);
        });
        binding.llChangeKey.setOnClickListener(v -> {
            // If some app activity is started, the system chooser is opened directly through
            // MyApplication; otherwise KeyboardPickerActivity is launched in a new task.
            if (MyApplication.isAppForeground()) {
                MyApplication.getApplication().showKeyboardPicker();
            } else {
                Intent intent = new Intent(this, KeyboardPickerActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Hides this keyboard; 0 passes no hide flags.
        binding.llDown.setOnClickListener(v -> requestHideSelf(0));

        binding.rvKeyboard.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvKeyboard.addItemDecoration(new SpacingItemDecoration(2));
        keyboardAdapter = new KeyboardAdapter(this);
        keyboardAdapter.setOnItemClickListener(new KeyboardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                // Only tvBePasted is checked, but the paste listener writes the same text into
                // both views. Text equal to the paste_str placeholder counts as nothing pasted.
                String pasted = binding.tvBePasted.getText().toString();
                if (!TextUtils.isEmpty(pasted) && !pasted.equals(getString(R.string.paste_str))) {
                    if (talkType == TALK_ANSWER) {
                        keyboardRepository.getAnswer(id, pasted);
                    } else {
                        keyboardRepository.talkActive(id, pasted);
                    }
                } else {
                    ToastUtils.showToast("请先粘贴要回复的文字");
                    // setResponse is called here as well, because no request goes out and
                    // answerObserver will not fire for this tap.
                    keyboardAdapter.setResponse();
                }
            }

            @Override
            public void onNotlogin() {
                // The app's screens observe CLIP and ask for login.
                LiveEventBus.get("CLIP").post(true);
            }
        });
        binding.rvKeyboard.setAdapter(keyboardAdapter);
        return binding.getRoot();
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Keys are reloaded each time the panel is shown, not only when the view is created.
        loadKeys();
    }

    /**
     * Keys come from the cached KEYBOARD_LIST; the first creation, or an emptied cache (the app
     * empties it whenever the list changes), fetches them again.
     */
    private void loadKeys() {
        String list = (String) SharedPreferencesUtils.getParam("KEYBOARD_LIST", "");
        boolean cached = !TextUtils.isEmpty(list);
        // The loading indicator shows only when nothing is cached; keyboardObserver hides it when
        // the fetch answers.
        binding.llLoading.setVisibility(cached ? View.GONE : View.VISIBLE);
        if (cached) {
            try {
                showKeys(JSONArray.parseArray(list));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
        // Both paths can run together: on the first creation a cached list is shown at once, and
        // the fetched list then replaces it through keyboardObserver.
        if (!cached || isFirstCreate) {
            myKeyboardRepository.getMyKeyboard();
        }
    }

    private void showKeys(JSONArray jsonArray) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // The entry whose characterName matches goes to index 1, or to 0 if the list is still
            // empty. Example: [A, B, X] becomes [A, X, B], and [X1, A, X2] becomes [X1, X2, A],
            // since each later match is inserted at index 1 ahead of earlier ones. Other entries
            // keep their order.
            if ("高情商".equals(jsonObject.getString("characterName"))) {
                list.add(Math.min(1, list.size()), jsonObject);
            } else {
                list.add(jsonObject);
            }
        }
        keyboardAdapter.setListAll(list);
        // The whole grid is redrawn because the list is replaced rather than edited.
        keyboardAdapter.notifyDataSetChanged();
    }

    private void vibrate() {
        if (vibrator != null) {
            // A 50 ms pulse as key feedback.
            vibrator.vibrate(50);
        }
    }

    @Override
    public void onDestroy() {
        // Observers added with observeForever must be removed by hand, or the LiveData keeps this
        // service referenced after it is destroyed.
        myKeyboardRepository.mMyKeyboard.removeObserver(keyboardObserver);
        keyboardRepository.answerData.removeObserver(answerObserver);
        super.onDestroy();
    }
}
