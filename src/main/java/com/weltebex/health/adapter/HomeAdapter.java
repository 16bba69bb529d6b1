/*
 * Builds the home screen from rows of five section types, where each HomeBean.DataBean's item type
 * (1 to 5) picks both a layout and a branch in convert. Type 1 is an image banner, 2 a two-line
 * category strip, 3 a brand grid plus coupon and category shortcuts, 4 a tabbed news pager, and 5
 * a two-column featured-goods grid. Each branch builds its child views or adapters from that row's
 * own lists, then wires taps to activities or, for categories, to an EventBus post. The last bound
 * banner is kept in a field so the host can start and stop its auto-play.
 */
package com.weltebex.health.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.snow.layout.tablayout.SnTabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.weltebex.health.R;
import com.weltebex.health.activity.BrandListActivity;
import com.weltebex.health.activity.CouponActivity;
import com.weltebex.health.activity.GoodDetailsActivity;
import com.weltebex.health.activity.MainActivity;
import com.weltebex.health.activity.NewsDetailsActivity;
import com.weltebex.health.activity.NewsListActivity;
import com.weltebex.health.activity.ShopListActivity;
import com.weltebex.health.activity.SpecialActivity;
import com.weltebex.health.activity.SpecialDetailsActivity;
import com.weltebex.health.activity.ZbActivity;
import com.weltebex.health.activity.ZbDetailsActivity;
import com.weltebex.health.bean.HomeBean;
import com.weltebex.health.event.ClassifyEvent;
import com.weltebex.health.fragment.NewsFragment;
import com.weltebex.health.utils.GlideRoundTransform;
import com.weltebex.health.utils.ImageUrlUtil;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.TransformersOptions;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeAdapter extends BaseQuickAdapter<HomeBean.DataBean, BaseViewHolder> {

    /**
     * Handed to each FragmentAdapter that the type 4 news section creates.
     */
    private FragmentManager mFragmentManager;

    public HomeAdapter(FragmentManager manager) {
        // Starts with no data; rows arrive later through the base adapter.
        super(null);
        mFragmentManager = manager;
        // The layout is chosen from the bean's own getItemType value, not from the row's position.
        setMultiTypeDelegate(new MultiTypeDelegate<HomeBean.DataBean>() {
            @Override
            protected int getItemType(HomeBean.DataBean entity) {
                return entity.getItemType();
            }
        });
        // These numbers are the same ones as the cases in convert's switch, so adding a section
        // needs both a registration here and a case there.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_home_one)
                .registerItemType(2, R.layout.item_home_two)
                .registerItemType(3, R.layout.item_home_three)
                .registerItemType(4, R.layout.item_home_four)
                .registerItemType(5, R.layout.item_home_five)
        ;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.DataBean item) {
        // Every exception during binding is caught and printed, so a null list or bad index leaves
        // that section partly bound rather than crashing the list.
        try {
        // The holder's view type equals the bean's item type mapped in the constructor.
        switch (holder.getItemViewType()) {
            case 1:
                // Stored in a field rather than a local so stopAutoScroll and startAutoPlay can
                // reach it; each type 1 bind replaces the earlier reference.
                xb_xbanner = holder.getView(R.id.xb_xbanner);
                // The row's banner list becomes the banner's models.
                xb_xbanner.setData(item.getBanner(),null);
                xb_xbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // The image is looked up by position in the row's banner list and its URL
                        // is passed through ImageUrlUtil.changeUrl. It is rounded by
                        // GlideRoundTransform with argument 5, and the error image also serves as
                        // the placeholder while loading.
                        Glide.with(mContext)
                                .load(ImageUrlUtil.changeUrl(item.getBanner().get(position).getAd_img()))
                                .error(R.mipmap.img_erro)
                                .placeholder(R.mipmap.img_erro)
                                .transform(new GlideRoundTransform(mContext, 5))
                                .into((ImageView) view);
                    }
                });
                xb_xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        // App_link_type selects the destination screen; "1" and "2" both open news
                        // details, and any value other than "1" to "10", or none, does nothing on
                        // tap.
                        if (item.getBanner().get(position).getApp_link_type() == null) {
                            return;
                        }
                        if (item.getBanner().get(position).getApp_link_type().equals("1")){
                            mContext.startActivity(new Intent(mContext, NewsDetailsActivity.class).putExtra("id",item.getBanner().get(position).getAd_link()));
                        }else if (item.getBanner().get(position).getApp_link_type().equals("2")){
                            mContext.startActivity(new Intent(mContext, NewsDetailsActivity.class).putExtra("id",item.getBanner().get(position).getAd_link()));
                        }else if (item.getBanner().get(position).getApp_link_type().equals("3")){
                            SpecialActivity.startActivity(mContext);
                        }else if (item.getBanner().get(position).getApp_link_type().equals("4")){
                            mContext.startActivity(new Intent(mContext, SpecialDetailsActivity.class).putExtra("id",item.getBanner().get(position).getAd_link()));
                        }else if (item.getBanner().get(position).getApp_link_type().equals("5")){
                            mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("id",item.getBanner().get(position).getAd_link()));

                        }else if (item.getBanner().get(position).getApp_link_type().equals("6")){
                            // Example: an ad_link of 42 gives ShopListActivity the strings "" and
                            // "42"; the +"" makes a String from the link.
                            ShopListActivity.startActivity(mContext,"",item.getBanner().get(position).getAd_link()+"");
                        }else if (item.getBanner().get(position).getApp_link_type().equals("7")){
                            ZbActivity.startActivity(mContext);
                        }else if (item.getBanner().get(position).getApp_link_type().equals("8")){
                            // Passes the banner's ad_name along with its link as a string.
                            ZbDetailsActivity.startActivity(mContext,item.getBanner().get(position).getAd_name(),item.getBanner().get(position).getAd_link()+"");
                        }else if (item.getBanner().get(position).getApp_link_type().equals("9")){
                            // Types 9 and 10 open the same special-details screen with the link,
                            // each with its own fixed title string.
                            SpecialDetailsActivity.startActivity(mContext,item.getBanner().get(position).getAd_link()+"","供应链金融业务");
                        }else if (item.getBanner().get(position).getApp_link_type().equals("10")){
                            Log.d("dcdsfds",item.getBanner().get(position).getAd_link()+"");
                            SpecialDetailsActivity.startActivity(mContext,item.getBanner().get(position).getAd_link()+"","新零售模式");
                        }
                    }
                });
                break;
            case 2:
                // Lays the row's goods categories out two lines deep, with each cell inflated from
                // item_home_tab_horizontal and held by NavAdapterViewHolder.
                TransformersLayout transformersLayout = holder.getView(R.id.transformers_layout);
                transformersLayout.apply(new TransformersOptions.Builder()
                        .lines(2)
                        .build())
                        .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                ((MainActivity) mContext).ItemClick();
                                // The cast on the line above requires this adapter's context to be
                                // a MainActivity. The tapped category's id is then posted as a
                                // string, so position 0 with id 7 posts ClassifyEvent("7").
                                EventBus.getDefault().post(new ClassifyEvent(item.getGoodsCate().get(position).getId() + ""));
                            }
                        })
                        .load(item.getGoodsCate(), new TransformersHolderCreator<HomeBean.DataBean.GoodsCateBean>() {
                            @Override
                            public int getLayoutId() {
                                return R.layout.item_home_tab_horizontal;
                            }

                            @Override
                            public Holder<HomeBean.DataBean.GoodsCateBean> createHolder(View itemView) {
                                return new NavAdapterViewHolder(itemView);
                            }
                        });
                break;
            case 3:

                // Three-column vertical grid; a fresh HomeHotBrandAdapter is built on every bind,
                // so the grid shows the current row's brand list.
                hotRv = holder.getView(R.id.hot_rv);
                hotRv.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                homeHotBrandAdapter = new HomeHotBrandAdapter(item.getBrand());
                hotRv.setAdapter(homeHotBrandAdapter);
                homeHotBrandAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                       // Opens the shop list with an empty first argument and the tapped brand's
                       // id as a string, the same shape as banner type 6.
                       ShopListActivity.startActivity(mContext,"",item.getBrand().get(position).getId()+"");
                    }
                });
                holder.getView(R.id.brand_more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BrandListActivity.startActivity(mContext);
                    }
                });



                holder.getView(R.id.home_coupon_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CouponActivity.startActivity(mContext);
                    }
                });

                holder.getView(R.id.cate_one_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZbActivity.startActivity(mContext);
                    }
                });

                holder.getView(R.id.cate_two_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // The two category shortcuts each pass the id from getCate2 or getCate3
                       // plus a fixed title string; the Log calls only print that id.
                       SpecialActivity.startActivity(mContext,item.getCate2().getId()+"","新零售模式");
                        Log.d("sddsfsdfsfsdf",item.getCate2().getId()+"");
                    }
                });

                holder.getView(R.id.cate_three_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("sddsfsdfsfsdf",item.getCate3().getId()+"");
                        SpecialActivity.startActivity(mContext,item.getCate3().getId()+"","供应链金融业务");
                    }
                });

                break;
            case 4:
                viewPager = holder.getView(R.id.view_pager);
                tabLayout = holder.getView(R.id.tab_layout);
                // Builds one NewsFragment per news entry, paired with a one-space title so the
                // fragment and title lists stay the same length and aligned by index.
                List<Fragment> mFragmentList = new ArrayList<>();
                List<String> mTitles = new ArrayList<>();
                for (int i = 0; i < item.getNews().size() ; i++) {
                    mFragmentList.add(new NewsFragment(item.getNews().get(i)));
                    mTitles.add(" ");
                }
                // A new FragmentAdapter is created on every bind of this row, using the manager
                // given to the constructor.
                mAdapter = new FragmentAdapter(mFragmentManager, mFragmentList, mTitles);
                viewPager.setAdapter(mAdapter);
                // Called after setAdapter so the tabs are built from the pager's pages; the first
                // page is then selected.
                tabLayout.setupWithViewPager(viewPager);
                viewPager.setCurrentItem(0);

                holder.getView(R.id.special_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpecialActivity.startActivity(mContext);
                    }
                });

                holder.getView(R.id.news_list_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewsListActivity.startActivity(mContext);
                    }
                });


                break;
            case 5:
                recommendRv = holder.getView(R.id.recommend_rv);
                // Two-column grid of featured goods rebuilt from the row on each bind.
                recommendRv.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                homeRecommendAdapter = new HomeRecommendAdapter(item.getFeatured());
                recommendRv.setAdapter(homeRecommendAdapter);
                homeRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens goods details with the tapped item's id as a string.
                        GoodDetailsActivity.startActivity(mContext,item.getFeatured().get(position).getId()+"");
                    }
                });
                break;
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Banner from the most recent type 1 bind; null until one has been bound.
     */
    private XBanner xb_xbanner;

    /**
     * Does nothing when no banner row has been bound yet.
     */
    public void stopAutoScroll() {
        if (xb_xbanner!=null){
            xb_xbanner.stopAutoPlay();
        }

    }
    /**
     * Counterpart of stopAutoScroll for the same banner, and likewise does nothing before any
     * banner bind.
     */
    public void startAutoPlay() {
        if (xb_xbanner!=null){
            xb_xbanner.startAutoPlay();
        }

    }
    /**
     * Replaced on every type 3 bind.
     */
    private HomeHotBrandAdapter homeHotBrandAdapter;
    /**
     * recommendRv and hotRv are assigned in the type 5 and type 3 branches.
     */
    private RecyclerView recommendRv, hotRv, newsRv;
    /**
     * mAdapter and viewPager are replaced on each type 4 bind.
     */
    private FragmentAdapter mAdapter;
    private ViewPager viewPager;
    float endX = 0;
    private SnTabLayout tabLayout;
    private List<View> views = new ArrayList<>();
    private HomeTabHorizontalAdapter homeTabHorizontalAdapter;
    private HomeRecommendAdapter homeRecommendAdapter;

    private HomeNewsAdapter homeNewsAdapter;

}
