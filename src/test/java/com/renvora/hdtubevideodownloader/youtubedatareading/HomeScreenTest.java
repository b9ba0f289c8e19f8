/*
 * Starts the app from its launcher intent and checks the home screen: the grid of saved
 * categories, the drawer of all categories, the search button and the intents that open the list
 * screen. Saved categories live in "MyPrefs" under "position27" as drawer indices, each followed
 * by a comma, and the grid keeps the saved order. Grid and drawer are read through static fields,
 * so each test sees the screen it launched last.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.renvora.hdtubevideodownloader.R;
import com.renvora.hdtubevideodownloader.youtubedatareading.models.YoutubeBrowseModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class HomeScreenTest extends AppTestCase {

    /** Starts the manifest's launcher activity, with the categories saved under "MyPrefs". */
    static Activity launch(String savedCategories) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (savedCategories != null) {
            // commit() writes before the screen is built, so its onCreate sees these categories.
            app.getSharedPreferences("MyPrefs", 0).edit().putString("position27", savedCategories).commit();
        }
        // Going through the manifest's launcher entry makes the test start whichever screen the
        // app starts with.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(screen, launcher).setup().get();
        // Idling runs posted work, such as the drawer toggle's syncState, before the test looks at
        // the views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static List<String> gridNames() {
        GridView grid = YouTubeCategoryActivity.gridYoutubeCategory;
        List<String> names = new ArrayList<String>();
        // The adapter check lets a grid with no adapter yet read as empty instead of failing.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            names.add(((YoutubeBrowseModel) grid.getAdapter().getItem(i)).getCategoryName());
        }
        return names;
    }

    /** Also the README's start command: it prints what the home screen shows. */
    @Test
    public void launcherOpensHomeScreen() throws Exception {
        Activity home = launch("1,3,");
        EditText search = (EditText) home.findViewById(R.id.et_search);
        Button searchButton = (Button) home.findViewById(R.id.btn_search);
        ListView drawer = NavigationDrawerFragment.mDrawerListView;
        List<String> drawerNames = new ArrayList<String>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            drawerNames.add(((YoutubeBrowseModel) drawer.getAdapter().getItem(i)).getCategoryName());
        }
        System.out.println("Home screen " + home.getClass().getSimpleName() + ": search box '" + search.getHint()
                + "', button '" + searchButton.getText() + "'\n  home grid: " + gridNames()
                + "\n  drawer: " + drawerNames);

        // "1,3," gives Sports then Autos, and the drawer's 14 rows begin with All. A saved index
        // is therefore a drawer row: 0 All, 1 Sports, 2 Comedy, 3 Autos, 13 Science.
        assertEquals(List.of("Sports", "Autos"), gridNames());
        assertEquals(14, drawerNames.size());
        assertEquals("All", drawerNames.get(0));
    }

    @Test
    public void searchButtonOpensResultsOrAsksForKeyword() throws Exception {
        Activity home = launch(null);
        // An empty box gives the keyword alert and starts nothing.
        home.findViewById(R.id.btn_search).performClick();
        assertEquals("Please enter a search keyword.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, nextStartedActivity());

        ((EditText) home.findViewById(R.id.et_search)).setText("rock & roll");
        home.findViewById(R.id.btn_search).performClick();
        // The keyword is URL-encoded after "&q=", with %20 for spaces and %26 for the ampersand.
        assertEquals("&q=rock%20%26%20roll", nextStartedActivity().getStringExtra("searchKeyword"));

        ((EditText) home.findViewById(R.id.et_search)).setText(" goal ");
        home.findViewById(R.id.btn_search).performClick();
        Intent results = nextStartedActivity();
        // Spaces around the keyword are trimmed before encoding.
        assertEquals("&q=goal", results.getStringExtra("searchKeyword"));
        // The same intent must open the list screen and fill three rows from the video site that
        // AppTestRunner serves on this machine.
        openList(results, 3);
    }

    @Test
    public void drawerRowButtonAddsAndRemovesHomeCategory() throws Exception {
        Activity home = launch(null);
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // Opening the drawer asks for the menu to be rebuilt. Idling lets that rebuild reach
        // onCreateOptionsMenu, which now sets pickFromAllCategories because the drawer is open.
        shadowOf(Looper.getMainLooper()).idle();

        // Row 2 is Comedy. Its first add press saves "2,", shows "Added" and puts Comedy in the
        // grid.
        NavigationDrawerFragment.mDrawerListView.getChildAt(2).findViewById(R.id.img_add).performClick();
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        assertEquals("2,", home.getSharedPreferences("MyPrefs", 0).getString("position27", null));
        assertEquals(List.of("Comedy"), gridNames());

        shadowOf(Looper.getMainLooper()).idle();
        // With the drawer open, row 1 picks Sports from all categories, at the feed URL plus
        // "-/Sports".
        NavigationDrawerFragment.mDrawerListView.performItemClick(null, 1, 1);
        assertEquals(FEED + "-/Sports", nextStartedActivity().getStringExtra("URL"));
        // A second press on the same row removes the category, leaving an empty saved string
        // rather than a missing one.
        NavigationDrawerFragment.mDrawerListView.getChildAt(2).findViewById(R.id.img_add).performClick();
        assertEquals("Remove", ShadowToast.getTextOfLatestToast());
        assertEquals("", home.getSharedPreferences("MyPrefs", 0).getString("position27", null));
        assertTrue(gridNames().isEmpty());
    }

    @Test
    public void savedCategoryBelowTheDrawnRowsStillFillsGridAndRemoves() throws Exception {
        // Science, at index 13, is saved first, so it leads the grid even though its drawer row
        // lies below those drawn. Removing Sports through row 1 then leaves Science alone.
        Activity home = launch("13,1,");
        assertEquals(List.of("Science", "Sports"), gridNames());
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();

        NavigationDrawerFragment.mDrawerListView.getChildAt(1).findViewById(R.id.img_add).performClick();
        assertEquals("Remove", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Science"), gridNames());
    }

    @Test
    public void openDrawerRowsPickFromAllCategoriesAndAllHasNoPath() throws Exception {
        Activity home = launch("3,");
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0, All, opens the bare feed URL with no "-/" path, though its keyword is still
        // "&q=All".
        NavigationDrawerFragment.mDrawerListView.performItemClick(null, 0, 0);
        Intent all = nextStartedActivity();
        assertEquals(FEED, all.getStringExtra("URL"));
        assertEquals("&q=All", all.getStringExtra("searchKeyword"));
    }

    @Test
    public void gridCellOpensItsCategory() throws Exception {
        launch("5,3,");
        // With the drawer closed, grid cells pick from the saved categories: cell 1 of "5,3," is
        // Autos.
        YouTubeCategoryActivity.gridYoutubeCategory.performItemClick(null, 1, 1);
        Intent category = nextStartedActivity();
        assertEquals(FEED + "-/Autos", category.getStringExtra("URL"));
        assertEquals("&q=Autos", category.getStringExtra("searchKeyword"));
    }
}
