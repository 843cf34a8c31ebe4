/*
 * Feeds a ViewPager with one welcome page per drawable id in the images array, in array order.
 * Each page is inflated on demand, added to the container and returned as its own key, which
 * isViewFromObject compares by identity and destroyItem removes.
 */
package norrilin.co.in.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import norrilin.co.in.R;

public class MyViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final int[] images;
    private LayoutInflater layoutInflater;

    public MyViewPagerAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Fetched from the system service on every page creation rather than cached.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.welcome_view, container, false);
        ImageView imageView = view.findViewById(R.id.imgWalcome);
         imageView.setVisibility(View.VISIBLE);
         imageView.setImageResource(images[position]);

        container.addView(view);
        return view;

    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }
}
