/*
 * Lets page JavaScript hand a URL string to the SendUrl callback given at construction.
 */
package com.zenvaza.fqtvmain.model;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class JavaScriptObject {
    Context context;
    SendUrl sendUrl;
    public JavaScriptObject(Context context,SendUrl url){
        this.context=context;
        sendUrl=url;
    }

    @JavascriptInterface
    public void sendurl(String url){
        // WebView invokes this on its bridge thread, not the UI thread, so Send runs there too; a
        // null callback makes the call a no-op.
        if (sendUrl!=null){
            sendUrl.Send(url);
        }
    }
    public interface SendUrl{
        void Send(String url);
    }
}
