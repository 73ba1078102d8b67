// Stand-in for the AHViewPager library's AHPageContainer: the pages (panels) of a pager and their
// titles, in the order they were added.
package de.amberhome.viewpager;

import android.view.View;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class AHPageContainer {
    final ArrayList<View> pages = new ArrayList<>();
    final ArrayList<String> titles = new ArrayList<>();
    AHViewPager pager;

    public void Initialize(BA ba) {
        pages.clear();
        titles.clear();
    }

    public void AddPage(View page, String title) {
        pages.add(page);
        titles.add(title);
        if (pager != null)
            pager.pagesChanged();
    }

    public String GetTitle(int index) {
        return titles.get(index);
    }
}
