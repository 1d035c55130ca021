/*
 * Opens album 101 through the dispatch service, builds AlbumActivity from the captured intent and
 * runs it logged in against the local server. The picture number and caption follow the ViewPager,
 * and tapping the picture hides and then shows the texts. The comment button opens
 * EditCommentDialog, which posts a comment, and the favourite icon toggles with each tap. The
 * @After logout keeps the login from reaching other tests.
 */
package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.CommonPageTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.robolectric.ServerRule;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An album item opens AlbumActivity through the dispatch service: GET /albums/{id}. */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void logout() {
        CommonPageTestSupport.logout();
    }

    private static String text(AlbumActivity album, int id) {
        return ((TextView) album.findViewById(id)).getText().toString();
    }

    private static int icon(AlbumActivity album) {
        // Returns the resource id that the favourite icon's drawable was created from, which tells
        // the collected state from the uncollected one.
        return shadowOf(((ImageView) album.findViewById(R.id.iv_album_favority)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagesThePicturesTogglesTheTextOpensTheCommentBoxAndCollects() {
        CommonPageTestSupport.login();
        // The dispatch service only records the start. Its intent is read from the application's
        // shadow and built into a real activity below.
        CommonPageTestSupport.dispatch().startNewsDetailActivity("album", "101", "", "秋日湿地");
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();

        // The position text turning to 1 shows that the album has loaded.
        ServerRule.waitFor(() -> "1".equals(text(album, R.id.tv_pic_position)));
        // The caption begins with the total, /3, followed by the caption of the current picture.
        assertEquals("/3  清晨的湿地，白鹭在浅滩觅食。", text(album, R.id.tv_album_content));
        assertEquals("0", text(album, R.id.comment_num));
        ViewPager pager = album.findViewById(R.id.vp_album);
        pager.setCurrentItem(1);
        // Moving to page index 1 shows position 2 and the second picture's caption.
        assertEquals("2", text(album, R.id.tv_pic_position));
        assertEquals("/3  一群野鸭掠过芦苇荡。", text(album, R.id.tv_album_content));

        // a tap on the picture hides the texts and bars, another shows them again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Each tap is followed by 100 ms of main-looper time, so the hide or show has taken effect
        // before isShown() is checked.
        tap(pager.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(album.findViewById(R.id.tv_album_content).isShown());
        tap(pager.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(album.findViewById(R.id.tv_album_content).isShown());

        tap(album.findViewById(R.id.tv_album_comment));
        // While logged in, the comment button opens the edit box directly.
        assertTrue(ShadowDialog.getLatestDialog() instanceof EditCommentDialog);
        EditCommentDialog comment = (EditCommentDialog) ShadowDialog.getLatestDialog();
        assertTrue(comment.isShowing());
        comment.getEtContent().setText("拍得真美");
        tap(comment.findViewById(com.fenmevik.component.commonres.R.id.public_dialog_edit_comment_send));
        // The comment is posted to the server, and the success toast confirms the reply.
        ServerRule.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        comment.dismiss();

        // The icon starts uncollected. Each tap flips it only after the server has answered, so
        // both checks wait.
        assertEquals(R.drawable.commonpage_album_collect, icon(album));
        tap(album.findViewById(R.id.iv_album_favority));
        ServerRule.waitFor(() -> icon(album) == R.drawable.commonpage_newsbody_collect_select);
        tap(album.findViewById(R.id.iv_album_favority));
        ServerRule.waitFor(() -> icon(album) == R.drawable.commonpage_album_collect);
    }
}
