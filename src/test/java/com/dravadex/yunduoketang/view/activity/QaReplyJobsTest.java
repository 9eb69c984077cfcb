/*
 * Runs question-and-answer flows: searching and reading a question, replying to an answer and then
 * to a reply, filtering by tag, posting a question with a tag and a picture, and keeping a post
 * draft apart from replies. Screens started for a result are opened with open, which peeks the
 * caller's pending request and starts the target with that intent. They are closed with back,
 * which pops the request and feeds the target's result code and intent to the caller, so each open
 * needs one matching back on the same caller. Lists are laid out again before every read, because
 * rows only change on layout.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 提问: 问答列表 → 提问页, 标题/标签检查, 选标签, 配图, 发布, 列表出现新问题;
 * 按标签筛选和搜索问答, 阅读问题和回答并回复回答
 */
@RunWith(RobolectricTestRunner.class)
public class QaReplyJobsTest {

    /**
     * Compares whole texts exactly, unlike the substring match of texts(), and returns on the
     * first hit in a depth-first walk.
     */
    private static boolean hasText(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), s)) return true;
            }
        }
        return false;
    }

    /** 打开 from 请求的页面(startActivityForResult) */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        // Peeking leaves the request queued, so back can later pop it and hand the same intent to
        // receiveResult.
        Intent ask = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(cls.getName(), ask.getComponent().getClassName());
        return AppFlow.start(cls, ask);
    }

    /** 把 to 的结果交回 from */
    private static void back(Activity from, Activity to) {
        // Fails unless the target has finished, so its result code and intent are final.
        assertTrue(to.isFinishing());
        Intent ask = shadowOf(from).getNextStartedActivityForResult().intent;
        // receiveResult looks up the request code for this intent and calls the caller's
        // onActivityResult with the target's result.
        shadowOf(from).receiveResult(ask, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        AppFlow.settle();
    }

    /**
     * Gives the view a fixed 1080x4000 exact size so a RecyclerView binds every row that fits in
     * that area.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    @Test
    public void searchThenReadQuestionAndAnswers() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        QaListActivity list = AppFlow.start(QaListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QaListActivity.class).putExtra("TYPE", 3));
        // The search box is tapped before text is typed into it.
        AppFlow.click(list, R.id.ed_search);
        AppFlow.type(list, R.id.ed_search, "借贷");
        ((TextView) list.findViewById(R.id.ed_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The IME search action submits the query, and settle lets the result reach the list.
        AppFlow.settle();
        RecyclerView rv = list.findViewById(R.id.swipe_target);
        layOut(rv);
        // The header row states the number of matches, one here.
        assertTrue(hasText(rv, "1条相关问答"));
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Clicks each row whose title matches; with one match this starts one detail screen.
            if (hasText(rv.getChildAt(i), "借贷记账法怎么理解？")) rv.getChildAt(i).performClick();
        }
        QaDetailActivity detail = AppFlow.nextOf(QaDetailActivity.class);
        View page = detail.findViewById(R.id.swipe_target);
        // The detail page is itself a RecyclerView, so it must be laid out before its rows exist.
        layOut(page);
        assertTrue(hasText(page, "请老师讲解一下。"));
        assertTrue(hasText(page, "有借必有贷，借贷必相等。"));
        // 回复这条回答: 回复数加一, 回答下多一条回复
        for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) {
            // Clicking the answer row aims the reply box at that answer instead of at the
            // question.
            if (hasText(((ViewGroup) page).getChildAt(i), "有借必有贷，借贷必相等。")) ((ViewGroup) page).getChildAt(i).performClick();
        }
        AppFlow.type(detail, R.id.ed_content, "明白了，谢谢老师");
        AppFlow.click(detail, R.id.tv_send);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // Laying out again rebinds the rows so the new counts appear.
        layOut(page);
        // After one reply the question shows 2 replies and the answer 1.
        assertTrue(hasText(page, "2条回复"));
        assertTrue(hasText(page, "1条回复"));
        // 在回复详情里再回复, 返回后问题和回答的回复数都再加一
        AppFlow.find(page, "1条回复").performClick();
        // The reply-detail screen was requested for a result, so open starts it from the detail
        // screen's queue.
        QaAnswerDetailActivity answer = open(detail, QaAnswerDetailActivity.class);
        // The input box is reached by tapping btn_push_qa first.
        AppFlow.click(answer, R.id.btn_push_qa);
        AppFlow.type(answer, R.id.ed_content, "还想再问一下");
        AppFlow.click(answer, R.id.tv_send);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // Going back finishes the screen with its result so back() can hand it over.
        answer.onBackPressed();
        back(detail, answer);
        layOut(page);
        // Both counts rise by one, to 3 for the question and 2 for the answer.
        assertTrue(hasText(page, "3条回复"));
        assertTrue(hasText(page, "2条回复"));
    }

    @Test
    public void filterQuestionsByTag() throws Exception {
        AppFlow.enterSchool();
        QaListActivity list = AppFlow.start(QaListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QaListActivity.class).putExtra("TYPE", 3));
        // The type filter opens in a popup, whose content is read from the application shadow's
        // latest popup window.
        AppFlow.click(list, R.id.tv_type);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup tags = filter.findViewById(R.id.filter_flow_list_next);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (hasText(tags.getChildAt(i), "基础")) tags.getChildAt(i).performClick();
        }
        filter.findViewById(R.id.tv_query).performClick();
        AppFlow.settle();
        RecyclerView rv = list.findViewById(R.id.swipe_target);
        // measure(0, 0) is an UNSPECIFIED spec, so the list sizes to its content before the fixed
        // layout.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertTrue(rv.getAdapter().getItemCount() > 0);
        assertTrue(hasText(rv, "借贷记账法怎么理解？"));
        // The construction-exam question lacks the tag and is filtered out.
        assertFalse(hasText(rv, "一级建造师考试怎么备考？"));
    }

    @Test
    public void askQuestionFromList() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        QaListActivity list = AppFlow.start(QaListActivity.class, 
                new Intent(RuntimeEnvironment.getApplication(), QaListActivity.class).putExtra("TYPE", 3));
        RecyclerView rv = list.findViewById(R.id.swipe_target);
        // The list starts with two questions, so three are expected after posting.
        assertEquals(2, rv.getAdapter().getItemCount());
        AppFlow.click(list, R.id.toolbar_right);
        QaReplyActivity reply = open(list, QaReplyActivity.class);
        // In posting mode the button reads "发布".
        assertEquals("发布", ((TextView) reply.findViewById(R.id.btn_push_qa)).getText().toString());

        AppFlow.type(reply, R.id.ed_content, "这道题应该怎么做才对呢？");
        // 有内容时点取消: 问是否放弃, 暂不则留在页面
        AppFlow.click(reply, R.id.toolbar_right);
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定放弃已编辑的内容吗？"));
        // The dialog's cancel button keeps the page open with its text intact.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_cancel).performClick();
        AppFlow.settle();
        assertFalse(reply.isFinishing());
        AppFlow.click(reply, R.id.btn_push_qa);
        // The title is checked before tags, so an empty title is reported first even with content
        // filled in.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        AppFlow.type(reply, R.id.ed_title, "会计分录问题");
        AppFlow.click(reply, R.id.btn_push_qa);
        assertEquals("至少选择一个标签", ShadowToast.getTextOfLatestToast());

        AppFlow.click(reply, R.id.iv_input_tag);
        // Tags are picked on a separate screen started for a result.
        QaTagActivity tags = open(reply, QaTagActivity.class);
        ViewGroup flow = tags.findViewById(R.id.tag_flowlayout);
        // The first chip is expected to be the "基础" tag.
        assertTrue(hasText(flow.getChildAt(0), "基础"));
        flow.getChildAt(0).performClick();
        AppFlow.click(tags, R.id.toolbar_right);
        // back checks that the tag screen finished and delivers its chosen tag to the reply
        // screen.
        back(reply, tags);

        // 配一张相册里的图片
        File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qa.jpg");
        // A real 400x300 JPEG is written to the cache directory so the picked file exists on disk.
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AppFlow.click(reply, R.id.iv_input_image);
        // This pops the album request, which is never paired with back, so later back calls only
        // see the requests that follow.
        assertEquals(AlbumActivity.class.getName(), shadowOf(reply).getNextStartedActivityForResult().intent.getComponent().getClassName());
        AlbumFile picked = new AlbumFile();
        picked.setPath(jpeg.getPath());
        // Instead of running the album screen, its static result callback is called directly with
        // the file, as a real pick would deliver it.
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(picked)));
        AppFlow.click(reply, R.id.btn_push_qa);
        // Success is reported in a dialog, not a toast.
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功"));
        // The finished reply screen's result goes to the list, which then reloads.
        back(list, reply);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(hasText(rv, "会计分录问题"));
    }

    @Test
    public void boardDraftStaysOutOfAReply() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        QaListActivity list = AppFlow.start(QaListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QaListActivity.class).putExtra("TYPE", 3));
        // 发帖写了一半, 返回时存为草稿
        AppFlow.click(list, R.id.toolbar_right);
        QaReplyActivity post = open(list, QaReplyActivity.class);
        AppFlow.type(post, R.id.ed_content, "发帖的草稿");
        // Leaving with unsaved text saves it as a draft and finishes the screen.
        post.onBackPressed();
        assertTrue(post.isFinishing());
        // 回复 3 号问题: 不带出发帖的草稿; 再发帖时草稿还在
        QaReplyActivity reply = AppFlow.start(QaReplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), QaReplyActivity.class)
                .putExtra("TYPE", QaReplyActivity.TYPE_REPLY).putExtra("questionId", 3).putExtra("ReplyName", "张三"));
        // The reply screen starts with an empty box even though a post draft exists.
        assertEquals("", ((TextView) reply.findViewById(R.id.ed_content)).getText().toString());
        AppFlow.click(list, R.id.toolbar_right);
        // Starts the post screen from the list's pending for-result intent, where the draft is
        // expected to reappear.
        QaReplyActivity again = AppFlow.start(QaReplyActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        assertEquals("发帖的草稿", ((TextView) again.findViewById(R.id.ed_content)).getText().toString());
    }
}
