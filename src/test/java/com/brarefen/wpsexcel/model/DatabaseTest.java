/*
 * Checks the DAO behaviour the app's jobs rely on, using the databases the app itself opens.
 * Inserts replace rows with the same key, the history and favourite queries filter on their flags
 * and sort newest first, and templates get ids on insert and are found by name and type. setUp
 * runs freshAgreedApp, so each test gets newly built database singletons.
 */
package com.brarefen.wpsexcel.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.dao.TemplateFileModelDao;
import com.brarefen.wpsexcel.model.dao.VideoModelDao;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.okoj.excel_lib_rary.Dao.WpsFileModelDao;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.database.WpsFileModelDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The DAO rules the jobs rest on, through the databases as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private VideoModelDao videos;
    private TemplateFileModelDao templates;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
        videos = DatabaseManager.getInstance(App.getContext()).getVideoModelDao();
        templates = DatabaseManager.getInstance(App.getContext()).getTemplateFileModelDao();
    }

    /**
     * isLishi and isShou are the flags that queryLishi and queryShoucang filter on, and lishiTime
     * and shouTime are the values they sort by.
     */
    private static VideoModel video(String vid, int isLishi, long lishiTime, int isShou, long shouTime) {
        VideoModel v = new VideoModel();
        v.vid = vid;
        v.title = "title " + vid;
        v.isLishi = isLishi;
        v.lishiTime = lishiTime;
        v.isShou = isShou;
        v.shouTime = shouTime;
        return v;
    }

    @Test
    public void videoInsertReplacesTheSameVid() {
        videos.insert(video("a", 1, 10, 1, 10));
        // Same vid with isLishi 0 and shouTime 20: the whole row is replaced, so the earlier
        // isLishi 1 is gone and queryLishi finds nothing.
        videos.insert(video("a", 0, 10, 1, 20));
        assertEquals(0, videos.query("a").isLishi);
        assertEquals(20, videos.query("a").shouTime);
        assertTrue(videos.queryLishi().isEmpty());
        // An unknown vid gives null rather than an exception.
        assertNull(videos.query("missing"));
    }

    @Test
    public void historyAndFavouritesAreFilteredNewestFirst() {
        videos.insert(Arrays.asList(
                video("old", 1, 100, 0, 0),
                video("new", 1, 300, 1, 50),
                video("fav", 0, 0, 1, 70),
                video("none", 0, 0, 0, 0)));
        // Only rows with isLishi 1 are returned, largest lishiTime first, so new (300) comes
        // before old (100) and fav and none are left out.
        List<VideoModel> history = videos.queryLishi();
        assertEquals(Arrays.asList("new", "old"), Arrays.asList(history.get(0).vid, history.get(1).vid));
        // Only rows with isShou 1 are returned, ordered by shouTime descending, so fav (70) comes
        // before new (50).
        List<VideoModel> favourites = videos.queryShoucang();
        assertEquals(Arrays.asList("fav", "new"), Arrays.asList(favourites.get(0).vid, favourites.get(1).vid));
    }

    private static TemplateFileModel template(String name, String type) {
        TemplateFileModel t = new TemplateFileModel();
        t.fileName = name;
        t.type = type;
        return t;
    }

    @Test
    public void templatesGetIdsAndAreFoundByNameTypeAndFavourite() {
        // The ids are left at 0 and assigned on insert, and the same file name may exist under two
        // types.
        templates.insert(Arrays.asList(template("a.xlsx", "work"), template("b.xlsx", "work"), template("a.xlsx", "caiwu")));
        assertEquals(2, templates.queryWith("work").size());
        TemplateFileModel a = templates.query("a.xlsx", "caiwu");
        assertNotEquals(0, a.id);
        // Name and type must both match: a.xlsx exists, but not with type gante.
        assertNull(templates.query("a.xlsx", "gante"));

        a.shoucang = 1;
        // The fetched row keeps its id, so inserting it updates that row instead of adding a
        // fourth, and the total stays 3.
        templates.insert(a);
        assertEquals(3, templates.queryWith("work").size() + templates.queryWith("caiwu").size());
        // Only the changed template has shoucang 1, so the favourite list holds just that one.
        assertEquals("caiwu", templates.queryShouCang().get(0).type);
        assertEquals(1, templates.queryShouCang().size());
    }

    @Test
    public void wpsFilesAreReplacedAndDeletedById() {
        WpsFileModelDao dao = WpsFileModelDatabase.getInstance(App.getContext()).wpsFileModelDao();
        WpsFileModel f = new WpsFileModel();
        f.id = "f1";
        f.name = "one.xlsx";
        WpsFileModel g = new WpsFileModel();
        g.id = "f2";
        // g has only its id set; the nullable text columns accept this.
        dao.insert(Arrays.asList(f, g));
        f.name = "renamed.xlsx";
        // Reinserting id f1 replaces its row, so the count stays 2 and the new name is kept.
        dao.insert(f);
        assertEquals(2, dao.queryAll().size());
        // Deletion matches on the primary key id.
        dao.delete(g);
        List<WpsFileModel> all = dao.queryAll();
        assertEquals(1, all.size());
        assertEquals("renamed.xlsx", all.get(0).getName());
    }
}
