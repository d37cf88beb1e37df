/*
 * Gives JsWebView native dialogs for JavaScript alert and confirm, mirrors load progress into the
 * web view's optional progress bar, and copies page titles to the hosting Activity. Each dialog
 * cannot be cancelled, and its button listeners settle the JsResult, which must be confirmed or
 * cancelled before the page's script can continue.
 */
package com.zenvaza.fqtvmain.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class JsChromeClient extends WebChromeClient{
	final JsWebView webView;
	JsChromeClient(JsWebView webView,Context context){
		this.webView=webView;
		this.context=context;
	}
	
	/**
	 * Must be able to show dialogs, and onReceivedTitle casts it to Activity, so a context that is
	 * not an Activity throws ClassCastException there.
	 */
	private final Context context;
	
	
	@Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        // Alerts whose message contains typeerror, in any letter case, are confirmed at once
        // without a dialog. Returning true below still tells the WebView that the alert was
        // handled.
        if(message.toLowerCase().indexOf("typeerror") >= 0 )
        {
            result.confirm();
        }
        else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示对话框");
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok, new AlertOkListener(this, result));
            // Back presses and outside taps cannot close the dialog, so it only goes away through
            // a button that settles the result.
            builder.setCancelable(false);
            builder.create();
            builder.show();
        }
        return true;
    }
	
	@Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("待选择的对话框");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new ConfirmOkListener(this, result));
        builder.setNegativeButton(android.R.string.cancel, new ConfirmCancelListener(this, result));
        builder.setCancelable(false);
        builder.create();
        builder.show();
        return true;
    }
	
	@Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        // The bar is null when JsWebView was inflated from XML, and then progress is ignored.
        if (webView.progressBar != null)
        {
            // At 100 the bar is hidden. Any lower value shows a hidden bar again and updates it,
            // so a load that starts after a finished one makes the bar visible again.
            if (newProgress == 100)
            {
                webView.progressBar.setVisibility(View.GONE);
            }
            else
            {
                if (webView.progressBar.getVisibility() == View.GONE)
                    webView.progressBar.setVisibility(View.VISIBLE);
                webView.progressBar.setProgress(newProgress);
            }
        }
        super.onProgressChanged(view, newProgress);
    }
	
	@Override
    public void onReceivedTitle(WebView view, String title)
    {
        ((Activity)context).setTitle(title);
        super.onReceivedTitle(view, title);
    }
}
