/*
 * Runs on the web view's main-thread handler with the goods id a page script passed. It shows a
 * toast when ConvertUtils.stringToInt, given 0 as its fallback, yields 0; any other id triggers
 * nothing here.
 */
package com.zenvaza.fqtvmain.view;

import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.util.ToastUtils;

class GoodsIdRunnable implements Runnable{
	final JsWebView webView;
	private final String goodsId;
	GoodsIdRunnable(JsWebView webView,String goodsId){
		this.webView=webView;
		this.goodsId=goodsId;
	}

	@Override
    public void run()
    {
        if (ConvertUtils.stringToInt(goodsId, 0) == 0)
        {
            ToastUtils.showToastSecondary("无商品id");
        }

    }
}
