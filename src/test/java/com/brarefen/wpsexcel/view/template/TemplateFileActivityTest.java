/*
 * Tests TemplateFileActivity, which lists favourite templates from the TemplateFileModel table and
 * offers edit, select all and delete. setUp seeds three templates of one type, two of them
 * favourites, opens the screen and waits until the adapter holds those two. Deleting unmarks
 * favourites and leaves the rows in the table.
 */
package com.brarefen.wpsexcel.view.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.dao.TemplateFileModelDao;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The favourite templates, with edit, select all and delete. */
@RunWith(RobolectricTestRunner.class)
public class TemplateFileActivityTest {

    private TemplateFileModelDao dao;
    private TemplateFileActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
        dao = DatabaseManager.getInstance(App.getContext()).getTemplateFileModelDao();
        for (int i = 0; i < 3; i++) {
            TemplateFileModel m = new TemplateFileModel();
            m.fileName = "t" + i + ".xlsx";
            m.filePath = "/x/t" + i + ".xlsx";
            m.imagePath = "/x/t" + i + ".png";
            m.type = "办公";
            // t0 and t1 are favourites and t2 is not, so the list shows two rows.
            m.shoucang = i < 2 ? 1 : 0;
            dao.insert(m);
        }
        activity = Robolectric.buildActivity(TemplateFileActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_muban);
        // The list loads asynchronously, so the test waits on the adapter's item count.
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private void click(int id) throws Exception {
        activity.findViewById(id).performClick();
        TestSupport.waitUntil(() -> true);
    }

    @Test
    public void selectAllAndDeleteClearsTheFavourites() throws Exception {
        click(R.id.tv_edit);
        assertEquals("完成", ((TextView) activity.findViewById(R.id.tv_edit)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_bottom).getVisibility());
        click(R.id.tv_all);
        click(R.id.tv_delete);
        // Delete clears the favourite mark in the database, and the screen then shows its no-data
        // view.
        TestSupport.waitUntil(() -> dao.queryShouCang().isEmpty());
        TestSupport.waitUntil(() -> activity.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_muban)).getAdapter().getItemCount());
        // All three rows remain under their type, so delete unmarked them rather than removing
        // them.
        assertEquals(3, dao.queryWith("办公").size());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void deletingWithNothingSelectedKeepsEverything() throws Exception {
        click(R.id.tv_edit);
        click(R.id.tv_delete);
        // With nothing selected, delete only shows a toast, and both favourites remain.
        assertEquals("请选择需要删除的记录", ShadowToast.getTextOfLatestToast());
        assertEquals(2, dao.queryShouCang().size());
        // still in edit mode, so the next tap on "完成" leaves it
        click(R.id.tv_edit);
        // Leaving edit mode hides the bottom bar, and the list is not empty, so the no-data view
        // stays hidden.
        assertEquals("编辑", ((TextView) activity.findViewById(R.id.tv_edit)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_bottom).getVisibility());
        assertTrue(activity.findViewById(R.id.tv_nodata).getVisibility() != View.VISIBLE);
    }
}
