package com.zenvaza.fqtvmain.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可以无限循环的ViewPager
 *
 */
public class LoopViewPager extends ViewPager implements Runnable
{
    private static final int AUTO_SCROLL_DELAY = 5000;
    
    private boolean loop = true;
    
    private PagerAdapter pagerAdapter;
    
    private PagerAdapter loopAdapter;
    
    // 标识用户是否正在滑动ViewPager
    private boolean userTouching;
    
    // 是否自动轮播
    private boolean autoScroll = true;
    
    public LoopViewPager(Context context)
    {
        super(context);
        // 未设监听器时也装上循环跳转 the wrap-around is installed even without a listener
        setOnPageChangeListener(null);
        
        // 每5s自动轮播一次
        postDelayed(this, AUTO_SCROLL_DELAY);
    }
    
    public LoopViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOnPageChangeListener(null);
        
        postDelayed(this, AUTO_SCROLL_DELAY);
    }
    
    /**
     * 设置页码变化监听器
     */
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener)
    {
        // 包装listener，标识页码的变化；null 换成空监听器，循环跳转照旧
        super.setOnPageChangeListener(new LoopPageChangeListener(listener == null ? new SimpleOnPageChangeListener() : listener));
    }
    
    /**
     * 设置并包装{@link PagerAdapter}，如果条数大于2，那么就开启循环
     */
    @Override
    public void setAdapter(PagerAdapter adapter)
    {
        loop = adapter != null && adapter.getCount() > 2;
        loopAdapter = adapter == null ? null : new LoopPagerAdapter(adapter);
        super.setAdapter(loopAdapter);
        pagerAdapter = adapter;
        
        if (adapter != null && adapter.getCount() != 0)
        {
            setCurrentItem(0, false);
        }
    }
    
    /**
     * 获取{@link PagerAdapter}
     */
    @Override
    public PagerAdapter getAdapter()
    {
        return pagerAdapter;
    }
    
    public PagerAdapter getMyPagerAdapter()
    {
        return loopAdapter;
    }
    
    @Override
    public int getCurrentItem()
    {
        return loop ? super.getCurrentItem() - 1 : super.getCurrentItem();
    }
    
    @Override
    public void setCurrentItem(int item)
    {
        setCurrentItem(item, true);
    }
    
    /**
     * 重写setCurrentItem，使循环不会影响正常显示
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll)
    {
        super.setCurrentItem(loop ? item + 1 : item, smoothScroll);
    }
    
    /**
     * 延时执行自动轮播
     */
    @Override
    public void run()
    {
        if (autoScroll)
        {
            
            // 如果不是循环模式，并且当前是最后一页，就直接回到首页
            if (!loop && getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1)
            {
                setCurrentItem(0, true);
            }
            else if (getAdapter() != null && getAdapter().getCount() > 1 && !userTouching)
            {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            postDelayed(this, AUTO_SCROLL_DELAY);
        }
        
    }
    
    /**
     * 包裹{@link ViewPager}提供的事件监听，用于处理循环下的页面跳转
     * 
     */
    private class LoopPageChangeListener implements OnPageChangeListener
    {
        
        private boolean skipNextCallback;
        
        private OnPageChangeListener delegate;
        
        public LoopPageChangeListener(OnPageChangeListener delegate)
        {
            this.delegate = delegate;
        }
        
        @Override
        public void onPageScrollStateChanged(int state)
        {
            if (state == SCROLL_STATE_IDLE && loop)
            {
                if (getCurrentItem() + 1 == 0)
                {
                    setCurrentItem(pagerAdapter.getCount() - 1, false);
                }
                else if (getCurrentItem() + 1 == pagerAdapter.getCount() + 1)
                {
                    setCurrentItem(0, false);
                }
            }
            
            delegate.onPageScrollStateChanged(state);
        }
        
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            
            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        
        @Override
        public void onPageSelected(int position)
        {
            if (!loop)
            {
                delegate.onPageSelected(position);
            }
            else
            {
                if (position == 0)
                {
                    delegate.onPageSelected(pagerAdapter.getCount() - 1);
                    skipNextCallback = true;
                }
                else if (position == pagerAdapter.getCount() + 1)
                {
                    delegate.onPageSelected(0);
                    skipNextCallback = true;
                }
                else if (!skipNextCallback)
                {
                    delegate.onPageSelected(position - 1);
                }
                else
                {
                    skipNextCallback = false;
                }
            }
        }
    }
    
    /**
     * 包裹{@link PagerAdapter}，实现无限循环需求，条数大于2时实际总数比示意图总数多2条<br/>
     * 假如示意图总数有5条，那么实际总数为7条
     * 
     */
    private class LoopPagerAdapter extends PagerAdapter
    {
        
        private PagerAdapter innerAdapter;
        
        public LoopPagerAdapter(PagerAdapter adapter)
        {
            this.innerAdapter = adapter;
        }
        
        @Override
        public int getCount()
        {
            return innerAdapter.getCount() > 2 ? innerAdapter.getCount() + 2 : innerAdapter.getCount();
        }
        
        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            return !loop ? innerAdapter.instantiateItem(container, position)
                : position == 0 ? innerAdapter.instantiateItem(container, innerAdapter.getCount() - 1)
                    : position == innerAdapter.getCount() + 1 ? innerAdapter.instantiateItem(container, 0)
                        : innerAdapter.instantiateItem(container, position - 1);
        }
        
        /**
         * 只在循环模式下销毁，首尾两端的页面保留，其余页面把position减1后再执行销毁方法
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            if (loop)
            {
                if (position != 0 && position != 1)
                {
                    if (position != innerAdapter.getCount() + 1 && position != innerAdapter.getCount())
                    {
                        innerAdapter.destroyItem(container, position - 1, object);
                    }
                }
                else
                {
                    int lastIndex = innerAdapter.getCount() - 1;
                }
            }
        }
        
        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return innerAdapter.isViewFromObject(view, object);
        }
        
        /**
         * 重写这个方法是为了让每次切换pageradapter的时候，重新执行instantiateItem和destroyItem
         */
        @Override
        public int getItemPosition(Object object)
        {
            return POSITION_NONE;
        }
    }
    
    /**
     * 重写触摸方法，在用户触摸ViewPager时不处于自动轮播状态、反之处于自动轮播状态
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        boolean result = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            userTouching = true;
            Log.i("viewPager_DOWN", "viewPager_DOWN");
            // 按下事件始终消费
            result = true;
        }
        else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)
        {
            userTouching = false;
            Log.i("viewPager_UPorCANCEL", "viewPager_UPorCANCEL");
        }
        return result;
    }
    
    public boolean isAutoScroll()
    {
        return autoScroll;
    }
    
    public void setAutoScroll(boolean autoScroll)
    {
        // 重新开启时再投递轮播 turned back on, the stopped runnable is posted again
        if (autoScroll && !this.autoScroll)
        {
            removeCallbacks(this);
            postDelayed(this, AUTO_SCROLL_DELAY);
        }
        this.autoScroll = autoScroll;
    }
}
