/*
 * Runs a hands-on trial of this app's reply keyboard inside a mock chat: a message list seeded
 * with example questions, and an in-layout keyboard panel with paste labels, a grid of reply
 * styles, and delete, clear and send keys. When the example questions arrive and the isGuide extra
 * is true, a chain of guide layers (initGuide1 to initGuide10) walks the user through copy, paste,
 * style tap, auto-typing and send, with canned replies posted on timers. Tapping a real style
 * sends the pasted text plus the style id through keyboardViewModel, and the getAnswerData
 * observer writes the result into etText. The guide field, talkType and text are shared between
 * the listeners, and initKeyBoard must run after bindChatView because it fills the keyboardAdapter
 * created there.
 */
package com.renvovel.cn.page.keyboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jiguang.imui.commons.models.IMessage
import cn.jiguang.imui.messages.CustomMsgConfig
import cn.jiguang.imui.messages.MsgListAdapter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvovel.cn.MyApplication
import com.renvovel.cn.R
import com.renvovel.cn.adapter.KeyboardAdapter
import com.renvovel.cn.adapter.SpacingItemDecoration
import com.renvovel.cn.adapter.chat.FirstMsgViewHolder
import com.renvovel.cn.adapter.chat.KeyboardTryMsgViewHolder
import com.renvovel.cn.base.BaseActivity
import com.renvovel.cn.databinding.ActivityKeyboardTryBinding
import com.renvovel.cn.entity.CustomType
import com.renvovel.cn.entity.MyMessage
import com.renvovel.cn.page.floatwindow.KeyboardPickerActivity
import com.renvovel.cn.page.home.HomeActivity
import com.renvovel.cn.page.mykeyboard.viewmodel.MyKeyboardViewModel
import com.renvovel.cn.page.vip.VipActivity
import com.renvovel.cn.utils.AccountUtil
import com.renvovel.cn.utils.ClipboardUtil
import com.renvovel.cn.utils.HandlerUtils
import com.renvovel.cn.utils.SharedPreferencesUtils
import com.renvovel.cn.utils.ToastUtils
import com.renvovel.cn.utils.chat.MyChatImageLoader
import com.renvovel.cn.view.FitEndComponent
import com.renvovel.cn.view.SimpleComponent
import com.renvovel.cn.viewmodel.KeyboardViewModel
import com.renvovel.cn.viewmodel.PublicApiViewModel
import com.renvovel.cn.widget.guide.Guide
import com.renvovel.cn.widget.guide.GuideBuilder
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

