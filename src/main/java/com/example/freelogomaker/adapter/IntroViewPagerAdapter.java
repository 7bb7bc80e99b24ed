/*
 * Pager adapter for intro slides. Each page inflates layout_screen and fills its image, title and
 * short description from the ScreenItem at that position. The page view itself is returned as the
 * pager's key object, which is why isViewFromObject compares by identity and destroyItem removes
 * that same view.
 */
package com.example.freelogomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.example.freelogomaker.R;
import com.example.freelogomaker.model.ScreenItem;

import java.util.List;

public class IntroViewPagerAdapter extends PagerAdapter {

    Context mContext;
    List<ScreenItem> mListScreen;

    public IntroViewPagerAdapter(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View layoutScreen = LayoutInflater.from(mContext).inflate(R.layout.layout_screen, container, false);
        ImageView imgSlide = layoutScreen.findViewById(R.id.intro_img);
        TextView title = layoutScreen.findViewById(R.id.intro_title);
        TextView description = layoutScreen.findViewById(R.id.tv_short_desc);

        ScreenItem item = mListScreen.get(position);
        imgSlide.setImageResource(item.getScreenImg());
        title.setText(item.getTitle());
        description.setText(item.getDescription());

        // The pager expects instantiateItem to attach the page itself, and inflate was called with
        // attachToRoot false, so the view is added exactly once here.
        container.addView(layoutScreen);
        return layoutScreen;
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
