/*
 * A WebView with JavaScript and zoom controls on and utf-8 as the default encoding. It uses
 * JsChromeClient for dialogs and progress, and a client that keeps navigation inside this view. It
 * registers itself with page scripts under the name hrsk so they can call postGoodsId. Those calls
 * arrive on a WebView background thread, so the work is posted to mainHandler, which is bound to
 * the thread that constructed the view.
 */
package com.zenvaza.fqtvmain.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 支持javaScript 的webView
 */
public class JsWebView extends WebView
{
    /**
     * The default constructor binds it to the looper of the constructing thread, and postGoodsId
     * hands work to that thread.
     */
    Handler mainHandler = new Handler();

    Context context;
    
    /**
     * Set only by the two-argument constructor that takes a ProgressBar; it stays null when the
     * view is inflated from XML.
     */
    ProgressBar progressBar;
    
    public JsWebView(Context context, AttributeSet attrs)
    {

        super(context, attrs);
        this.context = context;
        initWebView(context);
    }
    
    public JsWebView(Context context, ProgressBar progressBar)
    {
        super(context);
        this.context = context;
        this.progressBar = progressBar;
        initWebView(context);
    }
    
    
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(Context context)
    {
        setWebViewClient(new JsWebViewClient());
        WebSettings settings = this.getSettings();
        /**
         * 是否能使用js
         */
        settings.setJavaScriptEnabled(true);
        /**
         * 应用可以有缩放
         */
        settings.setBuiltInZoomControls(true);
        
        // Scrollbars are drawn over the content at the view's edge instead of taking space inside
        // the padding.
        this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        
        this.requestFocus();
        
        settings.setDefaultTextEncodingName("utf-8");
        
        setWebChromeClient(new JsChromeClient(this ,context));
        
        /**
         * 这里必须要加上扩展类的对象， 来接收WebView
         * 的调用
         */
        addJavascriptInterface(this, "hrsk");
    }
    
    /**
     * On API 17 and later, only annotated methods can be called from page scripts; this one is
     * reached as hrsk.postGoodsId(id).
     */
    @JavascriptInterface
    public void postGoodsId(String goodsId)
    {
        mainHandler.post(new GoodsIdRunnable(this, goodsId));
    }
    
    private class JsWebViewClient extends WebViewClient
    {
        /**
         * Loading the URL here and returning true keeps every followed link inside this WebView
         * instead of leaving it to the system.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            /*** 在当前WebView中加载链接 */
            view.loadUrl(url);
            return true;
        }
        
        @Override
        public void onPageFinished(WebView view, String url)
        {
            /*** 页面加载完成回调 */
            super.onPageFinished(view, url);
            
        }
        
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            /*** 加载开始回调 */
            super.onPageStarted(view, url, favicon);
            
        }
    }
}
