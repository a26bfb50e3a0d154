/*
 * Supplies a list of prebuilt page views to a ViewPager; each page object is the View itself, so
 * isViewFromObject compares by identity.
 */
package jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewpagerAdapter extends PagerAdapter {

    /**
     * Must be set through the two-argument constructor or setmViews before the pager asks for the
     * count.
     */
    public List<View> views;

    public ViewpagerAdapter(){
        super();
    }

    public ViewpagerAdapter(Context context, List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as gone on
        // notifyDataSetChanged and recreate it through instantiateItem.
        if (views.size() > 0) {
            return POSITION_NONE;
        }

        return super.getItemPosition(object);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // A view that is still attached is removed and then added again at index 0; any
            // exception is only printed, and the view is still returned.
            if (views.get(position).getParent() == null) {
                container.addView(views.get(position),0);
            }else{
                container.removeView(views.get(position));
                container.addView(views.get(position),0);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return views.get(position);
    }

    public void setmViews(List<View> views) {
        this.views = views;
    }

    public List<View> getmViews() {
        return views;
    }
}
