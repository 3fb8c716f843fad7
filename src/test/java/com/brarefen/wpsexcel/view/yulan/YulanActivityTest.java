/*
 * Checks YulanActivity in two cases. In the first, the iv_shoucang star of a stored
 * TemplateFileModel flips its shoucang field and its icon on every click. In the second, a file
 * whose type TbsReaderView.preOpen does not list sends the activity on to TBSDebugWebActivity.
 * Both tests reset the app and build the activity from Intent extras alone.
 */
package com.brarefen.wpsexcel.view.yulan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.dao.TemplateFileModelDao;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class YulanActivityTest {

    private static int shown(ImageView star) {
        // Gives 0 while no drawable is set, so polling before the icon is loaded does not fail on
        // null.
        return star.getDrawable() == null ? 0 : shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theStarTogglesTheFavouriteBothWays() throws Exception {
        TestSupport.freshAgreedApp();
        TemplateFileModelDao dao = DatabaseManager.getInstance(App.getContext()).getTemplateFileModelDao();
        TemplateFileModel model = new TemplateFileModel();
        model.fileName = "a.xlsx";
        model.filePath = App.getContext().getFilesDir() + "/excel_template/work/a.xlsx";
        model.type = "办公";
        // The row starts at 1, so the star has to come up selected before any click.
        model.shoucang = 1;
        dao.insert(model);

        // fileName and type match the stored row; the DAO is queried by this same pair after each
        // click.
        Intent intent = new Intent(App.getContext(), YulanActivity.class)
                .putExtra("fileName", "a.xlsx").putExtra("type", "办公").putExtra("path", model.filePath);
        YulanActivity activity = Robolectric.buildActivity(YulanActivity.class, intent).setup().get();
        ImageView star = activity.findViewById(R.id.iv_shoucang);
        TestSupport.waitUntil(() -> shown(star) == R.mipmap.aa_icon_shoucang_select);

        star.performClick();
        // Each click is checked twice: the row value is polled first and then the icon, because
        // the test allows both to change after performClick returns.
        TestSupport.waitUntil(() -> dao.query("a.xlsx", "办公").shoucang == 0);
        TestSupport.waitUntil(() -> shown(star) == R.mipmap.aa_icon_shoucang);
        star.performClick();
        TestSupport.waitUntil(() -> dao.query("a.xlsx", "办公").shoucang == 1);
        TestSupport.waitUntil(() -> shown(star) == R.mipmap.aa_icon_shoucang_select);
    }

    @Test
    public void aFileTheReaderCantOpenGoesToTheDebugPage() throws Exception {
        TestSupport.freshAgreedApp();
        // Only a path is given, and its png type is not in the list TbsReaderView.preOpen accepts.
        Intent intent = new Intent(App.getContext(), YulanActivity.class).putExtra("path", "/x/a.png");
        YulanActivity activity = Robolectric.buildActivity(YulanActivity.class, intent).setup().get();
        // Read straight after setup(), so the redirect has to happen while the activity is being
        // created.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TBSDebugWebActivity.class.getName(), next.getComponent().getClassName());
        // Starts the debug page from that same Intent, so the test also fails if
        // TBSDebugWebActivity cannot start with it.
        Robolectric.buildActivity(TBSDebugWebActivity.class, next).setup();
    }
}
