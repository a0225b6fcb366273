/*
 * Opens 安全知识 through the 育儿经 tab and checks its top titles, its categories and the writing of an
 * article. category clicks a category, builds the started screen as a controller and waits until
 * its list contains a given text; the controller lets the writing test resume that screen so that
 * it reloads. The first test also checks that opening a category clears its red-dot flag. The
 * second opens an article in full, and the third checks where the write button appears and how an
 * empty title or content is refused.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.test720.auxiliary.Utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 安全知识 (育儿经 tab): the top titles and four categories, a category's list and detail, writing an article. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SafetyKnowledgeActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** Logs in and opens 安全知识 from the 育儿经 tab. */
    static SafetyKnowledgeActivity open(String account) throws Exception {
        HomeActivity home = Session.home(account);
        home.findViewById(R.id.tv_parenting).performClick();
        Harness.idle(100);
        home.findViewById(R.id.safety_knowledge).performClick();
        return (SafetyKnowledgeActivity) Harness.next(home);
    }

    /** Opens the category (its view id) as a controller, and waits for its list to show the text. */
    static ActivityController<SafeActivity> category(SafetyKnowledgeActivity safety, int id, String text) throws Exception {
        // Waits out the one-click-per-frame guard before the tap, since callers tap one category
        // right after another.
        Harness.idle(100);
        safety.findViewById(id).performClick();
        // The started intent is replayed into a controller, so the test controls the category
        // screen's lifecycle.
        ActivityController<SafeActivity> c = Robolectric.buildActivity(SafeActivity.class, shadowOf(safety).getNextStartedActivity()).setup();
        ListView list = (ListView) c.get().findViewById(R.id.lv_home_safe);
        Session.waitFor(c.get(), () -> Session.rows(list).toString().contains(text));
        return c;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void topTitlesOpenTheirArticleAndACategoryClearsItsDot() throws Exception {
        // Set before opening so the screen shows the iv_family dot.
        SPUtils.put("type", "Category1", "1");
        SafetyKnowledgeActivity safety = open("13800000007");
        // The wait is on the third title only, and the first two are read without waiting, so all
        // three must be there by then.
        Harness.waitFor(() -> text(safety, R.id.tv_knowledge3).equals("入园接送安全"));
        Harness.shot(safety, "15-J71");
        assertEquals("午睡安全", text(safety, R.id.tv_knowledge1));
        assertEquals("户外活动防摔伤", text(safety, R.id.tv_knowledge2));
        assertEquals(View.VISIBLE, safety.findViewById(R.id.iv_family).getVisibility());
        // The second title opens its own article in the detail screen.
        safety.findViewById(R.id.tv_knowledge2).performClick();
        SafeDetailActivity detail = (SafeDetailActivity) Harness.next(safety);
        Harness.waitFor(() -> text(detail, R.id.tv_safe_title).equals("户外活动防摔伤"));

        category(safety, R.id.ll_home, "厨房里的安全");
        // After the tap on ll_home, the dot on this same screen is hidden at once and Category1 is
        // cleared to the empty string.
        assertEquals(View.GONE, safety.findViewById(R.id.iv_family).getVisibility());
        assertEquals("", SPUtils.get("type", "Category1", ""));
    }

    @Test
    public void aCategoryListsItsArticlesAndOneShowsInFull() throws Exception {
        SafetyKnowledgeActivity safety = open("13800000008");
        SafeActivity family = category(safety, R.id.ll_home, "厨房里的安全").get();
        ListView list = (ListView) family.findViewById(R.id.lv_home_safe);
        Harness.shot(family, "15-J72");
        assertEquals("家庭", text(family, R.id.tv_title));
        assertTrue(Session.rows(list).toString().contains("阳台和窗户"));
        assertTrue(Session.rows(list).toString().contains("彩虹幼儿园"));
        // The kitchen article must sit in one of the first two rows; its order against the other
        // article is left open.
        int kitchen = Session.rows(list).get(0).contains("厨房里的安全") ? 0 : 1;
        list.performItemClick(null, kitchen, 0);
        SafeDetailActivity detail = (SafeDetailActivity) Harness.next(family);
        // Waiting for layout_bg first means the fields below are read only after the screen has
        // revealed its content.
        Harness.waitFor(() -> detail.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        Harness.shot(detail, "15-J72-detail");
        assertEquals("厨房里的安全", text(detail, R.id.tv_safe_title));
        assertEquals("来自于彩虹幼儿园", text(detail, R.id.tv_yuna));
        assertEquals("刀具、热水和燃气灶要远离孩子。\n告诉孩子不要独自进厨房。", text(detail, R.id.tv_content));
        // Exactly one child view is expected in the image area for this article.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.layout_iamg_bg)).getChildCount());
    }

    @Test
    public void anArticleIsWrittenInItsCategory() throws Exception {
        SafetyKnowledgeActivity safety = open("13800000006");
        ActivityController<SafeActivity> expert = category(safety, R.id.expert_guide, "专家：幼儿用药安全");
        // In the expert category the write button rl_bianxie is hidden for this account, while in
        // the public-place category it is offered.
        assertEquals(View.GONE, expert.get().findViewById(R.id.rl_bianxie).getVisibility());
        ActivityController<SafeActivity> controller = category(safety, R.id.public_place, "商场防走失");
        SafeActivity place = controller.get();
        place.findViewById(R.id.rl_bianxie).performClick();
        WriteHomeSafeActivity write = (WriteHomeSafeActivity) Harness.next(place);
        assertEquals("公共场合发帖", text(write, R.id.tv_title));
        write.findViewById(R.id.layout_release).performClick();
        // With both fields empty, the title toast is the one shown, so the title is checked before
        // the content.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_safe_title)).setText("游乐场排队");
        Harness.idle(100);  // ButterKnife takes one click per frame
        write.findViewById(R.id.layout_release).performClick();
        // With a title but no content, the content toast follows.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_safe_content)).setText("玩滑梯要排队，不推不挤。");
        Harness.shot(write, "15-J73");
        // Again one frame between clicks for the click guard.
        Harness.idle(100);
        write.findViewById(R.id.layout_release).performClick();
        Harness.waitFor(write::isFinishing);
        // Resuming the category makes it load again; the new article is expected in row 0 with its
        // content.
        controller.pause().resume();
        ListView list = (ListView) place.findViewById(R.id.lv_home_safe);
        Session.waitFor(place, () -> Session.rows(list).get(0).contains("游乐场排队"));
        assertTrue(Session.rows(list).get(0).contains("玩滑梯要排队，不推不挤。"));
    }
}
