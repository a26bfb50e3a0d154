/*
 * Serves a fixed list of prebuilt page views to a ViewPager, adding each view to the container
 * when its page is instantiated and removing it when the page is destroyed. Each page key is the
 * view itself, and while the list is non-empty every change notification makes the pager rebuild
 * all pages.
 */
package jp.co.solsanex.banking.presentation.views.TransactionListScene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewpagerAdapter extends PagerAdapter {

    public List<View> views;

    public ViewpagerAdapter() {
    }

    public ViewpagerAdapter(Context context, List<View> views) {
        this.views = views;
    }

    public List<View> getmViews() {
        return views;
    }

    public void setmViews(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // An identity check suffices because instantiateItem returns the view itself as the page
        // key.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // A view can have only one parent, so it is detached from any current parent before
            // being added again.
            if (views.get(position).getParent() != null) {
                container.removeView(views.get(position));
            }
            container.addView(views.get(position), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return views.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged recreate every page.
        if (views.size() > 0) {
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }
}
