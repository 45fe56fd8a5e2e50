/*
 * Shows a fixed privacy policy page. initView binds the views, sets the back icon and title, then
 * builds a single styled text in which heading lines are tinted through colorText and body
 * paragraphs are plain, and places it in one text view. The back tap closes the screen, and start
 * launches it with no extras.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.logic.huaqi.R;

/**
 * 隐私权政策
 */
public class PolicyInfoActivity extends BaseActivity {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_rv_polict_info)
    public AppCompatTextView mAcRvPolictInfo;

    /**
     * 跳转详情
     */
    public static void start(Context context) {
        // No extras are put on the intent; the page content is built entirely in initView.
        Intent intent = new Intent(context, PolicyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must happen before any of the @BindView fields below are used, or they are still
        // null.
        ButterKnife.bind(this);
        // Only the left drawable is set; zeros leave top, right and bottom empty.
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back_left_black,
                0, 0, 0);
        mAcTvTitle.setText("悦享商城隐私权政策");


        // Append order is display order. Headings go through colorText, while body paragraphs are
        // appended as plain strings and keep the text view's default colour.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(colorText("本版发布日期：2020年08月20日\n" +
                "生效日期：2020年09月20日\n\n1.我们为何收集您的个人信息？\n"));
        builder.append("我们收集您的个人信息以实现如下目的：\n" +
                "认证您的身份以防止欺诈；\n" +
                "明确您的技术服务需求；\n" +
                "确认适合您的产品及服务；\n" +
                "根据您的要求提供产品及服务；\n" +
                "遵守法律法规的要求。");
        builder.append("\n\n");
        builder.append(colorText("2.数据安全\n"));
        builder.append("我们在技术方面，使用某些物理，组织和技术保护措施，提高我们收集和维护的信息的完整性和安全性。在制度方面，通过对云帆员工进行安全与隐私保护知识培训，确保员工了解数据保护的重要性。 但基于网络的固有缺陷及运行风险，云帆并不能保证您的信息绝对安全。");
        builder.append("\n\n");
        // This heading has no trailing newline inside the coloured text, so the separate newline
        // on the next line ends it instead.
        builder.append(colorText("3.我们可能如何使用您的个人信息？"));
        builder.append("\n");
        builder.append("我们收集到的您的个人信息将可能被我们用于实现如下目的：\n" +
                "向您提供服务。帮助我们设计新产品或新服务，改善我们现有的产品或服务。用于身份识别、客户服务、安全防范、存档或备份等。向您提供与您更加密切相关的广告。");

        // Setting the builder directly keeps the foreground spans, which a plain toString would
        // lose.
        mAcRvPolictInfo.setText(builder);

    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Wraps text in a span covering all of it. With SPAN_INCLUSIVE_EXCLUSIVE, text appended after
     * it in the builder does not pick up the colour. For example, "2.数据安全\n" gets a span over
     * 0..7, and the following body paragraph stays uncoloured.
     */
    public final SpannableString colorText(String text) {
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#333333"));
        ss.setSpan(span, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_polict_info;
    }
}