class KeyboardTryActivity : BaseActivity<ActivityKeyboardTryBinding>() {
    /**
     * Built with no Looper argument while the activity is created on the main thread, so
     * TextRunnable's self-reposting ticks run on the UI thread and can touch etText directly.
     */
    private val handler = Handler()
    private lateinit var publicApiViewModel: PublicApiViewModel
    private lateinit var keyboardViewModel: KeyboardViewModel
    private lateinit var myKeyboardViewModel: MyKeyboardViewModel
    /**
     * Read from the "isFirstTime" extra and only consulted by onBackPressed, which clears it after
     * sending a non-VIP user to VipActivity once.
     */
    private var isFirstTime: Boolean = false
    /**
     * Defaults to true when the "isGuide" extra is absent; when true, the question observer starts
     * the guide chain at step 1.
     */
    private var isGuide = true
    private lateinit var keyboardAdapter: KeyboardAdapter
    private lateinit var msgListAdapter: MsgListAdapter<MyMessage>
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var keyBoardChangeReceiver: KeyBoardChangeReceiver
    private lateinit var vibrator: Vibrator
    /**
     * First example question. It is assigned just after initGuide1 is shown, which still works
     * because step 1 only reads it when its highlight is tapped.
     */
    private var text: String? = null
    /**
     * Either TALK_ANSWER or TALK_INITIATIVE; set by the tvResponse and tvSpeak tabs and read by
     * the style grid to pick getAnswer or talkActive.
     */
    private var talkType = TALK_ANSWER
    /**
     * Holds whichever guide layer is currently showing; each step overwrites it, and its own click
     * handler or timer dismisses it through this field before opening the next step.
     */
    private var guide: Guide? = null
    override fun getContext(): Context? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_keyboard_try
    }

    override fun getLife(): CoroutineScope? {
        return null
    }

    override fun initView(bundle: Bundle?) {
        isGuide = intent.getBooleanExtra("isGuide", true)
        publicApiViewModel = ViewModelProvider(this).get(PublicApiViewModel::class.java)
        keyboardViewModel = ViewModelProvider(this).get(KeyboardViewModel::class.java)
        myKeyboardViewModel = ViewModelProvider(this).get(MyKeyboardViewModel::class.java)

        // The receiver is registered here and unregistered in onDestroy; the two calls must stay
        // paired or the broadcast keeps a reference to the finished activity.
        val filter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyBoardChangeReceiver = KeyBoardChangeReceiver()
        registerReceiver(keyBoardChangeReceiver, filter)
        isFirstTime = intent.getBooleanExtra("isFirstTime", false)
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        var prefix: String? = null
        var replaced = false
        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clears the replaced flag on every edit; only an edit that starts at index 0 is
            // checked for the prefix.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                replaced = false
                if (start == 0) {
                    /** 第一次输入(直接输出文本) */
                    if (prefix != null) {
                        val defaultInputMethod =
                            Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
                        // The strip only happens when the system default input method id starts
                        // with this app's package name. For example, with prefix "ab" the text
                        // "abhi" becomes "hi".
                        if (s.toString().startsWith(prefix.toString()) && defaultInputMethod.startsWith(packageName)) {
                            binding.etText.setText(s.toString().replaceFirst(prefix.toString(), ""))
                            // setText leaves the caret at the start, so it is moved to the end;
                            // the setText call itself re-enters onTextChanged with start 0, which
                            // stops once the prefix is gone.
                            binding.etText.setSelection(binding.etText.text.length)
                            replaced = true
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Stops etText from raising the system soft keyboard on focus; the touch listener below
        // shows the in-layout keyboard panel instead.
        disableShowInput()
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.etText.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // Reopens the keyboard panel after llDown has hidden it.
                        binding.layoutView.rlRoot.visibility = View.VISIBLE
                    }

                    else -> {}
                }
                // Returning false lets the EditText still handle the touch, so focus and caret
                // placement keep working.
                return false
            }

        })
        // Order matters: observers are attached before the questions request, and bindChatView
        // creates keyboardAdapter before initKeyBoard fills it.
        initObserver()
        publicApiViewModel.getQuestionExampleData()
        bindChatView()
        initKeyBoard()
    }

    /**
     * Step 1 highlights rlClip1; tapping it copies the first example question to the clipboard and
     * opens step 2. Every step sets auto-dismiss off, so only its own handler or timer closes it.
     */
    private fun initGuide1() {
        //配置引导层
        val builder = GuideBuilder()
        builder
            // 设置目标元素
            .setTargetView(binding.rlClip1)
            // 透明度
            .setAlpha(150)
            // 圆角
            .setHighTargetCorner(20)
            // 范围
            .setHighTargetPadding(10)
        builder.setOnHighlightClick {
            //第1步   提示拷贝
            ClipboardUtil.copyToClipboard(this, text)
            guide?.dismiss()
            initGuide2()
        }
        builder.addComponent(SimpleComponent("点击这里复制对方说的话"))
        //不自动隐藏
        builder.setAutoDismiss(false)
        guide = builder.createGuide()
        guide?.show(this)
    }
    /**
     * Step 2 pastes the clipboard into both paste labels as pasteListener does, but skips the
     * login check. It moves on to step 3 even when the clipboard is empty.
     */
    private fun initGuide2() {
        //配置引导层
        val builder = GuideBuilder()
        builder
            // 设置目标元素
            .setTargetView(binding.layoutView.tvBePasted)
            // 透明度
            .setAlpha(150)
            // 圆角
            .setHighTargetCorner(20)
            // 范围
            .setHighTargetPadding(10)
        builder.setOnHighlightClick {
            val text = ClipboardUtil.getClipboardText(this)
            if (!TextUtils.isEmpty(text)) {
                vibrate()
                binding.layoutView.tvBePasted.text = text
                binding.layoutView.tvBePasted2.text = text
            }
            guide?.dismiss()
            initGuide3()
        }
        builder.addComponent(SimpleComponent("点击这里粘贴对方说的话"))
        //不自动隐藏
        builder.setAutoDismiss(false)
        guide = builder.createGuide()
        guide?.show(this)
    }

    /**
     * Types text into etText one character per tick, reading the current text each time so edits
     * made between ticks are kept. For a 7-character string, characters go in at 0, 100, … 600 ms,
     * and the run at 700 ms finds index equal to 7 and stops.
     */
    inner class TextRunnable(text: String) : Runnable {
        private var index = 0
        private val textChars: CharArray
        override fun run() {
            if (index < textChars.size) {
                val curText: String = binding.etText.getText().toString()
                binding.etText.setText(curText + textChars[index++])
                // Reposts itself through the shared handler; nothing removes these callbacks in
                // onDestroy.
                handler.postDelayed(this, 100)
            }
        }

        init {
            textChars = text.toCharArray()
        }
    }

    /**
     * Step 3 highlights the style key area, vibrates, and starts typing a fixed reply instead of
     * calling keyboardViewModel. The string has 15 characters, so typing finishes at about 1400
     * ms, just inside step 4's 1500 ms timer.
     */
    private fun initGuide3() {
        //配置引导层
        val builder = GuideBuilder()
        builder
            // 设置目标元素
            .setTargetView(binding.layoutView.viewKey)
            // 透明度
            .setAlpha(150)
            // 圆角
            .setHighTargetCorner(20)
            // 范围
            .setHighTargetPadding(10)
        builder.setOnHighlightClick {
            vibrate()
            handler.post(TextRunnable("我在等喜欢的人跟我说'在干嘛'"))
            guide?.dismiss()
            initGuide4()
        }
        builder.addComponent(FitEndComponent("点击这里使用悦爱键盘回复"))
        //不自动隐藏
        builder.setAutoDismiss(false)
        guide = builder.createGuide()
        guide?.show(this)
    }

    /**
     * Step 4 has an empty click handler. It only points at etText while the typing runs, then
     * closes itself after 1500 ms and opens step 5.
     */
    private fun initGuide4() {
        //配置引导层
        val builder = GuideBuilder()
        builder
            // 设置目标元素
            .setTargetView(binding.etText)
            // 透明度
            .setAlpha(150)
            // 圆角
            .setHighTargetCorner(20)
            // 范围
            .setHighTargetPadding(10)
        builder.setOnHighlightClick {
        }
        builder.addComponent(SimpleComponent("输入框会自动输出内容"))
        //不自动隐藏
        builder.setAutoDismiss(false)
        guide = builder.createGuide()
        guide?.show(this)
        HandlerUtils.postUiMessageDelayed(1500) {
            guide?.dismiss()
            initGuide5()
        }
    }

    /**
     * Step 5 sends through sendMessage1, which schedules the canned reply and step 6. If etText is
     * blank, nothing is sent and no later step is scheduled.
     */
    private fun initGuide5() {
        //配置引导层
        val builder = GuideBuilder()
        builder
            // 设置目标元素
            .setTargetView(binding.layoutView.tvSend)
            // 透明度
            .setAlpha(150)
            // 圆角
            .setHighTargetCorner(20)
            // 范围
            .setHighTargetPadding(10)
        builder.setOnHighlightClick {
            vibrate()
            sendMessage1()
            guide?.dismiss()
        }
        builder.addComponent(SimpleComponent("点击发送"))
        //不自动隐藏
        builder.setAutoDismiss(false)
        guide = builder.createGuide()
        guide?.show(this)
    }

    /**
     * Step 6 targets the item at adapter position 0, the one most recently added with addToStart,
     * which is the reply posted 500 ms earlier. That holder must already be laid out, or the !!
     * throws.
     */
    private fun initGuide6() {
        //配置引导层
        val builder = GuideBuilder()
        builder
            // 设置目标元素
            .setTargetView(binding.msgList.findViewHolderForAdapterPosition(0)!!.itemView)
            // 透明度
            .setAlpha(150)
            // 圆角
            .setHighTargetCorner(20)
            // 范围
            .setHighTargetPadding(10)
        builder.setOnHighlightClick {
            //提示拷贝
            vibrate()
            // Copies the same literal that sendMessage1 posted as the reply, rather than reading
            // it from the message view.
            ClipboardUtil.copyToClipboard(this, "那你等到了吗？")
            guide?.dismiss()
            initGuide7()
        }
        builder.addComponent(SimpleComponent("点击复制"))
        //不自动隐藏
        builder.setAutoDismiss(false)
        guide = builder.createGuide()
        guide?.show(this)
    }

    /**
     * Step 7 repeats step 2's paste behavior, then chains to step 8.
     */
    private fun initGuide7() {
        //配置引导层
        val builder = GuideBuilder()
        builder
            // 设置目标元素
            .setTargetView(binding.layoutView.tvBePasted)
            // 透明度
            .setAlpha(150)
            // 圆角
            .setHighTargetCorner(20)
            // 范围
            .setHighTargetPadding(10)
        builder.setOnHighlightClick {
            val text = ClipboardUtil.getClipboardText(this)
            if (!TextUtils.isEmpty(text)) {
                vibrate()
                binding.layoutView.tvBePasted.text = text
                binding.layoutView.tvBePasted2.text = text
            }
            guide?.dismiss()
            initGuide8()
        }
        builder.addComponent(SimpleComponent("点击这里粘贴对方说的话"))
        //不自动隐藏
        builder.setAutoDismiss(false)
        guide = builder.createGuide()
        guide?.show(this)
    }

    /**
     * Step 8 types a second fixed reply of 7 characters, which is done by about 600 ms, well
     * inside step 9's 1000 ms timer.
     */
    private fun initGuide8() {
        //配置引导层
        val builder = GuideBuilder()
        builder
            // 设置目标元素
            .setTargetView(binding.layoutView.viewKey)
            // 透明度
            .setAlpha(150)
            // 圆角
            .setHighTargetCorner(20)
            // 范围
            .setHighTargetPadding(10)
        builder.setOnHighlightClick {
            vibrate()
            handler.post(TextRunnable("哈哈，你说呢？"))
            guide?.dismiss()
            initGuide9()
        }
        builder.addComponent(FitEndComponent("点击这里使用悦爱键盘回复"))
        //不自动隐藏
        builder.setAutoDismiss(false)
        guide = builder.createGuide()
        guide?.show(this)
    }

    /**
     * Step 9 shows the auto-typing hint for 1000 ms, then opens the final step.
     */
    private fun initGuide9() {
        //配置引导层
        val builder = GuideBuilder()
        builder
            // 设置目标元素
            .setTargetView(binding.etText)
            // 透明度
            .setAlpha(150)
            // 圆角
            .setHighTargetCorner(20)
            // 范围
            .setHighTargetPadding(10)
        builder.setOnHighlightClick {
        }
        builder.addComponent(SimpleComponent("输入框会自动输出内容"))
        //不自动隐藏
        builder.setAutoDismiss(false)
        guide = builder.createGuide()
        guide?.show(this)
        HandlerUtils.postUiMessageDelayed(1000) {
            guide?.dismiss()
            initGuide10()
        }
    }

    /**
     * Step 10 stores FINISH_GUIDE before sending, so the flag is saved even when blank input makes
     * sendMessage2 do nothing.
     */
    private fun initGuide10() {
        //配置引导层
        val builder = GuideBuilder()
        builder
            // 设置目标元素
            .setTargetView(binding.layoutView.tvSend)
            // 透明度
            .setAlpha(150)
            // 圆角
            .setHighTargetCorner(20)
            // 范围
            .setHighTargetPadding(10)
        builder.setOnHighlightClick {
            vibrate()
            SharedPreferencesUtils.setParam("FINISH_GUIDE", true)
            sendMessage2()
            guide?.dismiss()
        }
        builder.addComponent(SimpleComponent("点击发送"))
        //不自动隐藏
        builder.setAutoDismiss(false)
        guide = builder.createGuide()
        guide?.show(this)
    }

    /**
     * Whitespace-only input is ignored, but the stored text is the untrimmed original. The message
     * is only added to the local list with SEND_SUCCEED status; nothing in this method transmits
     * it.
     */
    private fun sendMessage() {
        if (binding.etText.text.trim().isNotEmpty()) {
            val message = MyMessage(
                IMessage.MessageType.SEND_TEXT, binding.etText.text.toString(),
                IMessage.MessageStatus.SEND_SUCCEED, null, null, null, 0L, false, null
            )
            msgListAdapter.addToStart(message, true)
            scrollToBottom()
            binding.etText.setText("")
        }
    }

    /**
     * Same as sendMessage, plus two timers measured from the send: the canned incoming reply at
     * 1000 ms and guide step 6 at 1500 ms.
     */
    private fun sendMessage1() {
        if (binding.etText.text.trim().isNotEmpty()) {
            val message = MyMessage(
                IMessage.MessageType.SEND_TEXT, binding.etText.text.toString(),
                IMessage.MessageStatus.SEND_SUCCEED, null, null, null, 0L, false, null
            )
            msgListAdapter.addToStart(message, true)
            scrollToBottom()
            binding.etText.setText("")
            HandlerUtils.postUiMessageDelayed(1000) {
                //模拟对方回复
                msgListAdapter.addToStart(
                    MyMessage(
                        IMessage.MessageType.RECEIVE_TEXT, "那你等到了吗？",
                        IMessage.MessageStatus.RECEIVE_SUCCEED, null, HashMap(), null, 0L, false, null
                    ), true
                )
            }
            HandlerUtils.postUiMessageDelayed(1500) {
                initGuide6()
            }
        }
    }

    /**
     * Final guided send: it posts one last canned reply after 1000 ms and schedules no further
     * guide step.
     */
    private fun sendMessage2() {
        if (binding.etText.text.trim().isNotEmpty()) {
            val message = MyMessage(
                IMessage.MessageType.SEND_TEXT, binding.etText.text.toString(),
                IMessage.MessageStatus.SEND_SUCCEED, null, null, null, 0L, false, null
            )
            msgListAdapter.addToStart(message, true)
            scrollToBottom()
            binding.etText.setText("")
            HandlerUtils.postUiMessageDelayed(1000) {
                //模拟对方回复
                msgListAdapter.addToStart(
                    MyMessage(
                        IMessage.MessageType.RECEIVE_TEXT, "我觉得我就是那个你喜欢的人",
                        IMessage.MessageStatus.RECEIVE_SUCCEED, null, HashMap(), null, 0L, false, null
                    ), true
                )

            }

        }
    }

    /**
     * On a first-time visit, the first back press for a non-VIP user opens VipActivity and stays
     * on this screen; the next press goes home. super is never called, so back always leaves
     * through goHomeActivity or the VIP page.
     */
    override fun onBackPressed() {
        if (isFirstTime) {
            if (!AccountUtil.isVip()) {
                startActivity(Intent(this, VipActivity::class.java))
                isFirstTime = false
            } else {
                goHomeActivity()
            }
        } else {
            goHomeActivity()
        }
    }

    /**
     * Finishes this activity so it is not left under HomeActivity.
     */
    private fun goHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }


    private fun initObserver() {


        // Null emissions are ignored. Otherwise the loading view is hidden and the entry with the
        // given characterName is moved to index min(1, size). For example, [A, B, X, C] builds
        // [A], [A, B], then X at index 1 gives [A, X, B], then [A, X, B, C]. An X that comes first
        // stays first.
        myKeyboardViewModel.getMyKeyboard().observe(this) {
            if (it == null) {
                return@observe
            }
            binding.layoutView.llLoading.visibility = View.GONE
            val jsonArray = it.getJSONArray("data")
            val list = mutableListOf<JSONObject>()
            for (i in 0 until jsonArray.size) {
                val jsonObject = jsonArray.getJSONObject(i)
                if (jsonObject.getString("characterName") == "高情商") {
                    list.add(minOf(1, list.size), jsonObject)  // 添加到列表的第 2 个位置
                } else {
                    list.add(jsonObject)  // 添加到列表的末尾
                }
            }
            keyboardAdapter.setListAll(list)
            keyboardAdapter.notifyDataSetChanged()
            // The raw array is cached in its server order; initKeyBoard reapplies the same
            // reordering when it reads the cache.
            SharedPreferencesUtils.setParam("KEYBOARD_LIST", jsonArray.toString())
        }
        keyboardViewModel.getAnswerData().observe(this) {
            // Called for every emission, null included, before anything else is checked.
            keyboardAdapter.setResponse()
            if (it == null) {
                return@observe
            }
            try {
                // Code 0 replaces the whole etText content with the returned string. Code 23001
                // marks the trial as used and opens VipActivity. Any other code is ignored.
                when (it.getInteger("code")) {
                    0 -> {
                        val msg = it.getString("data")
                        binding.etText.setText(msg)
                    }

                    23001 -> {
                        SharedPreferencesUtils.setParam("TRY_COUNT_USED", true)
                        val intent = Intent(this, VipActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }

                    else -> {

                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message!!)
            }
        }
        // Each emission rebuilds the message adapter from data.questions, each item cast to
        // String. An empty list makes texts[0] throw after the adapter and guide are already set
        // up; the catch logs it and text stays null.
        publicApiViewModel.getQuestions().observe(this, object : Observer<JSONObject> {
            override fun onChanged(it: JSONObject) {
                try {
                    val data = it.getJSONObject("data")
                    val questions = data.getJSONArray("questions");
                    val texts = ArrayList<String>()
                    for (question in questions) {
                        texts.add(question as String)
                    }
                    initMsgListAdapter(texts)
                    if (isGuide) {
                        initGuide1()
                    }
                    text = texts[0]
                } catch (e: Exception) {
                    Log.e(TAG, e.message!!)
                }
            }
        })
        // Any "CLIP" event only prompts a login when the user is logged out; its payload is not
        // read.
        LiveEventBus.get<Any?>("CLIP").observe(this, object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                if (!AccountUtil.isLogin()) {
                    showLoginDialog()
                }
            }
        })
        // Only code 0 counts as success: it dismisses the dialog, saves the jwt under "token",
        // requests user info, and posts LOGIN_SUCCESS. Parse failures are swallowed silently.
        loginViewModel.loginSuccessData().observe(this) {
            try {
                Log.d(TAG, it.toString())
                if (it.getLong("code") == 0L) {
                    if (loginDialog != null) {
                        loginDialog.dismiss()
                    }
                    SharedPreferencesUtils.setParam("token", it.getJSONObject("data").getString("jwt"))
                    loginViewModel.getUserInfo()
                    LiveEventBus
                        .get<Any>("LOGIN_SUCCESS")
                        .post(true)
                }
            } catch (e: Exception) {
            }
        }
        // Every emission, whatever its content, calls updateSmsCode on the open login dialog.
        loginViewModel.smsSuccessData().observe(this) {
            try {
                Log.d(TAG, it.toString())
                if (loginDialog != null) {
                    loginDialog.updateSmsCode()
                }
            } catch (e: Exception) {
            }
        }
        // Stores the data object as a JSON string under "LoginInfo" only when code is 0.
        loginViewModel.userInfoData().observe(this) {
            try {
                Log.d(TAG, it.toString())
                if (it.getLong("code") == 0L) {
                    SharedPreferencesUtils.setParam("LoginInfo", it.getJSONObject("data").toJSONString())
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Both directions of plain text use KeyboardTryMsgViewHolder with different layouts. The first
     * message is a custom type whose text is the whole question list serialized as a JSON array,
     * so ["a","b"] becomes the string ["a","b"] for FirstMsgViewHolder to parse.
     */
    private fun initMsgListAdapter(texts: ArrayList<String>) {
        val config = MsgListAdapter.HoldersConfig()
        config.setReceiverTxtMsg(
            KeyboardTryMsgViewHolder::class.java,
            R.layout.keyboard_try_receive_msg_view
        )
        config.setSenderTxtMsg(
            KeyboardTryMsgViewHolder::class.java,
            R.layout.keyboard_try_send_msg_view
        )
        msgListAdapter = MsgListAdapter("0", config, MyChatImageLoader())

        val firstMsgConfig = CustomMsgConfig(
            CustomType.KeyboardTryFirst,
            R.layout.keyboard_try_receive_msg_first_view,
            false,
            FirstMsgViewHolder::class.java
        )
        msgListAdapter.addCustomMsgType(CustomType.KeyboardTryFirst, firstMsgConfig)
        binding.msgList.setAdapter(msgListAdapter)
        msgListAdapter.addToStart(
            MyMessage(
                IMessage.MessageType.RECEIVE_CUSTOM, JSONObject.toJSONString(texts),
                IMessage.MessageStatus.RECEIVE_SUCCEED, CustomType.KeyboardTryFirst, HashMap(), null, 0L, false, null
            ), true
        )
        msgListAdapter.notifyDataSetChanged()
    }

    /**
     * Jumps to position 0, the newest item. After layout, it scrolls again offset by half that
     * item's measured height, so a 200 px item gets a 100 px offset. The post is needed because
     * the view at position 0 does not exist until the list has laid out.
     */
    private fun scrollToBottom() {
        val manager = binding.msgList.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(0, 0)
        binding.msgList.post {
            val view = manager.findViewByPosition(0)
            if (view != null) {
                manager.scrollToPositionWithOffset(0, view.measuredHeight / 2)
            }
        }
    }

    override fun hideLoading() {
    }

    override fun isDestroy(): Boolean {
        return false
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onRequestFailed(requestCode: Int, message: String) {
    }

    override fun showLoading() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(keyBoardChangeReceiver)
    }

    private fun bindChatView() {
        // Switches to answer mode with the red theme. The two frames step to their next child, so
        // the tabs rely on alternating clicks to stay in step with the shown child.
        binding.layoutView.tvResponse.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            binding.layoutView.tvSpeak.background = null
            binding.layoutView.tvResponse.background = getDrawable(R.drawable.bg_color_ffff9c90_radius_8)
            talkType = TALK_ANSWER
            binding.layoutView.flPasted.showNextChild()
            binding.layoutView.flPaste.showNextChild()
            binding.layoutView.rlRoot.setBackgroundColor(resources.getColor(R.color.keyboard_red))
            binding.layoutView.tvScroll.setTextColor(resources.getColor(R.color.scroll_text_red))
        }

        // Switches to initiative mode with the green theme, stepping both frames back to their
        // previous child.
        binding.layoutView.tvSpeak.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            binding.layoutView.tvResponse.background = null
            binding.layoutView.tvSpeak.background = getDrawable(R.drawable.bg_color_ff7ae5ff_radius_8)
            talkType = TALK_INITIATIVE
            binding.layoutView.flPasted.showPreviousChild()
            binding.layoutView.flPaste.showPreviousChild()
            binding.layoutView.rlRoot.setBackgroundColor(resources.getColor(R.color.keyboard_green))
            binding.layoutView.tvScroll.setTextColor(resources.getColor(R.color.scroll_text_green))
        }

        // Shared by both paste buttons and both paste labels. It vibrates before the login check,
        // and an empty clipboard leaves the labels unchanged.
        val pasteListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                vibrate()
                if (!checkLogin()) {
                    return
                }
                val text = ClipboardUtil.getClipboardText(this@KeyboardTryActivity)
                if (!TextUtils.isEmpty(text)) {
                    binding.layoutView.tvBePasted.text = text
                    binding.layoutView.tvBePasted2.text = text
                }
            }
        }
        binding.layoutView.tvPaste2.setOnClickListener(pasteListener)
        binding.layoutView.tvPaste.setOnClickListener(pasteListener)
        binding.layoutView.tvBePasted.setOnClickListener(pasteListener)
        binding.layoutView.tvBePasted2.setOnClickListener(pasteListener)
        binding.layoutView.ibDel.setOnClickListener {
            //删除
            vibrate()
            if (!checkLogin()) {
                return@setOnClickListener
            }
            // Drops the last character, for example "abc" becomes "ab". The emptiness check
            // prevents substring(0, -1) on empty text.
            var etLength = binding.etText.text.toString().length
            val text = binding.etText.text.toString()
            if (!TextUtils.isEmpty(text)) {
                binding.etText.setText(text.substring(0, etLength - 1))
            }
        }
        binding.layoutView.tvClean.setOnClickListener {
            //清空
            vibrate()
            if (!checkLogin()) {
                return@setOnClickListener
            }
            binding.etText.setText("")
        }
        // Unlike the guided sends, this posts no canned reply.
        binding.layoutView.tvSend.setOnClickListener {
            //发送
            vibrate()
            if (!checkLogin()) {
                return@setOnClickListener
            }
            sendMessage()
        }
        // Opens HomeActivity with index 1 but leaves this activity running.
        binding.layoutView.llSetting.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            val intent = Intent(this@KeyboardTryActivity, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("index", 1)
            startActivity(intent)
        }
        // Runs without a login check. It shows the picker through the application object while the
        // app is in the foreground, and otherwise starts KeyboardPickerActivity in a new task.
        binding.layoutView.llChangeKey.setOnClickListener {
            if (MyApplication.isAppForeground()) {
                MyApplication.getApplication().showKeyboardPicker()
            } else {
                val intent = Intent(this, KeyboardPickerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
        // Hides the panel until the next ACTION_UP on etText shows it again.
        binding.layoutView.llDown.setOnClickListener {
            binding.layoutView.rlRoot.visibility = View.GONE
        }
        // Three style columns, with SpacingItemDecoration(2) between cells.
        val layoutManager = GridLayoutManager(this, 3)
        binding.layoutView.rvKeyboard.layoutManager = layoutManager
        binding.layoutView.rvKeyboard.addItemDecoration(SpacingItemDecoration(2))

        keyboardAdapter = KeyboardAdapter(this)
        keyboardAdapter
            .setOnItemClickListener(object : KeyboardAdapter.OnItemClickListener {
                // Requires pasted text that is neither empty nor the R.string.paste_str
                // placeholder. talkType chooses the endpoint, and the getAnswerData observer is
                // where an answer is written into etText. Without pasted text, a toast is shown
                // and the adapter is reset with setResponse.
                override fun onItemClick(id: Int) {
                    val pasted = binding.layoutView.tvBePasted.text.toString()
                    if (!TextUtils.isEmpty(pasted) && pasted != resources.getString(R.string.paste_str)) {
                        if (talkType == TALK_ANSWER) {
                            keyboardViewModel.getAnswer(id, pasted)
                        } else {
                            keyboardViewModel.talkActive(id, pasted)
                        }
                    } else {
                        ToastUtils.showToast("请先粘贴要回复的文字")
                        keyboardAdapter.setResponse()
                    }
                }

                // The adapter reports a tap by a logged-out user here instead of through
                // onItemClick.
                override fun onNotlogin() {
                    showLoginDialog()
                }
            })
        binding.layoutView.rvKeyboard.adapter = keyboardAdapter
    }


    private fun vibrate() {
        // Fixed 50 ms buzz used as key feedback throughout the panel and guide.
        vibrator.vibrate(50)
    }

    /**
     * Prefers the list cached under KEYBOARD_LIST and makes no request when it exists, so the
     * cache is not refreshed from here. Only an empty cache shows the loading view and fetches;
     * the observer then writes the cache. A cached empty array or a parse failure leaves the grid
     * empty and does not fetch.
     */
    private fun initKeyBoard() {
        val cachedKeyboardJson = SharedPreferencesUtils.getParam("KEYBOARD_LIST", "") as String
        if (!TextUtils.isEmpty(cachedKeyboardJson)) {
            try {
                val jsonArray = JSONArray.parseArray(cachedKeyboardJson)
                if (jsonArray != null && jsonArray.size > 0) {
                    val list = mutableListOf<JSONObject>()
                    for (i in 0 until jsonArray.size) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        if (jsonObject.getString("characterName") == "高情商") {
                            list.add(minOf(1, list.size), jsonObject)  // 添加到列表的第 2 个位置
                        } else {
                            list.add(jsonObject)  // 添加到列表的末尾
                        }
                    }
                    keyboardAdapter.setListAll(list)
                    keyboardAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message!!)
            }
        } else {
            binding.layoutView.llLoading.visibility = View.VISIBLE
            myKeyboardViewModel.getMyKeyboardData()
        }
    }

    /**
     * Returns false and opens the login dialog when logged out, so callers just return early.
     */
    private fun checkLogin(): Boolean {
        if (!AccountUtil.isLogin()) {
            showLoginDialog()
            return false
        }
        return true
    }

    /**
     * 禁用EditText自带的软键盘
     */
    fun disableShowInput() {
        // On API 10 and below the input type is set to TYPE_NULL. Newer versions call the two
        // focus methods by reflection, each in its own try so one missing method does not skip the
        // other; failures are ignored.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            binding.etText.setInputType(InputType.TYPE_NULL)
        } else {
            try {
                val cls = EditText::class.java
                val setShowSoftInputOnFocus = cls.getMethod(
                    "setShowSoftInputOnFocus",
                    Boolean::class.java
                )
                setShowSoftInputOnFocus.setAccessible(true)
                setShowSoftInputOnFocus.invoke(binding.etText, false)
            } catch (e: Exception) {
            }
            try {
                val cls = EditText::class.java
                val setSoftInputShownOnFocus: Method
                setSoftInputShownOnFocus = cls.getMethod(
                    "setSoftInputShownOnFocus",
                    Boolean::class.java
                )
                setSoftInputShownOnFocus.setAccessible(true)
                setSoftInputShownOnFocus.invoke(binding.etText, false)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * After the input method changes, it clears focus, then 500 ms later refocuses etText and asks
     * for the soft input, so the newly chosen keyboard attaches to the field.
     */
    private inner class KeyBoardChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.etText.clearFocus()
            binding.etText.postDelayed({
                binding.etText.requestFocus()
                inputMethodManager.showSoftInput(binding.etText, 0)
            }, 500)
        }
    }

    companion object {
        private const val TAG = "KeyboardTryActivity"
        /**
         * Plain tags for talkType; only equality against TALK_ANSWER is tested, so any other value
         * means initiative.
         */
        private const val TALK_ANSWER = 1
        private const val TALK_INITIATIVE = 2
    }

}
